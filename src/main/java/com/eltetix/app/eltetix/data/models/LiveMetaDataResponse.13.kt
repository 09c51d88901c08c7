package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from stripping or renaming these classes, which Gson fills by
 * reflection. The outer class and Schedule declare no properties of their own and only group the
 * nested types.
 */
@Keep
class LiveMetaDataResponse {

    @Keep
    class Schedule {
        /**
         * The seven nested classes share the same four fields but are separate types. Gson matches
         * keys by the SerializedName values, not the Kotlin names. It does not enforce Kotlin
         * non-null types, so a missing key leaves its field null.
         */
        @Keep
        data class X19402000(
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
        data class X20002020(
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
        data class X20202040(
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
        data class X20402100(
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
        data class X21002120(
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
        data class X21202140(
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
        data class X21402200(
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
