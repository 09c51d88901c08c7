/*
 * Each feed row owns one of these views, but a player exists only between startPlaying and
 * removePlayer.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay.VideoPreLoadingService
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The video view of a feed row. It keeps the row's clip and holds a looping player, read from the
 * preload cache, only while the row is the one playing.
 */
class InstaLikePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /**
     * Stays Uri.EMPTY until setVideoUri runs. The uri is read only when startPlaying builds a
     * player.
     */
    private var videoUri: Uri = Uri.EMPTY

    init {
        useController = false
    }

    fun setVideoUri(uri: Uri) {
        videoUri = uri
    }

    fun startPlaying() {
        // Releasing first means that calling startPlaying again never leaves an earlier player
        // running.
        removePlayer()
        // Media is read through the preload cache, so bytes the service already fetched play
        // without another download.
        val exoPlayer = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(VideoPreLoadingService.cacheDataSourceFactory(context)))
            .build()
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.prepare()
        // Playback starts as soon as preparation finishes. Assigning player then attaches the
        // player to this view's surface.
        exoPlayer.playWhenReady = true
        player = exoPlayer
    }

    /**
     * Releases the player and detaches it from this view.
     */
    fun removePlayer() {
        player?.release()
        player = null
    }
}
