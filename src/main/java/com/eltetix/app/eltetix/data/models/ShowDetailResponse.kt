/*
 * Gson model for a show-detail JSON response. The top-level "payload" object is parsed into the
 * nested Payload class, and each property is bound to its snake_case JSON key through
 * SerializedName. Only the banner image, intro, pre-roll and trailer are declared nullable. Tags
 * reuse the Tag type from ShowListResponse, so changing that class also changes how this response
 * parses.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowDetailResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Keep, here and on the outer class, stops code shrinking from renaming or removing these
     * classes and fields, which Gson reads by reflection. Categories and language are integers,
     * while channels and hosts are lists of strings.
     */
    @Keep
    data class Payload(
        @SerializedName("abusive_content")
        val abusiveContent: Boolean,
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("banner_image")
        val bannerImage: String ?,
        @SerializedName("categories")
        val categories: List<Int>,
        @SerializedName("channels")
        val channels: List<String>,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("explicit_content")
        val explicitContent: Boolean,
        @SerializedName("hosts")
        val hosts: List<String>,
        @SerializedName("id")
        val id: String,
        @SerializedName("intro")
        val intro: String? ,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("language")
        val language: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("pre_roll")
        val preRoll: String ? ,
        @SerializedName("rating")
        val rating: String,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("tags")
        val tags: List<ShowListResponse.Result.Tag>,
        @SerializedName("trailer")
        val trailer: String?,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
