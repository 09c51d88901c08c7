/*
 * Another classId-switched click handler shared by several screens. Each branch casts the host to
 * its fragment type, so a wrong id and host pair throws ClassCastException, and any id other than
 * 0 to 3 lands in the else branch for LiveBroadcastListenerFragment. The branches navigate to
 * password reset or to screens reached from explore, report a choice from the image picker sheet,
 * open language selection, or like a live session.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

class SignInFragmentClickListener3(private val host: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                host as SignInFragment
                val action = Bundle()
                host.findNavController()
                    .navigate(R.id.action_signInFragment_to_forgetPasswordFragment, action)
            }
            1 -> {
                host as ImagePickerBottomSheetFragment
                // Index 0 goes to the picker's position callback, and then the sheet dismisses
                // itself.
                host.position.invoke(0)
                host.dismiss()
            }
            2 -> {
                host as CreateNewShowFragment
                host.selectPreferredLanguage()
            }
            3 -> {
                host as ExploreFragment
                val action = Bundle()
                host.findNavController()
                    .navigate(R.id.action_exploreFragment_to_notificationFragment, action)
            }
            else -> {
                host as LiveBroadcastListenerFragment
                // Only logged-in users can like. Others get the login message through
                // showSnackbarAndRedirectToSign, and no like request is made.
                if (AppUtils.isUserLoggedIn(host.requireContext())) {
                    // The like targets the view model's showSlug, not the title-derived slug used
                    // when sharing.
                    host.mViewModel.likeLive(host.mViewModel.showSlug)
                } else {
                    host.mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                        host.requireContext(), host.getString(R.string.message_please_login)
                    )
                }
            }
        }
    }

}
