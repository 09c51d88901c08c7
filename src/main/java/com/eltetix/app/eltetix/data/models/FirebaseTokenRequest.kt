/*
 * Request body that sends the device's messaging token under firebase_token.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseTokenRequest(
    @SerializedName("firebase_token")
    val firebaseToken: String
)
