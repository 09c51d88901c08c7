/*
 * Holds the fields sent to create a host, which Gson writes as JSON under the snake_case keys
 * given in each SerializedName annotation.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Tags go out here as plain strings, while CreateHostResponse returns them as objects that carry a
 * numeric id.
 */
@Keep
data class CreateHostPostBody(
    @SerializedName("description")
    val description: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("host_image")
    val hostImage: String,
    @SerializedName("is_unlisted")
    val isUnlisted: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("tags")
    val tags: List<String>
)
