/*
 * Holds the API client that the search extension function calls through the inherited apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class SearchRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface) :
    SafeApiRequest() {}
