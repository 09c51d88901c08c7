/*
 * Maps two separate flags, is_liked and is_disliked, which the server nests under a payload
 * object.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveLikeDisLikeStatusResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    @Keep
    data class Payload(
        @SerializedName("is_disliked")
        val isDisliked: Boolean,
        @SerializedName("is_liked")
        val isLiked: Boolean
    )
}
