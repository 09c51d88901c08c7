/*
 * Maps recommended hosts, each with names, an optional image and the number of shows they host.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendedHostListResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * No host id is mapped here.
     */
    @Keep
    data class Result(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("host_image")
        val hostImage: String?,
        @SerializedName("host_total_shows")
        val hostTotalShows: Int,
        @SerializedName("last_name")
        val lastName: String
    )
}
