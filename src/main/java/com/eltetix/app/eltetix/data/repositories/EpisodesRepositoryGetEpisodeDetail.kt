/*
 * Fetches one episode by show and episode id through apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun EpisodesRepository.getEpisodeDetail(
    showId: String,
    episodeId: String,
) = apiRequest { tokenRequiredApiInterface.getEpisodeDetail(showId, episodeId) }
