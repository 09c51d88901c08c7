/*
 * Gson model for an unlike-episode reply: one payload object holding a message string, annotated
 * @Keep.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnLikeEpisodeResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("message")
        val message: String
    )
}
