/*
 * Gson model of the reply to removing an item from a playlist; its only data is a message nested
 * inside a payload object.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoveFromPlaylistResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message")
        val message: String
    )
}
