package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The message sits at the top level, not inside a payload object. Also the answer of the
 * notification seen and clear calls.
 */
@Keep
data class SubscribeShowResponse(
    @SerializedName("message")
    val message: String
)
