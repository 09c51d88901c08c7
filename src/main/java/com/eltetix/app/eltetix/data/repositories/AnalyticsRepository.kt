/*
 * Fetches episode and show metrics through the token-required API, with each call wrapped in the
 * inherited apiRequest helper.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class AnalyticsRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface): SafeApiRequest() {

    /**
     * Both methods pass the fixed value 60 as the second argument, so callers cannot choose it.
     */
    suspend fun getEpisodeDetailsMetrics(episodeId: String) =
        apiRequest { tokenRequiredApiInterface.getEpisodeDetailsMetrics(episodeId, 60) }

    suspend fun getShowDetailsMetrics(showId: String) =
        apiRequest { tokenRequiredApiInterface.getShowDetailsMetrics(showId, 60) }

}
