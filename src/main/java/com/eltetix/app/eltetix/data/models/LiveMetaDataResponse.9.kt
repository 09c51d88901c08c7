package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveMetaDataResponse {

    /**
     * Holds no fields of its own. It only groups the nested types, which share one shape but are
     * distinct types.
     */
    @Keep
    class Schedule {

        /**
         * Gson builds this without calling the constructor, so a key missing from the JSON leaves
         * its field null despite the non-null String type. Check before dereferencing.
         */
        @Keep
        data class X10201040(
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
         * Same four keys as the type above. A change to the JSON shape must be repeated in every
         * sibling.
         */
        @Keep
        data class X10401100(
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
        data class X11001120(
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
        data class X11201140(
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
        data class X11401200(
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
        data class X12001220(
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
        data class X12201240(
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
