/*
 * Gson model for a JSON response whose "payload" field is one string.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedEpisodeResponse(
 @SerializedName("payload")
 val payload: String
)
