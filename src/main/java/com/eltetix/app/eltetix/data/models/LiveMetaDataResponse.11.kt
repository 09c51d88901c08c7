package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Nested schedule entries, each carrying a show's description, image, show slug and title.
@Keep
class LiveMetaDataResponse {

    @Keep
    class Schedule {

        @Keep
        data class X15001520(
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
        data class X15201540(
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
        data class X15401600(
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
        data class X16001620(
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
        data class X16201640(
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
        data class X16401700(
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
        data class X17001720(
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
