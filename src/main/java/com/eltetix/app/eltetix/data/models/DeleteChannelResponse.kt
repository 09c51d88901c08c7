/*
 * Reads a channel-deletion reply whose message sits inside a payload object, unlike the flat
 * account-deletion reply.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteChannelResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message")
        val message: String
    )
}
