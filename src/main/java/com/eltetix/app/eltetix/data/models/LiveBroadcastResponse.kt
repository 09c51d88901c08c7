/*
 * Maps the live broadcasts, each with a title, description, image, stream link and id, all
 * declared non-null.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The listener screen uses only the first result, so the list must not be empty.
 */
@Keep
data class LiveBroadcastResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * liveStreamLink holds the stream address exactly as sent; nothing here checks that it is a
     * valid link.
     */
    @Keep
    data class Result(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("live_stream_link")
        val liveStreamLink: String,
        @SerializedName("title")
        val title: String
    )
}
