/*
 * Gson model of curated playlists. Each Result lists its shows in shows_list, and every entry
 * there wraps its show in one more object. Reaching a show's slug therefore takes
 * showsList[i].show.slug.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The list arrives without a count, so it is read whole in one call.
 */
@Keep
data class EltetixPlaylistResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Rebuilt positionally on the explore screen, so the parameter order is part of the contract.
     * description must not be null: that rebuild asserts it.
     */
    @Keep
    data class Result(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("playlist_order")
        val playlistOrder: Int,
        @SerializedName("shows_list")
        val showsList: List<Shows>,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("title")
        val title: String
    ) {
        /**
         * Wrapper that matches the JSON's extra level; it holds nothing but the show key.
         */
        @Keep
        data class Shows(
            @SerializedName("show")
            val show: Show
        ) {
            /**
             * slug is nullable, so a show here may come without a way to open its page.
             */
            @Keep
            data class Show(
                @SerializedName("description")
                val description: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("show_image")
                val showImage: String,
                @SerializedName("slug")
                val slug: String?
            )
        }
    }
}
