/*
 * Gson models for a JSON response whose root holds one "payload" object describing a clip and its
 * categories. SerializedName maps the snake_case keys onto these properties, and Keep stops
 * shrinking from renaming or removing the classes that Gson fills by reflection.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditSochgramResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * Gson fills show and episode, typed Any, with generic maps, lists, strings, Doubles or
     * booleans. A key absent from the JSON can leave a non-null property null.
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
        /**
         * The category id is an Int, unlike the payload's String id, so the JSON value must parse
         * as a number.
         */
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
