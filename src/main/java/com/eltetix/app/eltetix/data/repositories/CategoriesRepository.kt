/*
 * Fetches the shows for several category ids in one backend call, and apiRequest from
 * SafeApiRequest turns the interface response into the result.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface

class CategoriesRepository(private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface) : SafeApiRequest() {

    suspend fun getMultipleCategoriesShowsList(catIds : List<String>) = apiRequest {
        tokenNotRequiredApiInterface.getMultipleCategoriesShowsList(catIds)
    }
}
