/*
 * Gson model of the profile-edit answer, holding the saved first and last name.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike CreateProfileResponse, the names are read from a top-level "user" object, not from a
 * payload.
 */
@Keep
data class EditProfileResponse(
    @SerializedName("user")
    val user: User
) {
    /**
     * Other keys of the user object are skipped, because only these two are mapped.
     */
    @Keep
    data class User(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String
    )
}
