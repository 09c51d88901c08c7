/*
 * Maps show cards from several categories in one answer; each card has a name, images, hosts and
 * the slug used to open the show.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Shows of several categories at once; not paged, so only results is read.
 */
@Keep
data class MultipleCategoriesShowsListResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * A show card; a click opens the show page by slug.
     */
    @Keep
    data class Result(
        @SerializedName("hosts")
        val hosts: List<Host>,
        @SerializedName("name")
        val name: String,
        @SerializedName("show_compressed_image")
        val showCompressedImage: String?,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("slug")
        val slug: String
    ) {
        /**
         * A host here is only a first and a last name; no id or image is mapped.
         */
        @Keep
        data class Host(
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("last_name")
            val lastName: String
        )
    }
}
