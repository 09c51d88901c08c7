/*
 * Click listener that dispatches on classId to one of eight actions across creator and listener
 * screens, casting target to the type each branch needs. Most branches navigate: editing the
 * current host, opening the creator profile or listener settings, or going back from show detail,
 * the offline playlist or the episode list. The back actions on listener screens also restore the
 * bottom navigation.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.dashboard.CreatorSettingsFragment
import com.eltetix.app.eltetix.ui.creator.shows.ShowDetailFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.app.eltetix.ui.listener.offlineplayList.OfflinePlaylist
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.navigate

class HostDetailFragmentLambda1 (private val classId : Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes the view model's current host, so the edit starts from the latest loaded data
        // rather than the original navigation argument.
        when(classId) {0 -> {(target as HostDetailFragment).navigate(directions = HostDetailFragmentDirections.actionHostDetailFragmentToCreateHostFragment((target as HostDetailFragment).mViewModel.hostListResponseResult))}
            1 -> {(target as CreatorDashboardActivity).navController.navigate(R.id.creatorProfileFragment);}
            2 -> {AppUtils.shareApp((target as CreatorSettingsFragment).requireContext())}
            3 -> {(target as ShowDetailFragment).findNavController().popBackStack()}
            // Reports speed code 6006 to the sheet's callback.
            4 -> {(target as ListenerMoreActionsBottomSheetFragment).position(Constants.SPEED_TWO)}
            // Navigates with an empty Bundle, so the settings screen receives no arguments.
            5 -> {(target as MySochFragment).findNavController()
                .navigate(R.id.action_mySochFragment_to_listenerSettingsFragment, Bundle())}
            // Because of the safe cast, the bottom navigation is restored only when the playlist
            // sits in ListenerDashboardActivity. In any other activity only the pop happens.
            6 -> {
                (target as OfflinePlaylist).findNavController().popBackStack()
                ((target as OfflinePlaylist).activity as? ListenerDashboardActivity)?.showBottomNav()
            }
            else -> {
                // Without a deep-link show id it pops back and shows the bottom nav. With one, it
                // starts ListenerDashboardActivity and finishes the current activity instead of
                // popping.
                if ((target as ShowAllEpisodeListFragment).args.deeplinkShowId==null) {
                    (target as ShowAllEpisodeListFragment).findNavController().popBackStack()
                    ((target as ShowAllEpisodeListFragment).activity as? ListenerDashboardActivity)?.showBottomNav()
                } else {
                    (target as ShowAllEpisodeListFragment).requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                    (target as ShowAllEpisodeListFragment).requireActivity().finish()
                }
            }
        }
    }
}
