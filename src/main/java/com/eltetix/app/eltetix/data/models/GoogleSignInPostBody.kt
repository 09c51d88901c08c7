/*
 * Request body that Gson writes as a JSON object holding only the id_token field.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleSignInPostBody(
    @SerializedName("id_token")
    val idToken: String
)
