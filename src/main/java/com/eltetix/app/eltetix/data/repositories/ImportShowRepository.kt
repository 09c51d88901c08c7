/*
 * Sends two RSS import calls to TokenRequiredApiInterface through the inherited apiRequest
 * wrapper: one posts an ingestion body, and the other posts an OTP body for a given rssId.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.IngestedRssOtpPostBody
import com.eltetix.app.eltetix.data.models.IngestedRssPostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class ImportShowRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest() {

    suspend fun ingestedRss(ingestedRssPostBody: IngestedRssPostBody) = apiRequest {
        tokenRequiredApiInterface.ingestedRss(
            ingestedRssPostBody
        )
    }

    /**
     * Unlike ingestedRss, this call takes an rssId alongside its body, so callers must already
     * hold that id.
     */
    suspend fun ingestedRssOtp(
        rssId: String,
        ingestedRssOtpPostBody: IngestedRssOtpPostBody
    ) = apiRequest {
        tokenRequiredApiInterface.ingestedRssOtp(
            rssId,
            ingestedRssOtpPostBody
        )
    }
}
