/*
 * Carries out the more-actions menu choice for one liked-episode row, whose position is fixed when
 * the listener is created. The menu id picks the action. Each action reads the episode at that
 * position from the fragment's adapter and passes its fields to the fragment's
 * SavedEpisodesViewModel or to AppUtils. Missing rows or fields become empty strings.
 * Add-to-playlist only stores the position and requests the playlists, and the fragment finishes
 * that flow.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants

/**
 * Implementing (Int) -> Unit lets an instance be used directly as a callback that takes a menu id.
 * The stored itemPosition indexes whatever the adapter holds at that index when the menu item is
 * chosen.
 */
class LikedEpisodesMoreActionsListener(
    private val fragment: LikedEpisodesFragment,
    private val itemPosition: Int
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // A menu id that matches none of these constants does nothing.
        when (id) {
            // Add to playlist
            Constants.ADD_TO_PLAYLIST -> {
                // This only fetches playlists; the picker opens from the fragment's
                // myPlaylistLiveData observer; its result listener adds the row at itemPosition.
                fragment.savedEpisodesViewModel.itemPosition = itemPosition
                fragment.savedEpisodesViewModel.getAllMyPlaylist()
            }

            // Save episode
            Constants.SAVE_TO_YOUR_EPISODE -> {
                // The episode is saved by its id. If the row or its episode is missing, an empty
                // string is sent.
                fragment.savedEpisodesViewModel.saveEpisode(
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.id ?: ""
                )
            }

            // Share link
            Constants.SHARE_SOCHGRAM -> {
                // firstOrNull() gives null when shows is empty, so the slug falls back to "".
                val podcastSlug = fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.shows?.firstOrNull()?.slug ?: ""
                val episodeSlug = fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.slug ?: ""
                val description = fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.description
                // The share text puts the first show's slug and the episode slug into the episode
                // link.
                AppUtils.shareContent(
                    fragment.requireContext(), "I heard this amazing episode on the AudioHub app thought of sharing with you.\n" +
                            "Listen now:\nhttps://app.audiohub.example/show/$podcastSlug/episode/$episodeSlug\n" +
                            "Download app -\nhttps://play.google.com/store/apps/details?id=com.example.audiohub"
                )
            }

            // Download for offline listening
            Constants.DOWNLOAD_EPISODE -> {
                // The offline download gets the episode file and name, the first show's slug and
                // name, the episode slug and the compressed image. Each value falls back to an
                // empty string when the row or the field is absent.
                AppUtils.downloadOfflineAudio(
                    fragment.requireContext(),
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.file ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.name ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.shows?.firstOrNull()?.slug ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.slug ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.shows?.firstOrNull()?.name ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.name ?: "",
                    fragment.likedEpisodeListAdapter?.items?.get(itemPosition)?.likedEpisode?.episodeCompressedImage ?: ""
                )
            }
        }
    }
}
