/*
 * Handles a tap on the fifteen-minute option in the listener's more-actions bottom sheet. It
 * reports Constants.TIMER_FIFTEEN_MIN through the fragment's position callback, leaves only the
 * fifteen-minute label visible among the timer labels, and then closes the sheet.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.adapters

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.show

@RequiresApi(
    Build.VERSION_CODES.O)
class ListenerMoreActionsTimerClickListener(
    private val fragment: ListenerMoreActionsBottomSheetFragment,
    private val binding: ListenerMoreActionsBottomSheetBinding
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.position.invoke(Constants.TIMER_FIFTEEN_MIN)
        // Hiding every other label keeps a single marked timer; the fifteen-minute label is the
        // only one made visible.
        binding.ivLabelFiveMin.visibility = View.GONE
        binding.ivLabelTenMin.visibility = View.GONE
        binding.ivLabelFifteenMin.show()
        binding.ivLabelThirtyMin.visibility = View.GONE
        binding.ivLabelFourfiveMin.visibility = View.GONE
        binding.ivLabelOneHour.visibility = View.GONE
        binding.ivLabelEndOfTrack.visibility = View.GONE
        fragment.dismiss()
    }
}
