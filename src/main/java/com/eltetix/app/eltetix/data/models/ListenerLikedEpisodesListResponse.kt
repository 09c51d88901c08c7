/*
 * Maps one answer listing the listener's liked episodes: a count and the rows, where each row
 * wraps an episode whose shows carry their hosts. Gson fills every nested class by the keys in
 * @SerializedName, so a Kotlin property can be renamed freely, but a key string cannot change
 * unless the server changes too. @Keep stops code shrinking from renaming or removing these
 * classes, which Gson reads through reflection.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * count is sent apart from results, so it need not equal results.size.
 */
@Keep
data class ListenerLikedEpisodesListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * id is the like row, which the remove-from-liked call takes; likedEpisode is the episode.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("liked_episode")
        val likedEpisode: LikedEpisode
    ) {
        /**
         * duration is in seconds.
         */
        @Keep
        data class LikedEpisode(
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
            @SerializedName("name")
            val name: String,
            @SerializedName("shows")
            val shows: List<Show>,
            @SerializedName("slug")
            val slug: String
        ) {
            /**
             * An episode may list several shows or none, so code that takes the first show must
             * check that the list is not empty.
             */
            @Keep
            data class Show(
                @SerializedName("hosts")
                val hosts: List<Host>,
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("slug")
                val slug: String
            ) {
                @Keep
                data class Host(
                    @SerializedName("first_name")
                    val firstName: String,
                    @SerializedName("last_name")
                    val lastName: String
                )
            }
        }
    }
}
