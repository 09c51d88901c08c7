package com.eltetix.app.eltetix.ui.listener.playaudio

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

class MoreActionsListener(
    private val episodeFragment: AboutEpisodeFragment,
    private val episodeTitle: String,
    private val episodeImageUrl: String,
    private val episodeCompressedImageUrl: String,
    private val episodeUrl: String,
    private val hostNames: String,
    private val episodeId: String,
    private val showId: String
) : (Int) -> Unit {

    override fun invoke(menuItemId: Int) {
        // Sharing is the only action allowed without login. Every other id first needs a logged-in
        // user, or the user sees a snackbar that leads to sign-in.
        if (menuItemId == 3005) {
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
                    3003 -> {
                        // This only fetches playlists. The fragment's playlist observer then opens
                        // the selection dialog.
                        episodeFragment.savedEpisodesViewModel.getAllMyPlaylist()
                    }

                    3004 -> {
                        episodeFragment.savedEpisodesViewModel.saveEpisode(episodeId)
                    }

                    3007 -> {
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
}
