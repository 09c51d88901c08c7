/*
 * Unsubscribes from a show by its id alone, unlike subscribeShow's request object.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun ShowAllEpisodeListRepository.unsubscribeShow(showId: String) =
    apiRequest { tokenRequiredApiInterface.unsubscribeShow(showId) }
