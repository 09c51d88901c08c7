/*
 * Carries out one option from a menu of episode actions, using the row position and episode fields
 * captured when the listener is built. Each option id maps to one action: starting the playlist
 * chain, removing the episode from the library, sharing its image with a message, opening feed
 * creation or the about screen, or starting an offline download. An id that matches none of the
 * constants does nothing.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.navigate

class SavedEpisodesFragmentMoreActionsListener(
    private val fragment: SavedEpisodesFragment,
    private val itemPosition: Int,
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
) : Function1<Int, Unit> {
    override fun invoke(optionId: Int) {
        when (optionId) {
            Constants.ADD_TO_PLAYLIST -> {
                // The position is stored before the playlist fetch because the fragment's dialog
                // result listener reads it later to pick the episode to add.
                fragment.mViewModel.itemPosition = itemPosition
                fragment.mViewModel.getAllMyPlaylist()
            }
            Constants.REMOVE_FROM_LIBRARY -> {
                // Lowered before the request so the header shown on the removal event is already
                // one less, e.g. 12 becomes 11.
                fragment.mViewModel.totalRecordCount -= 1
                fragment.mViewModel.removeSavedEpisode(
                    fragment.savedEpisodeListAdapter?.items?.get(itemPosition)?.id.orEmpty()
                )
                // The row leaves the adapter at once, without waiting for the server; it must come
                // after the id is read above, or the request would carry the id of whichever row
                // moved into this position.
                fragment.savedEpisodeListAdapter?.removeItem(itemPosition)
            }
            Constants.SHARE_SOCHGRAM -> {
                // Shares the episode image saved under the title plus ".png", with a text holding
                // a listen link built from the show and episode slugs.
                AppUtils.downloadAndShareFile(
                    fragment.requireContext(),
                    episodeImageUrl,
                    "$episodeTitle.png",
                    "I heard this amazing soch on the Audiora app thought of sharing with you.\nListen now:\nhttps://app.audiora.example/show/$showSlug/episode/$episodeSlug" +
                            "\nDownload app -\nhttps://play.google.com/store/apps/details?id=YOUR_APPLICATION_ID",
                    false
                )
            }
            Constants.CREATE_FEED -> {
                fragment.navigate(
                    SavedEpisodesFragmentDirections.actionSavedEpisodesFragmentToCreateSochgramFragment(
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
            Constants.ABOUT_THIS_EPISODE -> {
                // Soch takes these fields by position, so this order must match its constructor.
                val soch = Soch(
                    showId, showSlug, episodeId, episodeSlug, episodeImageUrl, episodeCompressedImageUrl,
                    episodeTitle, episodeDescription, episodeUrl, episodeDuration, hostNames, isLikedEpisode, createdAt
                )
                fragment.navigate(
                    SavedEpisodesFragmentDirections.actionSavedEpisodesFragmentToAboutEpisodeFragment(
                        soch
                    )
                )
            }
            Constants.DOWNLOAD_EPISODE -> {
                AppUtils.downloadOfflineAudio(
                    fragment.requireContext(), episodeUrl, episodeSlug, showSlug, episodeSlug, showSlug,
                    episodeTitle, episodeCompressedImageUrl
                )
            }
        }
    }
}
