/*
 * Maps one curated playlist: a title and its shows. Each entry of shows_list is an object that
 * holds the show under a show key, which is why Shows wraps Show one level down.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One curated playlist with all of its shows.
 */
@Keep
data class PlaylistAllShowsModel(
    @SerializedName("shows_list")
    val showsList: List<Shows>,
    @SerializedName("title")
    val title: String
) {
    /**
     * Only the show key is mapped; Gson skips any other keys in a list entry.
     */
    @Keep
    data class Shows(
        @SerializedName("show")
        val show: Show
    ) {
        @Keep
        data class Show(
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
             * Only the name parts of a host are mapped.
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
