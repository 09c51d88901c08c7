/*
 * Holds the token-required interface; getDashboardDetails wraps its call in the apiRequest
 * inherited here.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class HomeRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest()
