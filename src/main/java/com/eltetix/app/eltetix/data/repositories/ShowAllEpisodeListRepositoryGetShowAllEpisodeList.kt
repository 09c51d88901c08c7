/*
 * Fetches a show's episodes for the given page, passing both arguments through unchanged.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun ShowAllEpisodeListRepository.getShowAllEpisodeList(showId: String, page: Int) =
    apiRequest { tokenRequiredApiInterface.getShowAllEpisodeList(showId, page) }
