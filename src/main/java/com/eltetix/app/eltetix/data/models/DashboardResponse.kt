/*
 * Carries dashboard counts that Gson reads from a JSON reply into a wrapper holding one Payload.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Each count is an Int, so a JSON value with a fraction, such as 3.5, fails parsing.
     */
    @Keep
    data class Payload(
        @SerializedName("channels")
        val channels: Int,
        @SerializedName("episodes")
        val episodes: Int,
        @SerializedName("last_thirty_day_listens")
        val lastThirtyDayListens: Int,
        @SerializedName("shows")
        val shows: Int,
        @SerializedName("total_listens")
        val totalListens: Int
    )
}
