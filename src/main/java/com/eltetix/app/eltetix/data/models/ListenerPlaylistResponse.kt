/*
 * Maps the listener's playlists, each with an id, a name, and an optional description and image.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same JSON as AllMyPlaylistResponse; this one feeds the playlist screen.
 */
@Keep
data class ListenerPlaylistResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Description and image are nullable, so a playlist without them still parses; playlistName is
     * declared non-null.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("playlist_description")
        val playlistDescription: String?,
        @SerializedName("playlist_image")
        val playlistImage: String?,
        @SerializedName("playlist_name")
        val playlistName: String
    )
}
