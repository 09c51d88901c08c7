/*
 * Gson model of the caller's playlists, read from a single results array with no count.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same JSON as ListenerPlaylistResponse; this one feeds the playlist picker, which matches by
 * playlistName.
 */
@Keep
data class AllMyPlaylistResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * id is a String here, unlike the Int ids of the category and language lists.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("playlist_name")
        val playlistName: String
    )
}
