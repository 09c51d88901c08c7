/*
 * A shared click listener whose behavior depends on actionType. Action 0 plays a show's trailer
 * through CreateNewShowFragment. Any other value applies the end-of-track sleep timer option in
 * ListenerMoreActionsBottomSheetFragment. The fragment and item are cast according to the action,
 * so the caller must pair them correctly, or the click fails with ClassCastException.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.show

class ShowActionClickListener(val fragment: Fragment, val item: Any?, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val showFragment = fragment as CreateNewShowFragment
                val result = item as ShowListResponse.Result
                // Passes the whole result together with its trailer field to playAudio.
                showFragment.playAudio(result, result.trailer)
            }
            else -> {
                // Selects "end of track" as the sleep timer option.
                val sheet = fragment as ListenerMoreActionsBottomSheetFragment
                val binding = item as ListenerMoreActionsBottomSheetBinding
                // The choice is reported through the sheet's position callback before the labels
                // change.
                sheet.position.invoke(Constants.TIMER_END_OF_TRACK)
                // Every other timer label is hidden so that only end-of-track appears marked, and
                // the sheet is then dismissed.
                binding.ivLabelFiveMin.visibility = View.GONE
                binding.ivLabelTenMin.visibility = View.GONE
                binding.ivLabelFifteenMin.visibility = View.GONE
                binding.ivLabelThirtyMin.visibility = View.GONE
                binding.ivLabelFourfiveMin.visibility = View.GONE
                binding.ivLabelOneHour.visibility = View.GONE
                binding.ivLabelEndOfTrack.show()
                sheet.dismiss()
            }
        }
    }
}
