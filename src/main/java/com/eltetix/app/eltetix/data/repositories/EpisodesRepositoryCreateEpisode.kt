package com.eltetix.app.eltetix.data.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Image and audio parts are non-null, so both must be supplied; every argument passes unchanged,
 * in this order, to the interface.
 */
suspend fun EpisodesRepository.createEpisode(
    showId: String,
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
) = tokenRequiredApiInterface.createEpisode(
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
)
