/*
 * Reply to a like or dislike, whose payload Gson reads as a plain string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikeDisLikeBroadCastResponse(
    @SerializedName("payload")
    val payload: String
)
