/*
 * Models one ingested RSS show as Gson reads it from JSON, with each property bound to the
 * snake_case key named in its SerializedName annotation. The model holds no logic or state of its
 * own. Properties typed Any or List<Any> take whatever JSON shape arrives, so callers get maps,
 * lists, strings, doubles or booleans and must cast them.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or dropping these properties, which Gson fills by
 * reflection. A key missing from the JSON leaves its property null even though the Kotlin type is
 * non-null.
 */
@Keep
data class IngestedRssOtpResponse(
    @SerializedName("abusive_content")
    val abusiveContent: Boolean,
    @SerializedName("added_by")
    val addedBy: String,
    @SerializedName("banner_image")
    val bannerImage: Any,
    @SerializedName("categories")
    val categories: List<Any>,
    @SerializedName("channels")
    val channels: List<Any>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("explicit_content")
    val explicitContent: Boolean,
    @SerializedName("hosts")
    val hosts: List<Any>,
    @SerializedName("id")
    val id: String,
    @SerializedName("intro")
    val intro: Any,
    @SerializedName("is_published")
    val isPublished: Boolean,
    @SerializedName("is_unlisted")
    val isUnlisted: Boolean,
    @SerializedName("language")
    val language: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pre_roll")
    val preRoll: Any,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("show_image")
    val showImage: String,
    @SerializedName("tags")
    val tags: List<Any>,
    @SerializedName("trailer")
    val trailer: Any,
    @SerializedName("updated_at")
    val updatedAt: String
)
