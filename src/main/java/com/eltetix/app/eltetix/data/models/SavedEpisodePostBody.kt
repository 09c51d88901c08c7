/*
 * Wraps a single saved-episode string under the JSON key saved_episode.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedEpisodePostBody(
    @SerializedName("saved_episode")
    val savedEpisode: String
)
