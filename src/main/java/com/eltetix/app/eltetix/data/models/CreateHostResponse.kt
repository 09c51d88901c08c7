/*
 * Models the JSON reply after a host is created: Gson reads the top-level payload object into
 * Payload and each element of its tags array into a Tag.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing these classes, which Gson fills only through reflection.
 */
@Keep
data class CreateHostResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Besides echoing the request fields, Payload carries values the server sets, such as id,
     * added_by and joined_platform, with both timestamps kept as strings.
     */
    @Keep
    data class Payload(
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("created_at")
        val createdAt: String,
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
        @SerializedName("id")
        val id: String,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("joined_platform")
        val joinedPlatform: Boolean,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("tags")
        val tags: List<Tag>,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * Each tag read back pairs an Int id with the name that was sent.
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
