/*
 * Describes one playback report as a Gson-mapped value object. Each Kotlin property is read from
 * and written to the snake_case JSON key named in its annotation, so renaming a property leaves
 * the JSON format unchanged.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson reaches
 * by reflection. Only the zip code is nullable, and by default Gson leaves null fields out of the
 * JSON it writes.
 */
@Keep
data class ReportingPostBody(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("duration_played")
    val durationPlayed: Int,
    @SerializedName("episode_played")
    val episodePlayed: String,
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
    @SerializedName("user_city")
    val userCity: String,
    @SerializedName("user_continent")
    val userContinent: String,
    @SerializedName("user_country")
    val userCountry: String,
    @SerializedName("user_region")
    val userRegion: String,
    @SerializedName("user_timezone")
    val userTimezone: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("user_zip_code")
    val userZipCode: Int?
)
