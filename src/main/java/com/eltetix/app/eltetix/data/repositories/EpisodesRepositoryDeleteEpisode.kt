package com.eltetix.app.eltetix.data.repositories

/**
 * Nothing here catches errors, so failures reach the caller from the interface call.
 */
suspend fun EpisodesRepository.deleteEpisode(showId: String, episodeId: String) =
    tokenRequiredApiInterface.deleteEpisode(showId, episodeId)
