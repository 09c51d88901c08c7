/*
 * Maps all episodes of one show, with a count and the episode rows. Each row repeats its show in
 * full, including categories, description and isSubscribe, so the page header can be built from
 * the first row alone. An empty results list leaves no show to read. effectiveOrderIndex is
 * nullable, so rows without it still parse, and isLiked is a var that can change in place after
 * parsing.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The episodes of one show. The show page header (name, image, categories, subscribe state) is
 * taken from results[0].shows[0], so every episode carries its show.
 */
@Keep
data class ShowAllEpisodeListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * duration is in seconds. isLiked is flipped on the device when the heart is tapped.
     */
    @Keep
    data class Result(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("episode_compressed_image")
        val episodeCompressedImage: String?,
        @SerializedName("episode_image")
        val episodeImage: String,
        @SerializedName("file")
        val file: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_liked")
        var isLiked: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("publish_date")
        val publishDate: String?,
        @SerializedName("shows")
        val shows: List<Show>,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("effective_order_index")
        val effectiveOrderIndex: Int?
    ) {
        /**
         * isSubscribe is a val, so a subscribe toggle cannot change it in place; a changed state
         * needs copy() or a fresh load.
         */
        @Keep
        data class Show(
            @SerializedName("categories")
            val categories: List<Category>,
            @SerializedName("description")
            val description: String,
            @SerializedName("hosts")
            val hosts: List<Host>,
            @SerializedName("id")
            val id: String,
            @SerializedName("is_subscribe")
            val isSubscribe: Boolean,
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
             * Category ids are Int, while show and episode ids are strings.
             */
            @Keep
            data class Category(
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String
            )

            /**
             * Only the two name parts of a host are mapped.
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
}
