/*
 * Holds the token-required API interface and inherits apiRequest, but declares no request methods.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class UpgradePlanRepository(
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {


}
