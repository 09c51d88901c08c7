/*
 * Gson shape of one page of top episodes. Each episode carries its file, its cover images, its
 * like flag and the shows it belongs to, and each show carries its hosts. episodeCompressedImage
 * is the only nullable field of an episode; episode_image is declared non-null.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEpisodesListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * duration is in seconds. The cards take their host line from the first show.
     */
    @Keep
    data class Result(
        @SerializedName("description")
        val description: String,
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("episode_compressed_image")
        val episodeCompressedImage: String?,
        @SerializedName("episode_image")
        val episodeImage: String,
        @SerializedName("file")
        val file: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_liked")
        val isLiked: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("shows")
        val shows: List<Show>,
        @SerializedName("slug")
        val slug: String
    ) {
        /**
         * A show the episode belongs to, known by both id and slug. An empty shows list leaves no
         * first show to take a host line from.
         */
        @Keep
        data class Show(
            @SerializedName("hosts")
            val hosts: List<Host>,
            @SerializedName("id")
            val id: String,
            @SerializedName("slug")
            val slug: String
        ) {
            /**
             * The player screens join hosts by name, the cards by first and last name.
             */
            @Keep
            data class Host(
                @SerializedName("first_name")
                val firstName: String,
                @SerializedName("last_name")
                val lastName: String,
                @SerializedName("name")
                val name: String
            )
        }
    }
}
