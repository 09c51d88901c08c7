/*
 * Sends playback reports through the token-not-required API, passing the body unchanged into the
 * inherited apiRequest helper, whose result is returned as is.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.ReportingPostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface

class AudioPlayerRepository(val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface): SafeApiRequest() {

    suspend fun reporting(reportingPostBody: ReportingPostBody) =
        apiRequest { tokenNotRequiredApiInterface.reporting(reportingPostBody) }

}
