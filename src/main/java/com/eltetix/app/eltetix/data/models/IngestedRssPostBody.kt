/*
 * Request body that Gson writes to JSON as a single rss_link field.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IngestedRssPostBody(
    @SerializedName("rss_link")
    val rssLink: String
)
