/*
 * Holds a JSON reply where "payload" wraps a single "message" text.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteShowMonetizationResponse(
    @SerializedName("payload") val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message") val message: String
    )
}
