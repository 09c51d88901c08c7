/*
 * Holds the single message string Gson reads from an account-deletion reply.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteAccountResponse(
    @SerializedName("message")
    val message: String
)
