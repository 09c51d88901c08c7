/*
 * Holds one episode's details as Gson parses them from a JSON body that nests every field under a
 * "payload" key, with each property bound to its snake_case key by its annotation.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpisodeDetailResponse(
    @SerializedName("payload") val payload: Payload
) {
    /**
     * Gson does not check Kotlin nullability, so a key missing from the JSON leaves its property
     * null despite the non-null type.
     */
    @Keep
    data class Payload(
        @SerializedName("added_by") val addedBy: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("publish_date") val publishDate: String,
        @SerializedName("description") val description: String,
        @SerializedName("duration") val duration: Long,
        @SerializedName("episode_image") val episodeImage: String,
        @SerializedName("episode_number") val episodeNumber: Int,
        @SerializedName("episode_type") val episodeType: String,
        @SerializedName("file") val file: String,
        @SerializedName("id") val id: String,
        @SerializedName("is_published") val isPublished: Boolean,
        @SerializedName("is_unlisted") val isUnlisted: Boolean,
        @SerializedName("name") val name: String,
        @SerializedName("shows") val shows: List<String>,
        @SerializedName("tags") val tags: List<EpisodeListResponse.Result.Tag>,
        @SerializedName("updated_at") val updatedAt: String
    )
}
