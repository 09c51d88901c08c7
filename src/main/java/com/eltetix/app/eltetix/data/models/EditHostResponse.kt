/*
 * Models the JSON reply to a host edit: Gson reads the top-level "payload" object into Payload,
 * and then each entry of its tags array into Tag. Tags come back as objects with a numeric id,
 * while EditHostPostBody sends them as plain name strings.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditHostResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Because hostImage is typed Any, Gson fills it with a map, list, string, number or boolean,
     * depending on the JSON value it receives.
     */
    @Keep
    data class Payload(
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("host_image")
        val hostImage: Any,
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
        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )
    }
}
