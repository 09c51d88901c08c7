/*
 * Turns a menu action id into work on whichever screen built the listener: the episode details
 * screen or the audio player. Because it is a function from Int to Unit, it can be passed wherever
 * a callback of that type is expected and is then called with the chosen id. Each branch reads the
 * stored episode fields and calls into the owning fragment's view model, share method or
 * navigation. Login is checked before most actions, and the two branches differ in which actions
 * need it.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

/**
 * Handles the action ids chosen in the more-actions menu for one episode. The player builds it with
 * every episode field and itself; AboutEpisodeFragment builds it with the secondary constructor.
 */
class MoreActionsListener(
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
    private val fragment: AudioPlayerFragment?,
    private val episodeFragment: AboutEpisodeFragment? = null
) : (Int) -> Unit {

    /**
     * Maps its shorter parameter list into the primary order, filling both slugs and the
     * description with empty strings, the duration with 0 and the player with null;
     * aboutEpisodeAction reads none of these.
     */
    constructor(
        episodeFragment: AboutEpisodeFragment,
        episodeTitle: String,
        episodeImageUrl: String,
        episodeCompressedImageUrl: String,
        episodeUrl: String,
        hostNames: String,
        episodeId: String,
        showId: String
    ) : this(
        showId, "", episodeId, "", episodeImageUrl, episodeCompressedImageUrl, episodeTitle, "",
        episodeUrl, 0L, hostNames, null, episodeFragment
    )

    /**
     * The details screen wins when both fragments are set; with neither set, the call does
     * nothing.
     */
    override fun invoke(actionId: Int) {
        if (episodeFragment != null) aboutEpisodeAction(episodeFragment, actionId) else fragment?.let { playerAction(it, actionId) }
    }

    private fun aboutEpisodeAction(episodeFragment: AboutEpisodeFragment, menuItemId: Int) {
        // Sharing from the details screen needs no login; every other id needs the user to be
        // signed in.
        if (menuItemId == Constants.SHARE_SOCHGRAM) {
            episodeFragment.shareEpisode()
        } else {
            if (!AppUtils.isUserLoggedIn(episodeFragment.requireContext())) {
                episodeFragment.mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                    episodeFragment.requireContext(),
                    episodeFragment.getString(R.string.message_please_login)
                )
            } else {
                //Handle different menu options here
                when (menuItemId) {
                    // Starts the fragment's playlist loop, which its own observer continues by
                    // opening the dropdown.
                    Constants.ADD_TO_PLAYLIST -> {
                        episodeFragment.savedEpisodesViewModel.getAllMyPlaylist()
                    }

                    Constants.SAVE_TO_YOUR_EPISODE -> {
                        episodeFragment.savedEpisodesViewModel.saveEpisode(episodeId)
                    }

                    // Gives the create screen the episode's title, images, audio URL, hosts and
                    // ids as seven positional arguments.
                    Constants.CREATE_FEED -> {
                        episodeFragment.navigate(
                            AboutEpisodeFragmentDirections.actionAboutEpisodeFragmentToCreateSochgramFragment(
                                episodeTitle,
                                episodeImageUrl,
                                episodeCompressedImageUrl,
                                episodeUrl,
                                hostNames,
                                episodeId,
                                showId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Action 3009 opens the episode details without a login check. Action 3019 starts a download
     * for signed-in users and still goes on to the login check below.
     */
    private fun playerAction(fragment: AudioPlayerFragment, actionId: Int) {
        // Copies the listener's fields into a Soch and reads the like flag from the player when
        // the menu is used, so the details screen opens with the current like state.
        if (actionId == Constants.ABOUT_THIS_EPISODE) {
            val soch = Soch(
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
                isLikedEpisode = fragment.isLikedEpisode
            )
            fragment.navigate(
                AudioPlayerFragmentDirections.actionAudioPlayerFragmentToAboutEpisodeFragment(
                    soch
                )
            )
            // Returning here keeps this action out of the login check below, so signed-out users
            // are not redirected.
            return
        }
        if (actionId == Constants.DOWNLOAD_EPISODE && AppUtils.isUserLoggedIn(fragment.requireContext())) {
            // The arguments are positional, so their order must match downloadOfflineAudio's
            // parameters.
            AppUtils.downloadOfflineAudio(
                fragment.requireContext(),
                episodeUrl,
                episodeSlug,
                showSlug,
                episodeSlug,
                showSlug,
                episodeTitle,
                episodeCompressedImageUrl
            )
        }
        // A signed-in download falls into the when below with no matching branch, so nothing more
        // happens; a signed-out download gets the login prompt.
        if (!AppUtils.isUserLoggedIn(fragment.requireContext())) {
            fragment.mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                fragment.requireContext(),
                fragment.getString(R.string.message_please_login))
        } else {
            when (actionId) {

                Constants.ADD_TO_PLAYLIST -> {
                    fragment.savedEpisodesViewModel.getAllMyPlaylist()
                }

                Constants.SAVE_TO_YOUR_EPISODE -> {
                    // Reads the episode id from the player's navigation arguments at the time of
                    // the click, not from this listener's episodeId.
                    fragment.savedEpisodesViewModel.saveEpisode(fragment.args.episodeId)
                }

                // Unlike the details screen, sharing from the player happens only for signed-in
                // users.
                Constants.SHARE_SOCHGRAM -> {
                    fragment.shareEpisode()
                }

                Constants.CREATE_FEED -> {
                    // Title, images, audio URL and hosts come from this listener, while both ids
                    // come from the player's arguments.
                    fragment.navigate(
                        AudioPlayerFragmentDirections.actionAudioPlayerFragmentToCreateSochgramFragment(
                            episodeTitle,
                            episodeImageUrl,
                            episodeCompressedImageUrl,
                            episodeUrl,
                            hostNames,
                            fragment.args.episodeId,
                            fragment.args.showId
                        )
                    )
                }
            }
        }
    }
}
