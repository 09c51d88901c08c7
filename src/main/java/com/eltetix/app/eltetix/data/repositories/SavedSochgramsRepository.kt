/*
 * Holds the API client that the sochgram extension functions call through the inherited
 * apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class SavedSochgramsRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {}
