/*
 * Request body that sends a single string under the JSON key sochgram.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SochgramIdRequest(
    @SerializedName("sochgram")
    val sochgram: String
)
