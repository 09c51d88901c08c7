/*
 * Gson serializes this request body to JSON, sending the episode string under the key
 * liked_episode.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikeEpisodePostBody(
    @SerializedName("liked_episode")  val likedEpisode : String
)
