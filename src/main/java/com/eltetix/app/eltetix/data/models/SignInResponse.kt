/*
 * Sign-in answer read by Gson. The tokens and profile fields sit inside a nested payload object,
 * not at the top level of the JSON.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Also stored whole as JSON under the "user_data" preference and rebuilt from the profile, so the
 * names here are the stored format too.
 */
@Keep
data class SignInResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Only profileImage and userId are declared nullable, so code reading them must handle null;
     * the other fields are declared non-null.
     */
    @Keep
    data class Payload(
        @SerializedName("access")
        val access: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("refresh")
        val refresh: String,
        @SerializedName("user_id")
        val userId: String?
    )
}
