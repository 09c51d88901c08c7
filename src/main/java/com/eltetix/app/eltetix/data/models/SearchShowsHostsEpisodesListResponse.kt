/*
 * Maps one search answer with three separate hit lists: episodes, hosts and shows. Show and Host
 * are shared, so an episode's shows and a show's hosts parse into the same classes as the
 * top-level hits. This means a host inside a show also gets host_image and id if the server sends
 * them. Here the episode's isLiked is a val, so it cannot be flipped in place after parsing.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An episode's shows use the same Show shape as the show hits, and every host the same Host
 * shape.
 */
@Keep
data class SearchShowsHostsEpisodesListResponse(
    @SerializedName("episodes")
    val episodes: List<Episode>,
    @SerializedName("hosts")
    val hosts: List<Host>,
    @SerializedName("shows")
    val shows: List<Show>
) {
    /**
     * Show.hosts uses the outer Host rather than a nested one, unlike the show models of the other
     * lists.
     */
    @Keep
    data class Show(
        @SerializedName("hosts")
        val hosts: List<Host>,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("show_compressed_image")
        val showCompressedImage: String?,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("slug")
        val slug: String
    )

    /**
     * hostImage is nullable, and the id is a string, like the show and episode ids.
     */
    @Keep
    data class Host(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("host_image")
        val hostImage: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("last_name")
        val lastName: String
    )

    /**
     * duration is in seconds.
     */
    @Keep
    data class Episode(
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
    )
}
