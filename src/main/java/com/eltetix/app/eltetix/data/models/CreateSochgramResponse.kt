/*
 * Holds the JSON reply to creating a sochgram, which Gson maps key by key through each
 * SerializedName into a wrapper, one Payload and its list of CategoriesItem entries.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson fills by
 * reflection.
 */
@Keep
data class CreateSochgramResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * show and episode are typed Any, so Gson fills them with whatever JSON shape arrives, such as
     * a map, list, string or Double.
     */
    @Keep
    data class Payload(
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("clipped_mp4")
        val clippedMp4: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("sochgram_image")
        val sochgramImage: String,
        @SerializedName("show")
        val show: Any,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("clipped_file")
        val clippedFile: String,
        @SerializedName("episode")
        val episode: Any,
        @SerializedName("id")
        val id: String,
        @SerializedName("categories")
        val categories: List<CategoriesItem>,
        @SerializedName("title")
        val title: String
    ) {
        @Keep
        data class CategoriesItem(
            @SerializedName("name")
            val name: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("slug")
            val slug: String
        )
    }
}
