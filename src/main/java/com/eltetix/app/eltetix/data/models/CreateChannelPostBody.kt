package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * tags holds tag names, not ids; the server creates a tag for a name it does not know.
 */
@Keep
data class CreateChannelPostBody(
    @SerializedName("description")
    val description: String,
    @SerializedName("is_unlisted")
    val isPaid: Boolean,
    @SerializedName("is_published")
    val isPublished: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("tags")
    val tags: List<String>
)
