/*
 * Holds the token-required interface; the episode extension functions wrap its calls in the
 * inherited apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class EpisodesRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest()
