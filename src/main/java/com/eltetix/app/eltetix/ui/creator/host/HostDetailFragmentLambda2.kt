/*
 * Click listener with six actions selected by classId: confirming a host delete, opening the
 * creator profile, emailing support, opening show analytics, reporting a playback speed and
 * opening the offline playlist. target is cast to the type each branch expects, so a classId
 * paired with another type throws ClassCastException. Any classId not matched before the speed
 * branch opens the offline playlist from MySochFragment.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.dashboard.CreatorSettingsFragment
import com.eltetix.app.eltetix.ui.creator.shows.ShowDetailFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants

class HostDetailFragmentLambda2 (private val classId : Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId) {0 -> {
            // The delete request runs only from the dialog's positive button. It reads the host id
            // from the fragment's navigation arguments at click time.
            AppUtils.showCustomAlertDialogBox(
                (target as HostDetailFragment).requireContext(),
                (target as HostDetailFragment).getString(R.string.dialog_title_to_delete),
                onPositiveButtonClick = {
                    (target as HostDetailFragment).mViewModel.deleteHost(hostId = (target as HostDetailFragment).args.hostDetail?.id?: "")
                })
        }
            // Navigates by destination id straight through the activity's navController, not
            // through an action.
            1 -> {(target as CreatorDashboardActivity).navController.navigate(R.id.creatorProfileFragment)}
            // Opens an email intent using the support_email and feedback string resources.
            2 -> {AppUtils.openEmailIntent((target as CreatorSettingsFragment).requireContext(),
                (target as CreatorSettingsFragment).getString(R.string.support_email),
                (target as CreatorSettingsFragment).getString(R.string.feedback)) }
            // Analytics open for the whole show: episode_id is always null, show_id is null when
            // the argument is missing, and the text fields fall back to empty strings through
            // orEmpty.
            3 -> {(target as ShowDetailFragment).apply {
                findNavController().navigate(
                    R.id.action_showDetailFragment_to_analyticsFragment,
                    bundleOf(
                        "show_id" to args.showDetail?.id,
                        "episode_id" to null,
                        "image_url" to args.showDetail?.showImage.orEmpty(),
                        "name" to args.showDetail?.name.orEmpty(),
                        "description" to args.showDetail?.description.orEmpty(),
                    )
                )
            }}
            // Reports speed code 6007 to the sheet's callback.
            4 -> {(target as ListenerMoreActionsBottomSheetFragment).position(Constants.SPEED_TWO_FIVE)}
            else -> (target as MySochFragment).findNavController()
                .navigate(R.id.action_mySochFragment_to_offlinePlaylist, Bundle())
        }

    }

}
