/*
 * Holds the edited names, description and tag names that Gson turns into the JSON request body for
 * editing a host, using the snake_case keys below.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditHostPostBody(
    @SerializedName("description")
    val description: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("tags")
    val tags: List<String>
)
