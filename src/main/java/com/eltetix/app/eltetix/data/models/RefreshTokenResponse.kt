/*
 * Gson model of the reply that returns a new token under the key access.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenResponse(
    @SerializedName("access")
    val access: String
)
