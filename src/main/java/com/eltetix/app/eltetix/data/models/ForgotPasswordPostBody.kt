/*
 * Request body that carries only the email for a password reset.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgotPasswordPostBody(
    @SerializedName("email")
    val email: String
)
