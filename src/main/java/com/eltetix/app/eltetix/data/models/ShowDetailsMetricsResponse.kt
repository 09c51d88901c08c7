/*
 * Holds a show's listen metrics as Gson fills them from JSON, with each property matched to its
 * snake_case key through SerializedName, while @Keep stops code shrinking from stripping or
 * renaming these classes.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowDetailsMetricsResponse(
    @SerializedName("growth_listen")
    val growthListen: Int,
    @SerializedName("listen_growth_prct")
    val listenGrowthPrct: Double,
    @SerializedName("per_date_listen_date_range")
    val perDateListenDateRange: List<PerDateListenDateRange>,
    @SerializedName("show_all_listens")
    val showAllListens: Int,
    @SerializedName("show_rss_link")
    val showRssLink: String,
    @SerializedName("show_unique_listener_count")
    val showUniqueListenerCount: Int
) {
    /**
     * One entry per date, with the date left as the raw string from the JSON rather than parsed.
     */
    @Keep
    data class PerDateListenDateRange(
        @SerializedName("created_at__date")
        val createdAtDate: String,
        @SerializedName("daily_count")
        val dailyCount: Int
    )
}
