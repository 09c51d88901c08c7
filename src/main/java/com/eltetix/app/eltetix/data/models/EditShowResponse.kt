/*
 * Holds the server's reply to a show edit, read by Gson from a JSON object whose "payload" key
 * carries the show record. The Payload class maps each snake_case JSON key to a property through
 * its SerializedName annotation, and its tag list nests Tag objects.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson builds by
 * reflection.
 */
@Keep
data class EditShowResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Gson does not check Kotlin nullability, so an absent key leaves a non-null-typed property
     * holding null.
     */
    @Keep
    data class Payload(
        @SerializedName("abusive_content")
        val abusiveContent: Boolean,
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("banner_image")
        val bannerImage: String,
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
        val intro: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("language")
        val language: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("pre_roll")
        val preRoll: String,
        @SerializedName("rating")
        val rating: String,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("tags")
        val tags: List<Tag>,
        @SerializedName("trailer")
        val trailer: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * Tags arrive as objects with an integer id, unlike channels and hosts, which are plain
         * string lists.
         */
        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )
    }
}
