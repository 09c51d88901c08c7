/*
 * Gson maps the reply's "payload" object, and the "message" string inside it, onto these nested
 * classes.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeletePlaylistResponse(
    @SerializedName("payload") val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message") val message: String
    )
}
