package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveMetaDataResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val data: Data
) {
    /**
     * Holds both the band artwork and the schedule from the payload's "data" object.
     */
    @Keep
    data class Data(
        @SerializedName("band") val band: Band,
        @SerializedName("schedule") val schedule: Schedule
    )

    @Keep
    data class Band(
        @SerializedName("image") val image: String,
        @SerializedName("square_image") val squareImage: String
    )

    /* ---------------- Schedule ---------------- */

    @Keep
    data class Schedule(
        @SerializedName("status")
        val status: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("shows")
        val shows: Shows,

        @SerializedName("previous_shows")
        val previousShows: PreviousShows
    ) {

        /**
         * Each slot has its own class, so the six show types cannot be swapped for one another
         * even though their fields match.
         */
        @Keep
        data class Shows(
            @SerializedName("current_show")
            val currentShow: X22002220,

            @SerializedName("next_show")
            val nextShow: X22202240
        )

        /**
         * Reuses the "current_show" and "next_show" keys of Shows, but reads them from the
         * "previous_shows" object.
         */
        @Keep
        data class PreviousShows(
            @SerializedName("current_show")
            val currentShow: X22402300,

            @SerializedName("next_show")
            val nextShow: X23002320,

            @SerializedName("next_show_1")
            val nextShow1: X23202340,

            @SerializedName("next_show_2")
            val nextShow2: X23400000
        )

        @Keep
        data class X22002220(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X22202240(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X22402300(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X23002320(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X23202340(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X23400000(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )
    }

}
