package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Built positionally, so the parameter order is part of the contract. Latitude and longitude are
 * sent as the text the caller formatted; user is the signed-in user id, or "" when there is none.
 */
@Keep
data class LocationDataRequest(
    @SerializedName("country")
    val country: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("complete_address")
    val completeAddress: String,
    @SerializedName("ip_address")
    val ipAddress: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("longitude")
    val longitude: String
)
