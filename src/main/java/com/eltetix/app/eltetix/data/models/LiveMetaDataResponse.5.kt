package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Live metadata holding the schedule's show slots, each carrying a description,
// image, show slug and title.
@Keep
data class LiveMetaDataResponse(
    val schedule: Schedule
) {
    /**
     * Each property binds one fixed JSON key naming a 20-minute slot, and the seven keys run back
     * to back from 01:00 to 03:20. Gson skips any slot key not listed here, so a new slot needs
     * both a property and its key.
     */
    @Keep
    data class Schedule(
        @SerializedName("01:00_to_01:20") val x01000120: X01000120,
        @SerializedName("01:20_to_01:40") val x01200140: X01200140,
        @SerializedName("01:40_to_02:00") val x01400200: X01400200,
        @SerializedName("02:00_to_02:20") val x02000220: X02000220,
        @SerializedName("02:20_to_02:40") val x02200240: X02200240,
        @SerializedName("02:40_to_03:00") val x0240300: X0240300,
        @SerializedName("03:00_to_03:20") val x03000320: X03000320
    ) {
        @Keep
        data class X01000120(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X01200140(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X01400200(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X02000220(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X02200240(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X0240300(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X03000320(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )
    }
}
