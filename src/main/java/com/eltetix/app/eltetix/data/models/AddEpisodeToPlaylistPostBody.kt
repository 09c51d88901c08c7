/*
 * JSON body that adds one episode to a playlist.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a null playlist out of the JSON.
 */
@Keep
data class AddEpisodeToPlaylistPostBody(
    @SerializedName("playlist")
    val playlist: String?,
    @SerializedName("playlist_episode")
    val playlistEpisode: String
)
