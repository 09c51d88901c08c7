/*
 * Gson model of one page of the sochgram feed. Each Result carries its clip, its counts and the
 * user's like and save flags, with nested Category, Show and User objects. Gson fills fields by
 * reflection without calling the constructor, so a key missing from the JSON leaves even a
 * non-null field holding null, false or 0. The three var fields are the only ones the app can
 * change after parsing; every other field stays as the server sent it.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The sochgram feed. count is the total over all pages.
 */
@Keep
data class AllSochgramListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * The feed rebuilds each item positionally, so the parameter order is part of the contract.
     * clippedMp4 is the clip the feed plays; duration is in seconds. isLiked, isSaved and
     * totalLikes change on the device when the user taps like or save. episode and showHost are
     * only passed along.
     */
    @Keep
    data class Result(
        @SerializedName("categories")
        val categories: List<Category>,
        @SerializedName("clipped_file")
        val clippedFile: String?,
        @SerializedName("clipped_mp4")
        val clippedMp4: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("episode")
        val episode: Any?,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_liked")
        var isLiked: Boolean,
        @SerializedName("is_saved")
        var isSaved: Boolean,
        @SerializedName("show")
        val show: Show,
        @SerializedName("show_host")
        val showHost: Any?,
        @SerializedName("sochgram_image")
        val sochgramImage: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("total_comments")
        val totalComments: Int,
        @SerializedName("total_likes")
        var totalLikes: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user")
        val user: User
    ) {
        /**
         * Same shape as AllCategoriesResponse.Result but a separate type, so turning one list into
         * the other needs a map.
         */
        @Keep
        data class Category(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )

        /**
         * A sochgram without a show has no slug, and tapping its details only shows a toast.
         */
        @Keep
        data class Show(
            @SerializedName("slug")
            val slug: String?
        )

        /**
         * profile is nullable, so a user may arrive with no profile and no image to show.
         */
        @Keep
        data class User(
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("last_name")
            val lastName: String,
            @SerializedName("profile")
            val profile: Profile?
        ) {
            /**
             * profileImage is nullable on its own, so a profile may exist without a picture.
             */
            @Keep
            data class Profile(
                @SerializedName("profile_image")
                val profileImage: String?
            )
        }
    }
}
