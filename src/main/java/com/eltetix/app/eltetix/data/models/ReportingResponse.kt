/*
 * Holds a report record read back as JSON. It mirrors the posted fields, adds a numeric id, and
 * has no location fields or zip code.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips JSON keys that match no field here, so any location keys in the reply are dropped
 * rather than making parsing fail.
 */
@Keep
data class ReportingResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("duration_played")
    val durationPlayed: Int,
    @SerializedName("episode_played")
    val episodePlayed: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("player_action")
    val playerAction: String,
    @SerializedName("show_played")
    val showPlayed: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("user_timezone")
    val userTimezone: String,
    @SerializedName("user_type")
    val userType: String
)
