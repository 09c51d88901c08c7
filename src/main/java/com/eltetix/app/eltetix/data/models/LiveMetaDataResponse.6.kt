package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Each schedule entry holds a show's description, image, slug and title.
@Keep
data class LiveMetaDataResponse(
    @SerializedName("schedule")
    val schedule: Schedule
) {
    @Keep
    class Schedule {
        /**
         * Gson fills these fields without calling the Kotlin constructor, so a key missing from
         * the JSON leaves null in a String declared non-null. The error then shows up on first
         * use, not while parsing.
         */
        @Keep
        data class X03200340(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * These are the same four keys as X03200340 but in a separate class, so a field change
         * must be repeated in each entry class.
         */
        @Keep
        data class X03400400(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X04000420(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X04200440(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X04400500(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X05000520(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X05200540(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )
    }
}
