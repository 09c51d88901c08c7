/*
 * Maps the listener's saved episodes: a count and rows that each wrap one episode with its shows
 * and their hosts. The episode's isLiked is a var, so a like toggle can change it in place after
 * parsing; Gson sets it from is_liked.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * count arrives separately from results and is not checked against results.size.
 */
@Keep
data class ListenerSavedEpisodesListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * id is the saved row, which the remove call takes; savedEpisode is the episode.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("saved_episode")
        val savedEpisode: SavedEpisode
    ) {
        /**
         * duration is in seconds.
         */
        @Keep
        data class SavedEpisode(
            @SerializedName("created_at")
            val createdAt: String,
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
            var isLiked: Boolean,
            @SerializedName("name")
            val name: String,
            @SerializedName("publish_date")
            val publishDate: String?,
            @SerializedName("shows")
            val shows: List<Show>,
            @SerializedName("slug")
            val slug: String
        ) {
            /**
             * Unlike the Show in the liked and playlist lists, this one maps no name. Any name key
             * the server sends is dropped, so no show name can be read from this model.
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
                 * Host names stay as two separate parts; nothing here joins them.
                 */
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
