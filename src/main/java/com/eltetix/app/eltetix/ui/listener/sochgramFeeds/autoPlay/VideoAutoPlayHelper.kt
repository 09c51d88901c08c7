/*
 * Ties feed playback to what is on screen. Once startObserving runs, every scroll event and layout
 * pass calls playVisibleItem, which moves the single active player to the first fully visible row.
 * stopPlayer ends playback and records the row's position so that the screen can resume there.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.holders.FeedViewHolder
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.player.InstaLikePlayerView

/**
 * Plays the clip of the first fully visible feed row and stops the one played before, after every
 * scroll and layout of recyclerView.
 */
class VideoAutoPlayHelper(val recyclerView: RecyclerView) {

    var feedViewHolder: FeedViewHolder? = null

    var lastPlayerView: InstaLikePlayerView? = null

    /**
     * Adapter position of the clip stopPlayer stopped, or -1.
     */
    var stopPlayerPos: Int = -1

    private var isObserving = false

    /**
     * Later calls do nothing, so the list is observed once.
     */
    fun startObserving() {
        if (isObserving) return
        isObserving = true
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                playVisibleItem()
            }
        })
        // The layout listener lets the first row start after the list's first layout, before any
        // scroll happens.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { playVisibleItem() }
    }

    private fun playVisibleItem() {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition() ?: return
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? FeedViewHolder ?: return
        // This identity check leaves the row that is already playing alone, so repeated scroll
        // events do not rebuild its player.
        if (holder.customPlayerView === lastPlayerView) return
        lastPlayerView?.removePlayer()
        holder.customPlayerView.startPlaying()
        feedViewHolder = holder
        lastPlayerView = holder.customPlayerView
    }

    /**
     * Stops the playing clip and remembers its position for a later resume.
     */
    fun stopPlayer() {
        stopPlayerPos = if (lastPlayerView != null) feedViewHolder?.bindingAdapterPosition ?: -1 else -1
        lastPlayerView?.removePlayer()
        // Clearing lastPlayerView lets the next scroll or layout start the same row again, because
        // the identity check in playVisibleItem no longer matches it.
        lastPlayerView = null
    }
}
