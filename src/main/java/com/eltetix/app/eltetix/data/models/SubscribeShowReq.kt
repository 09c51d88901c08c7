/*
 * Gson-serialized request body carrying the show id under the show_id key.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribeShowReq(
    @SerializedName("show_id")
    val showId:String
)
