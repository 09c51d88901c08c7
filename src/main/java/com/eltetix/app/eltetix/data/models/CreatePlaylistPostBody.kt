/*
 * Holds a playlist's name, description and privacy, which Gson writes or reads under the
 * snake_case keys set by SerializedName.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatePlaylistPostBody(
    @SerializedName("playlist_description")
    val playlistDescription: String,
    @SerializedName("playlist_name")
    val playlistName: String,
    @SerializedName("playlist_privacy")
    val playlistPrivacy: String
)
