/*
 * Turns the action id picked in an episode's more-actions bottom sheet into work for one row of
 * the playlist episode list. The sheet calls it as a plain (Int) -> Unit with a Constants action
 * id. Episode and show fields captured at construction feed navigation, sharing and offline
 * download, while saving and removal read the owning fragment's adapter at itemPosition when the
 * action runs. Removal also changes state shared with the fragment: it lowers
 * mViewModel.totalRecordCount and drops the adapter row, and the fragment's removeFromPlaylist
 * observer uses that count when it redraws the episode count label.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist

import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.navigate

class ListenerMoreActionsBottomSheetListener(
    private val showId: String,
    private val showSlug: String,
    private val episodeId: String,
    private val episodeSlug: String,
    private val episodeImageUrl: String,
    private val episodeCompressedImageUrl: String,
    private val episodeTitle: String,
    private val episodeDescription: String,
    private val episodeUrl: String,
    private val episodeDuration: Long,
    private val hostNames: String,
    private val isLikedEpisode: Boolean,
    private val createdAt: String,
    private val owner: MyPlaylistEpisodesFragment,
    private val itemPosition: Int,
    private val showName: String
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // An id that matches no branch falls through and does nothing.
        when (position) {
            // About episode
            Constants.ABOUT_THIS_EPISODE -> {
                // Packs the captured fields into a Soch in the order its constructor takes them; a
                // reordered argument list would silently swap same-typed strings such as a slug
                // and a title.
                owner.navigate(
                    MyPlaylistEpisodesFragmentDirections
                        .actionMyPlaylistEpisodesFragmentToAboutEpisodeFragment(
                            Soch(
                                showId,
                                showSlug,
                                episodeId,
                                episodeSlug,
                                episodeImageUrl,
                                episodeCompressedImageUrl,
                                episodeTitle,
                                episodeDescription,
                                episodeUrl,
                                episodeDuration,
                                hostNames,
                                isLikedEpisode,
                                createdAt
                            )
                        )
                )
            }

            // Save episode
            Constants.SAVE_TO_YOUR_EPISODE -> {
                // The id sent is the playlistEpisode id read from the adapter row at itemPosition,
                // not the captured episodeId; a null adapter, row or playlistEpisode sends an
                // empty string instead.
                owner.savedEpisodesViewModel.saveEpisode(
                    episodeId = owner
                        .myPlaylistEpisodeListAdapter?.items?.get(itemPosition)?.playlistEpisode?.id
                        ?: ""
                )
            }

            // Share as sochgram
            Constants.CREATE_FEED -> {
                owner.navigate(
                    MyPlaylistEpisodesFragmentDirections
                        .actionMyPlaylistEpisodesFragmentToCreateSochgramFragment(
                            audioName = episodeTitle,
                            audioImage = episodeImageUrl,
                            audioCompressedImage = episodeCompressedImageUrl,
                            audioPath = episodeUrl,
                            hostNames = hostNames,
                            episodeId = episodeId,
                            showId = showId
                        )
                )
            }

            // Share episode
            Constants.SHARE_SOCHGRAM -> {
                // The episode image is downloaded under the name "<title>.png" and shared with a
                // message whose episode link is built from showSlug and episodeSlug.
                AppUtils.downloadAndShareFile(
                    owner.requireContext(),
                    episodeImageUrl,
                    "$episodeTitle.png",
                    "I heard this amazing soch on the Podcastly app " +
                            "thought of sharing with you.\n" +
                            "Listen now:\n" +
                            "https://app.podcastly.example/show/${showSlug}/episode/${episodeSlug}\n" +
                            "Download app -\n" +
                            "https://play.google.com/store/apps/details?id=com.eltetix.app." +
                            "eltetix",
                    false
                )
            }

            // Download episode for offline listening
            Constants.DOWNLOAD_EPISODE -> {
                AppUtils.downloadOfflineAudio(
                    owner.requireContext(),
                    episodeUrl,
                    episodeSlug,
                    showSlug,
                    episodeSlug,
                    showName,
                    episodeTitle,
                    episodeImageUrl
                )
            }

            // Remove from playlist
            Constants.REMOVE_FROM_PLAYLIST -> {
                owner.mViewModel.apply {
                    // playlistId comes from the row's playlist and playlistEpisodeId from the
                    // row's own id, so the playlist entry is removed rather than the episode;
                    // either value falls back to an empty string when the row is missing.
                    removeFromPlaylist(
                        playlistId = owner
                            .myPlaylistEpisodeListAdapter?.items?.get(itemPosition)?.playlist?.id
                            ?: "",
                        playlistEpisodeId = owner
                            .myPlaylistEpisodeListAdapter?.items?.get(itemPosition)?.id ?: ""
                    )

                    // Update the total playlist episodes count
                    owner.mViewModel.apply {
                        // The count is lowered as soon as the request is made, so when the
                        // fragment's removeFromPlaylist observer reports success it already shows
                        // the reduced count, for example 11 instead of 12.
                        totalRecordCount--
                    }
                }

                // The row is dropped from the adapter straight away instead of refetching the
                // list.
                owner.myPlaylistEpisodeListAdapter?.removeItem(itemPosition)
            }
        }
    }
}
