/*
 * Gson model of one page of recommended shows: a total count, next and previous page values, and
 * that page's results, each show nesting its hosts. Each SerializedName binds a property to its
 * snake_case JSON key, so renaming a property leaves the wire format unchanged.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RecommendedHostShowsListResponse(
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
     * One show; intro and trailer are also Any, so their JSON shape is not fixed here.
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
        @SerializedName("intro")
        val intro: Any,
        @SerializedName("name")
        val name: String,
        @SerializedName("show_compressed_image")
        val showCompressedImage: String?,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("trailer")
        val trailer: Any
    ) {
        /**
         * One host of a show, with the name split into first and last parts.
         */
        @Keep
        data class Host(
            @SerializedName("description")
            val description: String,
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("host_image")
            val hostImage: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("last_name")
            val lastName: String
        )
    }
}
