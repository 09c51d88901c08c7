package com.eltetix.app.eltetix.data.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Like createEpisode plus episodeId; as there, a null image or audio part is left out of the
 * request.
 */
suspend fun EpisodesRepository.editEpisode(
    showId: String,
    episodeId: String,
    episodeImageFile: MultipartBody.Part?,
    episodeAudioFile: MultipartBody.Part?,
    name: RequestBody?,
    description: RequestBody?,
    episodeType: RequestBody?,
    episodeNumber: RequestBody?,
    shows: List<MultipartBody.Part>,
    tags: List<MultipartBody.Part>,
    isUnlisted: RequestBody,
    isPublished: RequestBody,
    publishDate: RequestBody
) = apiRequest { tokenRequiredApiInterface.editEpisode(
    showId,
    episodeId,
    episodeImageFile,
    episodeAudioFile,
    name,
    description,
    episodeType,
    episodeNumber,
    shows,
    tags,
    isUnlisted,
    isPublished,
    publishDate
) }
