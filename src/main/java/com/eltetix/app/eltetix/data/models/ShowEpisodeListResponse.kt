/*
 * Models a list of a show's episodes as Gson reads it from JSON: a count plus a list of Result
 * entries, each carrying its tags as nested Tag objects. Properties map to JSON keys only through
 * SerializedName, so a property can be renamed freely but changing a key string changes which
 * field fills it.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowEpisodeListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * One episode entry; episodeCompressedImage is the only property typed as nullable, and shows
     * holds plain strings while tags holds nested Tag objects.
     */
    @Keep
    data class Result(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("episode_image")
        val episodeImage: String,
        @SerializedName("episode_compressed_image")
        val episodeCompressedImage: String?,
        @SerializedName("episode_number")
        val episodeNumber: Int,
        @SerializedName("episode_type")
        val episodeType: String,
        @SerializedName("file")
        val file: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("shows")
        val shows: List<String>,
        @SerializedName("tags")
        val tags: List<Tag>,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user")
        val user: String
    ) {
        /**
         * A tag pairs a numeric id with its name, unlike an episode, whose id is a string.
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
