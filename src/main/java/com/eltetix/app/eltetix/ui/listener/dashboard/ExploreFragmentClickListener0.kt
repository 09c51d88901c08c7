/*
 * Runs one click action chosen by the classId fixed at construction, casting the held fragment to
 * the type that case expects. Cases 0 and 2 open a listener profile. Case 1 and every value
 * outside 0 to 3 pop the back stack. Case 3 starts an offline download or prompts sign-in.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentAudioPlayerBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.profile.CreatorProfileFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

// Shared click handler; classId selects which fragment's action runs.
class ExploreFragmentClickListener0 constructor(
    private val fragment: BaseFragment<*, *>, private val classId :Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The fragment must be the type its classId names. A mismatched pair throws
        // ClassCastException on the first click, not at construction.
        when(classId){
            0->{
                (fragment as ExploreFragment).redirectToListenerProfile()
            }
            1->{
                (fragment as CreatorProfileFragment).findNavController().popBackStack()
            }
            2->{
                (fragment as SochgramsFragment).redirectToListenerProfile()
            }
            3->{
                (fragment as AudioPlayerFragment).let {
                    // Login is checked on each click, so a user who signs in while the player is
                    // open can download on the next tap.
                    if (AppUtils.isUserLoggedIn(it.requireContext())) {
                        AppUtils.downloadOfflineAudio(it.requireContext(),it.args.audioUrl, it.args.episodeSlug, it.args.showSlug,
                            it.args.episodeSlug, it.args.showSlug, it.args.audioName, it.args.audioCompressImage)

                    } else {
                        (it.mViewBinding as FragmentAudioPlayerBinding).rootLayout.showSnackbarAndRedirectToSign(
                            it.requireContext(),
                            it.getString(R.string.please_login_to_download)
                        )
                    }
                }
            }
            else->{
                (fragment as CreateSochgramFragment).findNavController().popBackStack()
            }
        }

    }
}
