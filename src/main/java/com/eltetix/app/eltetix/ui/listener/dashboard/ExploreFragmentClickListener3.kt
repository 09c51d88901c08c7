/*
 * Runs one click action chosen by the id given at construction, after casting the held fragment to
 * the type that id expects. Id 0 opens the all-shows list from explore, 1 goes from password reset
 * to sign-in, 2 sends 5002 through the audio picker sheet's callback and closes the sheet, 3 opens
 * listener settings, and any other id toggles the like on the player's episode. If the id and the
 * fragment do not match, the cast throws ClassCastException.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentAudioPlayerBinding
import com.eltetix.app.eltetix.ui.common.start.auth.ForgetPasswordFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

// Click handler shared by several fragments; id selects the fragment and its action.
class ExploreFragmentClickListener3(
    private val fragment: Fragment,
    private val id: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // Every filter key is put, the nulls included, so only show_type carries a value.
                val bundle = Bundle()
                bundle.putString("show_type", "ELTETIX_ALL_SHOWS")
                bundle.putString("category_id", null)
                bundle.putString("category_name", null)
                bundle.putString("host_id", null)
                bundle.putString("playlist_id", null)
                (fragment as ExploreFragment).findNavController()
                    .navigate(R.id.action_exploreFragment_to_showsListFragment, bundle)
            }
            1 -> {
                val bundle = Bundle()
                (fragment as ForgetPasswordFragment).findNavController()
                    .navigate(R.id.action_forgetPasswordFragment_to_signInFragment, bundle)
            }
            2 -> {
                fragment as AudioPickerBottomSheetFragment
                // The callback receives 5002 before dismiss closes the sheet.
                fragment.position.invoke(5002)
                fragment.dismiss()
            }
            3 -> {
                val bundle = Bundle()
                (fragment as SochgramsFragment).findNavController()
                    .navigate(R.id.action_sochgramsFragment_to_listenerSettingsFragment, bundle)
            }
            else -> {
                fragment as AudioPlayerFragment
                // Liking needs a logged-in user; otherwise a snackbar on the player's root layout
                // asks the user to sign in, and the like state stays the same.
                if (AppUtils.isUserLoggedIn(fragment.requireContext())) {
                    // isLikedEpisode chooses the direction: a liked episode is unliked and any
                    // other is liked, both keyed by the episode id from the navigation args.
                    if (fragment.isLikedEpisode) {
                        fragment.myPlaylistEpisodesViewModel.unLikeEpisode(fragment.args.episodeId)
                    } else {
                        fragment.myPlaylistEpisodesViewModel.likeEpisode(fragment.args.episodeId)
                    }
                } else {
                    showSnackbarAndRedirectToSign(
                        (fragment.mViewBinding as FragmentAudioPlayerBinding).rootLayout,
                        fragment.requireContext(),
                        fragment.getString(R.string.message_please_login)
                    )
                }
            }
        }
    }
}
