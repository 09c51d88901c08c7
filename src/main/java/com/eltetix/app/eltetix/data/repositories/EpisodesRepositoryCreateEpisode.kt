package com.eltetix.app.eltetix.data.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Image and audio parts may be null, and a null part is left out of the request; every argument
 * passes unchanged, in this order, to the interface.
 */
suspend fun EpisodesRepository.createEpisode(
    showId: String,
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
) = apiRequest { tokenRequiredApiInterface.createEpisode(
    showId,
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
