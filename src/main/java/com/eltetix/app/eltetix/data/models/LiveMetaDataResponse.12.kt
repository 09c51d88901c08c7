package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveMetaDataResponse {

    /**
     * Schedule likewise has no fields of its own.
     */
    @Keep
    class Schedule {

        /**
         * All seven nested classes share one shape, but data-class equality also compares the
         * class, so instances of two different ones are never equal.
         */
        @Keep
        data class X17201740(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X17401800(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X18001820(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X18201840(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X18401900(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X19001920(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )

        @Keep
        data class X19201940(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String,
            @SerializedName("show_slug") val showSlug: String,
            @SerializedName("title") val title: String
        )
    }
}
