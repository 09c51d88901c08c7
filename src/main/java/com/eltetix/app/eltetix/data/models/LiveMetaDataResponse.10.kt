package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Live metadata response with a schedule of time slots, each slot holding a description, image, show slug and title.
@Keep
class LiveMetaDataResponse(

    @SerializedName("image")
    val image: String,

    @SerializedName("schedule")
    val schedule: Schedule,

    @SerializedName("name")
    val name: String

) {

    @Keep
    class Schedule (

        @SerializedName("14:00-14:20")
        val schedule140014201: X14001420,

        @SerializedName("12:40-13:00")
        val schedule124013002: X12401300,

        @SerializedName("13:00-13:20")
        val schedule130013202: X13001320,

        @SerializedName("13:20-13:40")
        val schedule132013402: X13201340,

        @SerializedName("13:40-14:00")
        val schedule134014002: X13401400,

        @SerializedName("14:20-14:40")
        val schedule142014403: X14201440,

        @SerializedName("14:40-15:00")
        val schedule144015002: X14401500

    ) {

        @Keep
        data class X12401300(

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
        data class X13001320(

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
        data class X13201340(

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
        data class X13401400(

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
         * Gson can fill fields without calling this constructor, so a missing key can leave a
         * non-null property null at runtime.
         */
        @Keep
        data class X14001420(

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
        data class X14201440(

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
        data class X14401500(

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
