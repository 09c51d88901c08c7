/*
 * Holds a TokenRequiredApiInterface and the SafeApiRequest base, but declares no methods of its
 * own.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class DistributionRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface) : SafeApiRequest() {

}
