package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The caller's own sochgrams, published or drafts depending on the route.
 */
@Keep
data class DraftUserSochgramResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * show is the show slug opened from the item, null when the sochgram has no show. duration is
     * in seconds.
     */
    @Keep
    data class Result(
        @SerializedName("categories")
        val categories: List<Category>,
        @SerializedName("clipped_mp4")
        val clippedMp4: String?,
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("episode")
        val episode: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("show")
        val show: String?,
        @SerializedName("sochgram_image")
        val sochgramImage: String?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Also the element type of Categories, the edit screen's argument.
         */
        @Keep
        data class Category(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )
    }
}
