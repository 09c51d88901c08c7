/*
 * Deserialises a JSON reply whose nested "payload" object supplies one "message" string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteSochgramResponse(
    @SerializedName("payload") val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message") val message: String
    )
}
