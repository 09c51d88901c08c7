/*
 * Request body that sends a single string under the JSON key otp.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IngestedRssOtpPostBody(
    @SerializedName("otp")
    val otp: String
)
