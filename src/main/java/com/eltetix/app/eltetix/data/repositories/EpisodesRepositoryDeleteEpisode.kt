package com.eltetix.app.eltetix.data.repositories

/**
 * Nothing here catches errors, so a failed call reaches the caller as apiRequest's exception.
 */
suspend fun EpisodesRepository.deleteEpisode(showId: String, episodeId: String) =
    apiRequest { tokenRequiredApiInterface.deleteEpisode(showId, episodeId) }
