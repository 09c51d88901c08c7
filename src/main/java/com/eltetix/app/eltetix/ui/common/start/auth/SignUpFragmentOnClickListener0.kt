/*
 * Routes a click to one of six actions chosen by classId, each tied to one owner fragment type.
 * The listener keeps only the owner and the id, so one class serves the dashboard exit, an
 * image-picker choice, episode and show creation, the explore search button and a live-broadcast
 * dislike. Every id except 0 casts owner to a concrete fragment, so the id given at construction
 * must match the fragment it is attached to, or the click throws ClassCastException.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign

/**
 * Click listener shared by several fragments; [classId] selects the action.
 */
class SignUpFragmentOnClickListener0(private val owner: Fragment, private val classId: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the outcome depends only on the owner and classId
     * passed to the constructor.
     */
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                // Skip now, on sign-in or sign-up.
                owner.apply {
                    // Starts the dashboard and then finishes the current activity, so Back does
                    // not return to the sign-in or sign-up screen.
                    goToActivity(requireActivity(), ListenerDashboardActivity::class.java)
                    requireActivity().finish()
                }
            }
            1 -> {
                (owner as ImagePickerBottomSheetFragment).apply {
                    position(1)
                    // The sheet is dismissed only after position(1) has run on it.
                    dismiss()
                }
            }
            2 -> {
                (owner as CreateEpisodeFragment).apply {
                    selectEpisodeType()
                }
            }
            3 -> {
                (owner as CreateNewShowFragment).apply {
                    selectHost()
                }
            }
            4 -> {
                (owner as ExploreFragment).apply {
                    // Safe cast: if the fragment is detached or hosted by another activity, the
                    // result is null and the click does nothing.
                    val listenerDashboardActivity = activity as? ListenerDashboardActivity
                    listenerDashboardActivity?.let {
                        // Navigation goes through the dashboard's host fragment view rather than
                        // this fragment, and the bottom bar is hidden once the search destination
                        // is requested.
                        Navigation.findNavController(
                            listenerDashboardActivity.findViewById(
                                R.id.nav_listener_dashboard_host_fragment
                            )
                        ).navigate(R.id.action_exploreFragment_to_searchFragment)
                        listenerDashboardActivity.hideBottomNav()
                    }
                }
            }
            else -> {
                (owner as LiveBroadcastListenerFragment).apply {
                    // Logged-in users send a dislike for the show slug held by the view model;
                    // others get a snackbar with the please-login message and are sent to sign-in.
                    if (AppUtils.isUserLoggedIn(requireContext())) {
                        mViewModel.dislikeLive(slug = mViewModel.showSlug)
                    } else {
                        mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                            context = requireContext(),
                            message = getString(R.string.message_please_login)
                        )
                    }
                }
            }
        }
    }
}
