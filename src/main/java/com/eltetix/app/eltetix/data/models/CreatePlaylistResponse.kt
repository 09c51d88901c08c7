/*
 * Maps a playlist reply whose payload carries the same three keys as CreatePlaylistPostBody plus
 * an id and an image.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatePlaylistResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Keep stops shrinking from removing or renaming members that Gson fills by reflection.
     */
    @Keep
    data class Payload(
        @SerializedName("id")
        val id: String,
        @SerializedName("playlist_description")
        val playlistDescription: String,
        @SerializedName("playlist_name")
        val playlistName: String,
        @SerializedName("playlist_privacy")
        val playlistPrivacy: String,
        @SerializedName("playlist_image")
        val playlistImage: String,
    )
}
