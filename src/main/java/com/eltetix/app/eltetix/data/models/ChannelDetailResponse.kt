/*
 * Models one channel's details that Gson reads from JSON under @SerializedName keys. Its tags
 * reuse ChannelListResponse.Result.Tag, so the list and detail responses share one tag shape.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelDetailResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_published")
    val isPublished: Boolean,
    @SerializedName("is_unlisted")
    val isUnlisted: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("tags")
    val tags: ArrayList<ChannelListResponse.Result.Tag>,
    @SerializedName("updated_at")
    val updatedAt: String
)
