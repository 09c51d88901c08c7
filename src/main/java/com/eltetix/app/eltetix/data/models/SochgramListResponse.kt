/*
 * Gson maps this response to a total count plus a list of items, each with media file references,
 * timestamps, a publish flag and nested categories. @Keep on every class stops shrinking from
 * renaming the fields that reflective mapping relies on.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SochgramListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<ResultsItem>
) {
    /**
     * Every field except categories defaults to null when built from Kotlin.
     */
    @Keep
    data class ResultsItem(
        @SerializedName("duration")
        val duration: Int? = null,
        @SerializedName("clipped_mp4")
        val clippedMp4: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("is_published")
        val isPublished: Boolean? = null,
        @SerializedName("sochgram_image")
        val sochgramImage: String? = null,
        @SerializedName("show")
        val show: Any? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("clipped_file")
        val clippedFile: String? = null,
        @SerializedName("episode")
        val episode: Any? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("categories")
        val categories: List<CategoriesItem>,
        @SerializedName("title")
        val title: String? = null
    ) {
        @Keep
        data class CategoriesItem(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("slug")
            val slug: String? = null
        )
    }
}
