/*
 * Gson-mapped response whose only field is the payload message string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SochgramToastMessageResponse(
    @SerializedName("payload")
    val payload: String
)
