/*
 * Reply to an RSS ingestion request, with its message and rss_id nested under a payload object.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IngestedRssResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Mirrors the JSON object found under the payload key.
     */
    @Keep
    data class Payload(

        @SerializedName("message")
        val message: String,
        @SerializedName("rss_id")
        val rssId: String
    )
}
