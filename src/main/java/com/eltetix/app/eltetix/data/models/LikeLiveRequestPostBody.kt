/*
 * Gson serializes this request body, sending the slug under the JSON key liked_slug.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikeLiveRequestPostBody(
    @SerializedName("liked_slug") val likedSlug: String
)
