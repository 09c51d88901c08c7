package com.eltetix.app.eltetix.data.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Like createEpisode plus episodeId; image and audio are non-null, so an edit must still supply
 * both file parts.
 */
suspend fun EpisodesRepository.editEpisode(
    showId: String,
    episodeId: String,
    episodeImageFile: MultipartBody.Part,
    episodeAudioFile: MultipartBody.Part,
    name: RequestBody,
    description: RequestBody,
    episodeType: RequestBody,
    episodeNumber: RequestBody,
    shows: List<MultipartBody.Part>,
    tags: List<MultipartBody.Part>,
    isUnlisted: RequestBody,
    isPublished: RequestBody,
    publishDate: RequestBody
) = tokenRequiredApiInterface.editEpisode(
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
)
