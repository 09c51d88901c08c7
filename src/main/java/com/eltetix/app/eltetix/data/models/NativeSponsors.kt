package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the "native_sponsors" proposal part, sent as Gson text. Built positionally as
 * ("", 0, sponsorship id); the form then sets the date and fee. The id key name is not fixed by
 * any reader.
 */
@Keep
data class NativeSponsors(
    @SerializedName("campaign_start_time")
    var campaign_start_time: String,
    @SerializedName("fee")
    var fee: Int,
    @SerializedName("native_sponsorship")
    val nativeSponsorship: String
)
