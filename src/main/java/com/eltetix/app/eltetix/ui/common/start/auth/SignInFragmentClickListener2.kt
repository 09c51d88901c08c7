/*
 * Works like the other numbered listeners: classId selects the host type to cast to and the action
 * to run, and any id other than 0 to 4 falls to the else branch, which expects a
 * LiveBroadcastListenerFragment. The branches navigate to sign-up or communities, report code 2004
 * from a bottom sheet, request the permissions in CreateEpisodeFragment.PERMISSION_LIST, open
 * category selection, or share an invite to a live session.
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
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.util.AppUtils
import java.util.Locale

class SignInFragmentClickListener2(private val host: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                host as SignInFragment
                val action = Bundle()
                host.findNavController()
                    .navigate(R.id.action_signInFragment_to_signUpFragment, action)
            }
            1 -> {
                host as CreatorMoreActionsBottomSheetFragment
                // Code 2004 goes to the sheet's position callback before the sheet dismisses.
                host.position.invoke(2004)
                host.dismiss()
            }
            2 -> {
                host as CreateEpisodeFragment
                val permissionList = CreateEpisodeFragment.PERMISSION_LIST
                // The permission list is handed to the host's launcher as an array.
                host.permReqLauncher.launch(permissionList.toTypedArray())
            }
            3 -> {
                host as CreateNewShowFragment
                host.selectCategories()
            }
            4 -> {
                host as ExploreFragment
                val action = Bundle()
                host.findNavController()
                    .navigate(R.id.action_exploreFragment_to_communitiesFragment, action)
            }
            else -> {
                host as LiveBroadcastListenerFragment
                // The slug lowercases the title with the default locale and replaces only spaces
                // with hyphens, e.g. "Morning News Hour" becomes "morning-news-hour". Other
                // characters stay as they are.
                val url = host.mViewModel.title.lowercase(Locale.getDefault()).replace(" ", "-")
                AppUtils.shareContent(
                    host.requireContext(),
                    "You've been invited! Join the Podwave Live conversation now\n" +
                            "https://app.podwave.example/live/${url}\n" +
                            "Download app -\n" +
                            "https://play.google.com/store/apps/details?id=com.example.podwave"
                )
            }
        }
    }

}
