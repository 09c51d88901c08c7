/*
 * Click listener that runs one of six fixed actions chosen by classId: popping the host detail
 * screen, confirming a switch to listener mode, sharing the app, dismissing a dialog, reporting a
 * playback speed, or signing out. Each branch casts target to the one type it expects. A classId
 * paired with a target of another type throws ClassCastException on click.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.dashboard.CreatorSettingsFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ListenerSettingsFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants

class HostDetailFragmentLambda0(private val classId : Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId) {0 -> {(target as HostDetailFragment).findNavController().popBackStack()}
            // The switch to listener mode happens only after the user confirms the dialog.
            1 -> {AppUtils.showCustomAlertDialogBox((target as CreatorDashboardActivity),
                (target as CreatorDashboardActivity).getString(R.string.dialog_title_switch_to_listener_mode),
                onPositiveButtonClick = {
                    (target as CreatorDashboardActivity).switchToListenerMode()
                })}
            2 -> {AppUtils.shareApp((target as CreatorSettingsFragment).requireContext())}
            3 -> {(target as AlertDialog).dismiss()}
            // Reports speed code 6004 to the sheet's callback.
            4 -> {(target as ListenerMoreActionsBottomSheetFragment).position(Constants.SPEED_ONE_TWO)}
            else -> {
                (target as ListenerSettingsFragment).auth.signOut()
                // Any classId not matched above lands here. It signs out through the fragment's
                // auth before calling AppUtils.logout with the fragment's context.
                AppUtils.logout((target as ListenerSettingsFragment).requireContext())
            }
        }
    }
}
