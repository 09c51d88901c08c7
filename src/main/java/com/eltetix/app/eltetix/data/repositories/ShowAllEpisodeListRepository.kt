/*
 * Holds the API client that the episode-list, subscribe and unsubscribe extension functions each
 * call through apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class ShowAllEpisodeListRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {}
