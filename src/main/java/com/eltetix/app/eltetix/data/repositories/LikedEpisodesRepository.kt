/*
 * Fetches a listener's liked episodes one page at a time, passing the page number straight to
 * TokenRequiredApiInterface inside the inherited apiRequest wrapper.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class LikedEpisodesRepository (
    val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest() {

    suspend fun getListenerLikedEpisodesList(page: Int) = apiRequest {
        tokenRequiredApiInterface.getListenerLikedEpisodesList(page)
    }
}
