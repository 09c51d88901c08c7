package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the "host_rolls" proposal part, sent as Gson text. Built positionally as
 * ("", listOf(), 0, sponsorship id); the form then sets the other three. The id key name is not
 * fixed by any reader.
 */
@Keep
data class HostReadRolls(
    @SerializedName("campaign_start_time")
    var campaign_start_time: String,
    @SerializedName("episodes")
    var episodes: List<String>,
    @SerializedName("fee")
    var fee: Int,
    @SerializedName("host_read_sponsorship")
    val hostReadSponsorship: String
)
