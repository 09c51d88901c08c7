package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveMetaDataResponse(
    @SerializedName("now_playing")
    val nowPlaying: NowPlaying,
    @SerializedName("playing_next")
    val playingNext: PlayingNext,
    val song: Song,
    @SerializedName("live")
    val live: Live,
    @SerializedName("live_bitrates")
    val liveBitrates: LiveBitrates,
    @SerializedName("schedule")
    val schedule: Schedule,
    @SerializedName("by70s")
    val by70s: By70s
) {
    // Holders for the show entries of the time slots, each with description, image, show slug and title.
    @Keep
    class Schedule {

        /**
         * Gson sets these fields reflectively, so a key absent from the JSON leaves null in a
         * non-null String. The failure then shows up only where the value is read, not during
         * parsing.
         */
        @Keep
        data class X0540600(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * This has the same four keys as every other slot class here. A change to the JSON shape
         * must be repeated in each of them.
         */
        @Keep
        data class X06000620(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X06200640(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X06400700(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X07000720(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X07200740(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )

        @Keep
        data class X07400800(
            @SerializedName("description")
            val description: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("show_slug")
            val showSlug: String,
            @SerializedName("title")
            val title: String
        )
    }
}
