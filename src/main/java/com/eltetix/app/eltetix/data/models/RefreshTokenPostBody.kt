/*
 * Request body that sends a refresh token under the JSON key refresh.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenPostBody(
    @SerializedName("refresh")
    val refresh: String
)
