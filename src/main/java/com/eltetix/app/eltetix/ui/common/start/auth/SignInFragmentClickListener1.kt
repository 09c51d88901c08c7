/*
 * Acts as one click handler for several screens. classId picks both the fragment type the host is
 * cast to and the action that runs, so a listener built with a mismatched id and host throws
 * ClassCastException on click. Ids 0 to 5 map to fixed hosts, and any other id falls to the else
 * branch, which expects a CreateSochgramFragment. The branches navigate, start the Google sign-in
 * intent, report a code through a bottom sheet's position callback, or open another bottom sheet.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.CreatorMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.SelectCommunityBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.AddAndSelectCommunityCallback
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment
import com.eltetix.app.eltetix.util.extensions.goToActivity

class SignInFragmentClickListener1(private val host: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                host as SignInFragment
                // Uses request code 101, the value SignInFragment.onActivityResult matches, so the
                // result is handled there.
                host.startActivityForResult(host.googleSignInClient.signInIntent, 101)
            }
            1 -> {
                host as CreatorMoreActionsBottomSheetFragment
                // The sheet reports 2003 through its position callback before it dismisses itself,
                // so the receiver gets the code while the sheet is still attached.
                host.position.invoke(2003)
                host.dismiss()
            }
            2 -> {
                host as CreateEpisodeFragment
                host.findNavController().popBackStack()
            }
            3 -> {
                host as CreateNewShowFragment
                host.selectChannel()
            }
            4 -> {
                host as ExploreFragment
                val action = Bundle()
                host.findNavController()
                    .navigate(R.id.action_exploreFragment_to_listenerSettingsFragment, action)
            }
            5 -> {
                host as LiveBroadcastListenerFragment
                // With no deep-link argument, the fragment pops itself and shows the bottom
                // navigation again if the activity is a ListenerDashboardActivity. Otherwise it
                // opens ListenerDashboardActivity and finishes the current activity.
                if (host.args.deeplinkLive == null) {
                    host.findNavController().popBackStack()
                    val activity = host.activity as? ListenerDashboardActivity
                    activity?.showBottomNav()
                } else {
                    host.requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                    host.requireActivity().finish()
                }
            }
            else -> {
                host as CreateSochgramFragment
                // The sheet gets an AddAndSelectCommunityCallback that wraps the host, and it is
                // shown in the host's child fragment manager under a fixed tag.
                val bottomFragment = SelectCommunityBottomSheetFragment(
                    AddAndSelectCommunityCallback(host)
                )
                bottomFragment.show(
                    host.childFragmentManager,
                    "add_select_category_bottom_dialog_fragment"
                )
            }
        }
    }

}
