/*
 * Turns a picked more-actions code into an effect for one episode of the show's list. The effects
 * are sharing, the details screen, an offline download, or the playlist, save and create-post
 * actions through the fragment's view models and navigation. Episode fields are fixed at
 * construction, while the fragment, its view models and its binding are read at call time. The
 * fragment must therefore still be attached when a code arrives.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

/**
 * Handles the option code picked in the episode's more-actions sheet. Every episode field is
 * captured when the handler is built.
 */
class ShowAllEpisodeListMoreActionsListener(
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
    private val fragment: ShowAllEpisodeListFragment,
) : Function1<Int, Unit> {
    /**
     * requireContext throws IllegalStateException when the fragment is detached, so a pick that
     * arrives after the screen has gone fails there. For example, a guest who picks 3004 gets the
     * sign-in prompt and nothing is saved, while a signed-in user who picks 3004 only triggers
     * saveEpisode.
     */
    override fun invoke(option: Int) {
        // Share (3005) and details (3009) skip the login check. Every other code passes through
        // it, including unknown ones.
        when (option) {
            // Share the episode
            Constants.SHARE_SOCHGRAM -> {
                // The message embeds showSlug and episodeSlug, so both must be set for the shared
                // text to point at this episode.
                val context = this.fragment.requireContext()
                // The image is shared under the episode title plus .png. For example, the title
                // Intro gives Intro.png.
                AppUtils.downloadAndShareFile(
                    context,
                    this.episodeImageUrl ?: "",
                    "${this.episodeTitle}.png",
                    "I heard this amazing soch on the Podwave app thought of sharing with you.\nListen now:\nhttps://app.podwave.example/show/${this.showSlug}/episode/${this.episodeSlug}\nDownload app -\nhttps://play.google.com/store/apps/details?id=com.eltetix.app.eltetix",
                    false
                )
            }
            // Open the episode details
            Constants.ABOUT_THIS_EPISODE -> {
                // Soch is built by position, so this order must match its constructor.
                val soch = Soch(
                    this.showId,
                    this.showSlug,
                    this.episodeId,
                    this.episodeSlug,
                    this.episodeImageUrl,
                    this.episodeCompressedImageUrl,
                    this.episodeTitle,
                    this.episodeDescription,
                    this.episodeUrl,
                    this.episodeDuration,
                    this.hostNames,
                    this.isLikedEpisode,
                    this.createdAt
                )
                // The details screen gets a Soch rebuilt from the captured fields, including
                // isLikedEpisode and createdAt as they stood at construction.
                this.fragment.navigate(
                    ShowAllEpisodeListFragmentDirections.actionShowAllEpisodeListFragmentToAboutEpisodeFragment(soch)
                )
            }
            else -> {
                // Offline download for signed-in users; the login check below still runs afterwards
                if (option == Constants.DOWNLOAD_EPISODE && AppUtils.isUserLoggedIn(this.fragment.requireContext())) {
                    // The show's display name is read from the fragment's view model at this
                    // moment and is not captured with the other fields.
                    val context = this.fragment.requireContext()
                    AppUtils.downloadOfflineAudio(
                        context,
                        this.episodeUrl,
                        this.episodeSlug,
                        this.showSlug,
                        this.episodeSlug,
                        this.fragment.mViewModel.showName,
                        this.episodeTitle,
                        this.episodeCompressedImageUrl
                    )
                }
                // Guests see the sign-in prompt for any remaining code. A 3019 download is not
                // started for guests.
                if (!AppUtils.isUserLoggedIn(this.fragment.requireContext())) {
                    // The snackbar is anchored on the fragment's root layout, so the view binding
                    // must still be live when a guest picks an action.
                    showSnackbarAndRedirectToSign(
                        this.fragment.mViewBinding.rootLayout,
                        this.fragment.requireContext(),
                        this.fragment.getString(R.string.message_please_login)
                    )
                } else {
                    // Codes other than 3003, 3004 and 3007 do nothing for signed-in users.
                    when (option) {
                        Constants.ADD_TO_PLAYLIST -> {
                            // Only loads the user's playlists. No episode is added at this point.
                            this.fragment.savedEpisodesViewModel.getAllMyPlaylist()
                        }
                        Constants.SAVE_TO_YOUR_EPISODE -> {
                            // The episode is saved by id alone, and none of the other captured
                            // fields are sent.
                            this.fragment.savedEpisodesViewModel.saveEpisode(this.episodeId)
                        }
                        // Hands the episode's audio URL over as the new post's audioPath, together
                        // with the images, the host names and both ids, and opens the
                        // post-creation screen.
                        Constants.CREATE_FEED -> this.fragment.navigate(
                            ShowAllEpisodeListFragmentDirections.actionShowAllEpisodeListFragmentToCreateSochgramFragment(
                                this.episodeTitle,
                                this.episodeImageUrl,
                                this.episodeCompressedImageUrl,
                                this.episodeUrl,
                                this.hostNames,
                                this.episodeId,
                                this.showId
                            )
                        )
                    }
                }
            }
        }
    }
}
