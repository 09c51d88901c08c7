/*
 * Models a JSON body whose "payload" object carries one "message" string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteHostResponse(
    @SerializedName("payload") val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message") val message: String
    )
}
