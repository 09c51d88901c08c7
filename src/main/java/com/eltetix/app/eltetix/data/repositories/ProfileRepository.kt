/*
 * Wraps the profile fetch and account deletion calls of the token-requiring API in the inherited
 * apiRequest helper, holding no state of its own beyond the injected interface.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

// handles profile requests
class ProfileRepository(private val tokenRequiredApiInterface: TokenRequiredApiInterface): SafeApiRequest() {
    suspend fun getProfile() = apiRequest { tokenRequiredApiInterface.getProfile() }
    suspend fun deleteAccount() = apiRequest { tokenRequiredApiInterface.deleteAccount() }
}
