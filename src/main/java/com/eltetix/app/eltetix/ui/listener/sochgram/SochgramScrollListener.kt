/*
 * Drives autoplay for a RecyclerView of sochgram videos. When a scroll makes a new row the first
 * fully visible one, it releases the previous player and builds an ExoPlayer for that row's
 * clipped MP4. The MP4 comes from whichever of the fragment's three adapters matches its query
 * type. The new player loops, reports events to the fragment as its listener, and is attached to
 * the PlayerView in that row. The fragment's previousPlayer field carries the player across calls
 * so the next switch can release it, and every scroll also feeds paging through
 * checkForLoadMoreItems.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.data.models.SavedSochgramListResponse
import com.eltetix.app.eltetix.databinding.FragmentSavedSochgramListBinding
import com.eltetix.app.eltetix.ui.listener.viewmodels.checkForLoadMoreItems
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import timber.log.Timber

public class SochgramScrollListener(
    private val fragment: SavedSochgramListFragment
) : RecyclerView.OnScrollListener() {

    public override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recycler.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.getChildCount()
        val totalItemCount = layoutManager.getItemCount()
        // This is -1 (RecyclerView.NO_POSITION) while no row is fully visible, such as midway
        // between two tall rows, and the block below skips that case.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // A player is rebuilt only when the fully visible row changes. For example, with 3 stored,
        // a scroll that makes row 4 fully visible starts row 4, and a later event still at 4 is
        // ignored.
        if (firstVisiblePosition >= 0 && firstVisiblePosition != fragment.sochgramsViewModel.listCurrentPagePos) {
            Timber.i("Fully Visible position index $firstVisiblePosition")
            fragment.sochgramsViewModel.listCurrentPagePos = firstVisiblePosition
            // The fragment is removed as listener before release, so it gets no further events
            // from the old player.
            if (fragment.previousPlayer != null) {
                fragment.previousPlayer!!.removeListener(fragment)
                fragment.previousPlayer!!.release()
            }
            val pos = fragment.sochgramsViewModel.listCurrentPagePos
            // Each branch casts the item to its feed's model type. An unknown query type, a null
            // adapter or a null item falls back to an empty URL.
            val url = when (fragment.args.queryType) {
                "USER_FEED" -> {
                    val item = fragment.userSochgramListAdapter?.items?.get(pos) as DraftUserSochgramResponse.Result?
                    item?.clippedMp4 ?: ""
                }
                "DRAFT_FEED" -> {
                    val item = fragment.userDraftSochgramListAdapter?.items?.get(pos) as DraftUserSochgramResponse.Result?
                    item?.clippedMp4 ?: ""
                }
                "SAVED_FEED" -> {
                    val item = fragment.savedSochgramListAdapter?.items?.get(pos) as SavedSochgramListResponse.Result?
                    val sochgram = item?.sochgram
                    sochgram?.clippedMp4 ?: ""
                }
                else -> ""
            }
            Timber.i("Video URL $url for the Position $pos ")

            val allocator = DefaultAllocator(true, 16)
            val bufferForPlaybackMs = 1024
            val bufferForPlaybackAfterRebufferMs = 1024
            val minBufferMs = 32768
            val maxBufferMs = 65536
            val targetBufferBytes = -1
            val prioritizeTimeOverSizeThresholds = true
            // Loading keeps between 32768 and 65536 ms of media buffered, and playback starts or
            // resumes after a stall once 1024 ms is buffered. A byte target of -1 leaves the size
            // to be derived from the selected tracks, and the time thresholds take priority over
            // that size.
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .setTargetBufferBytes(targetBufferBytes)
                .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds)
                .createDefaultLoadControl()
            val trackSelectionFactory = DefaultTrackSelector()
            fragment.player = ExoPlayerFactory.newSimpleInstance(fragment.requireContext(), trackSelectionFactory, loadControl)

            val dataSourceFactory = DefaultDataSourceFactory(fragment.context as FragmentContextWrapper, Util.getUserAgent(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.app_name)))
            val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))

            fragment.player?.prepare(videoSource)
            // Loops the single clip for as long as its row stays current.
            fragment.player?.repeatMode = Player.REPEAT_MODE_ALL
            fragment.player?.addListener(fragment)
            // findViewByPosition returns null for a row that isn't laid out. In that case no
            // PlayerView is attached, yet playWhenReady is still set below.
            val newView = ((fragment.mViewBinding as FragmentSavedSochgramListBinding).rvSavedSochgram.layoutManager as LinearLayoutManager).findViewByPosition(fragment.sochgramsViewModel.listCurrentPagePos)
            var playerView: PlayerView? = null
            if(newView != null) {
                playerView = newView.findViewById(R.id.feedPlayerView)
            }
            playerView?.setPlayer(fragment.player)
            fragment.player?.playWhenReady = true
            // Keeping the player here lets the next position change detach the fragment from it
            // and release it.
            fragment.previousPlayer = fragment.player
        }
        // This runs on every scroll event, including those skipped above, so the first position
        // passed can be -1.
        val viewModel = fragment.mViewModel
        // Requests the next page once the list is scrolled near its end
        viewModel.checkForLoadMoreItems(visibleItemCount, totalItemCount, firstVisiblePosition)
    }
}
