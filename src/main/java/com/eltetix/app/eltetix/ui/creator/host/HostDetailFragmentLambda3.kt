/*
 * Click listener whose classId selects one of eight actions: adding a host, switching to listener
 * mode, emailing support, editing a show, opening the add-sochgram screen, reporting a playback
 * speed, listing subscribed shows, or opening search. Each branch casts target to the type it
 * needs, and a mismatched pair throws ClassCastException on click. Any classId not matched above
 * falls through to the search branch.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.dashboard.CreatorSettingsFragment
import com.eltetix.app.eltetix.ui.creator.shows.ShowDetailFragment
import com.eltetix.app.eltetix.ui.creator.shows.ShowDetailFragmentDirections
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragmentDirections
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.navigate

class HostDetailFragmentLambda3 (private val classId : Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        // A null host argument opens the create screen for a new host rather than an edit.
        when(classId) {0 -> {(target as HostDetailFragment).navigate(directions = HostDetailFragmentDirections.actionHostDetailFragmentToCreateHostFragment(null))}
            // Switches at once, with no confirmation dialog.
            1 -> {(target as CreatorDashboardActivity).switchToListenerMode()}
            2 -> {AppUtils.openEmailIntent((target as CreatorSettingsFragment).requireContext(),
                (target as CreatorSettingsFragment).getString(R.string.support_email),
                (target as CreatorSettingsFragment).getString(R.string.feedback)) }
            // Passes the view model's current show data, so the edit screen starts from what the
            // detail screen last loaded.
            3 -> {
                (target as ShowDetailFragment).navigate(
                    directions = ShowDetailFragmentDirections
                        .actionShowDetailFragmentToCreateNewShowFragment(
                            showListResponseResult = (target as ShowDetailFragment).mViewModel.showListResponseResult
                        )
                )
            }
            4 -> {
                // The NavController is looked up from the activity's nav host view by id rather
                // than from a fragment, so the add-sochgram screen is pushed onto that host's back
                // stack. The bottom nav is then hidden.
                Navigation.findNavController((target as ListenerDashboardActivity).findViewById<View>(R.id.nav_listener_dashboard_host_fragment)).navigate(R.id.addSochgramFragment)
                (target as ListenerDashboardActivity).hideBottomNav()
        }
            // Reports speed code 6008 to the sheet's callback.
            5 -> {(target as ListenerMoreActionsBottomSheetFragment).position(Constants.SPEED_THREE)}
            // pageType is passed as a plain string, so its spelling must match what the
            // shows list compares against.
            6 -> {(target as MySochFragment).navigate(
                directions = MySochFragmentDirections.actionMySochFragmentToShowsListFragment(
                    pageType = "SUBSCRIBE_SHOW"
                ))}
        else -> {
            (target as ShowAllEpisodeListFragment).findNavController()
                .navigate(R.id.action_showAllEpisodeListFragment_to_searchFragment,
                    Bundle().apply {
                        // The flag is sent under a plain string key, so the key must match the
                        // name the search screen reads.
                        putBoolean("is_create_sochgram_flow", false)
                    }
                )
        }
        }
    }
}
