/*
 * Maps the notification list; each item has a title, a body, an optional image, a seen flag and an
 * optional link to open.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSeen comes from the server for each item; this class keeps no count of unseen items.
 */
@Keep
data class NotificationListResponse(
    @SerializedName("results")
    val results: List<ResultsItem>
) {
    /**
     * redirectionLink is the show (slug or id) opened when the notification is tapped.
     */
    @Keep
    data class ResultsItem(
        @SerializedName("body")
        val body: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("is_seen")
        val isSeen: Boolean,
        @SerializedName("redirection_link")
        val redirectionLink: String?,
        @SerializedName("title")
        val title: String
    )
}
