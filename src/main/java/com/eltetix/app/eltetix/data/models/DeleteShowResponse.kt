/*
 * Gson target for a JSON reply carrying "payload" with a "message" string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteShowResponse(
    @SerializedName("payload") val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message") val message: String
    )
}
