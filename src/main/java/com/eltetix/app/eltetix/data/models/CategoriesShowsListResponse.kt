/*
 * Models a paged list of shows that Gson reads from JSON: a total count, next and previous page
 * values typed Any, and show results that each carry their hosts. @SerializedName maps each
 * snake_case key to its property.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoriesShowsListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: Any,
    @SerializedName("previous")
    val previous: Any,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Only showCompressedImage is nullable; the full-size showImage is declared non-null.
     */
    @Keep
    data class Result(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("hosts")
        val hosts: List<Host>,
        @SerializedName("id")
        val id: String,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("show_compressed_image")
        val showCompressedImage: String?
    ) {
        /**
         * Because hostImage is typed Any, Gson fills it with whatever JSON value arrives, such as
         * null, a string or a map.
         */
        @Keep
        data class Host(
            @SerializedName("description")
            val description: String,
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("host_image")
            val hostImage: Any,
            @SerializedName("id")
            val id: String,
            @SerializedName("last_name")
            val lastName: String
        )
    }
}
