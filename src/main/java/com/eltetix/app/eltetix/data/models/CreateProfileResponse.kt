/*
 * Gson model of the profile-creation answer, whose names sit inside a payload object.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateProfileResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Only first and last name are mapped from the payload.
     */
    @Keep
    data class Payload(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String
    )
}
