package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * total is the number of unseen notifications.
 */
@Keep
data class NotificationCountResponse(
    @SerializedName("total")
    val total: Int
)
