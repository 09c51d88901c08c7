/*
 * Routes View clicks by a numeric id. id picks the action, and target is cast to the type that
 * action expects, so a mismatched pair throws ClassCastException on click. Ids 0 to 4 in turn
 * dismiss a dialog, open the listener dashboard from sign-in, report choice 2002 from the creator
 * bottom sheet, pop the new-show screen, and handle the creator-mode switch on Explore. Any other
 * id toggles live playback.
 */
package com.eltetix.app.eltetix.util

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentExploreBinding
import com.eltetix.app.eltetix.databinding.FragmentLiveBroadcastListenerBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.CreatorMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreSetupUiCallback
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast

import timber.log.Timber

class AppUtilsClickListener(val id: Int, private var target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val mBinding = target as AlertDialog
                mBinding.dismiss()
            }

            1 -> {
                val mBinding = target as SignInFragment
                // Finishing the sign-in screen after opening the dashboard means Back doesn't
                // return to it.
                mBinding.requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                mBinding.requireActivity().finish()
            }

            2 -> {
                val mBinding = target as CreatorMoreActionsBottomSheetFragment
                mBinding.position.invoke(2002)
                mBinding.dismiss()
            }

            3 -> {
                val mBinding = target as CreateNewShowFragment
                mBinding.findNavController().popBackStack()
            }

            4-> {
                val mPreference = target as ExploreFragment
                // Signed-in users confirm the switch to creator mode in the custom dialog; other
                // users get a snackbar that sends them to sign in.
                if (AppUtils.isUserLoggedIn(mPreference.requireContext())) {
                    AppUtils.showCustomAlertDialogBox(
                        mPreference.requireContext(),
                        mPreference.getString(R.string.dialog_title_switch_to_creator_mode),
                        onPositiveButtonClick = ExploreSetupUiCallback(mPreference))
                } else {
                    (mPreference.mViewBinding as FragmentExploreBinding).rootLayout.showSnackbarAndRedirectToSign(
                        context = mPreference.requireContext(),
                        message = mPreference.getString(R.string.message_please_login_to_create_upload_your_show)
                    )
                }
            }

            else -> {
                val mBinding = target as LiveBroadcastListenerFragment
                try {
                    // A null player throws here, which the catch below turns into the error toast.
                    if (mBinding.player!!.isPlaying) {
                        (mBinding.mViewBinding as FragmentLiveBroadcastListenerBinding).ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                        // Setting playWhenReady to false pauses playback without releasing the
                        // player.
                        mBinding.player?.playWhenReady = false
                        mBinding.player!!.playbackState
                    } else {
                        (mBinding.mViewBinding as FragmentLiveBroadcastListenerBinding).ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
                        mBinding.player?.playWhenReady = true
                        mBinding.player!!.playbackState
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    mBinding.requireActivity().showToast("Something went wrong... Try after sometime")
                }
            }
        }
    }
}
