/*
 * Fetches a show's episode list; a null showId passes through unchanged.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun EpisodesRepository.getShowEpisodeList(
    showId: String?
) = apiRequest { tokenRequiredApiInterface.getShowEpisodeList(showId) }
