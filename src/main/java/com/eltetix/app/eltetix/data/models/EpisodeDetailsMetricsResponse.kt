/*
 * Carries an episode's listen metrics as parsed by Gson, with totals and growth at the top level
 * and two nested lists for a daily listen series and per-play records.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpisodeDetailsMetricsResponse(
    @SerializedName("episode_all_listens") val episodeAllListens: Int,
    @SerializedName("episode_unique_listener_count") val episodeUniqueListenerCount: Int,
    @SerializedName("growth_listen") val growthListen: Int,
    @SerializedName("listen_growth_prct") val listenGrowthPrct: Double,
    @SerializedName("per_date_listen_date_range") val perDateListenDateRange: List<PerDateListenDateRange>,
    @SerializedName("episode_listened_data") val episodeListenedData: List<EpisodeListenedData>
) {
    /**
     * Gson matches the double-underscore key exactly, so the annotation string must stay as
     * written even if the property is renamed.
     */
    @Keep
    data class PerDateListenDateRange(
        @SerializedName("created_at__date") val createdAtDate: String,
        @SerializedName("daily_count") val dailyCount: Int
    )

    /**
     * timesPlayed arrives as a string while durationPlayed is an integer, so timesPlayed must be
     * parsed before any arithmetic.
     */
    @Keep
    data class EpisodeListenedData(
        @SerializedName("times_played") val timesPlayed: String,
        @SerializedName("duration_played") val durationPlayed: Int
    )
}
