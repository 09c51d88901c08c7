package com.eltetix.app.eltetix.ui.listener.playaudio

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

/**
 * Handles the action ids chosen in the more-actions bottom sheet for the current episode.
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
    private val fragment: AudioPlayerFragment
) : Function1<Int, Unit> {

    /**
     * Action 3009 opens the episode details without a login check. Action 3019 starts a download
     * and still goes on to the login check below.
     */
    override operator fun invoke(actionId: Int) {
        if (actionId == 3009) {
            // isLiked is read from the fragment at tap time, not passed in through the
            // constructor.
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
                isLiked = fragment.isLikedEpisode
            )
            fragment.navigate(
                AudioPlayerFragmentDirections.actionAudioPlayerFragmentToAboutEpisodeFragment(
                    soch
                )
            )
            return
        }
        if (actionId == 3019) {
            // Only episodeUrl is named here. The remaining arguments are positional, so their
            // order must match downloadOfflineAudio's parameters.
            AppUtils.downloadOfflineAudio(
                fragment.requireContext(),
                episodeUrl = episodeUrl,
                episodeSlug,
                showSlug,
                episodeSlug,
                showSlug,
                episodeTitle,
                episodeCompressedImageUrl
            )
        }
        // Every remaining action needs a signed-in user. Otherwise a snackbar offers sign-in and
        // no action runs.
        if (!AppUtils.isUserLoggedIn(fragment.requireContext())) {
            fragment.mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                fragment.requireContext(),
                fragment.getString(R.string.message_please_login))
        } else {
            // Ids not listed here do nothing.
            when (actionId) {

                3003 -> {
                    fragment.savedEpisodesViewModel.getAllMyPlaylist()
                }

                3004 -> {
                    // This uses the navigation argument's episode id, not the constructor's
                    // episodeId.
                    fragment.savedEpisodesViewModel.saveEpisode(fragment.args.episodeId)
                }

                3005 -> {
                    fragment.shareEpisode()
                }

                3007 -> {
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
