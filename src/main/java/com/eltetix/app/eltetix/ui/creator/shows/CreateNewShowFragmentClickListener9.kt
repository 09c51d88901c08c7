/*
 * Handles two click actions chosen by classId, with extra cast according to the screen. Id 0 plays
 * an episode's intro on the new-show screen. Any other id selects the one-hour sleep timer in the
 * listener's more-actions sheet, updates its labels, and closes it.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.show

// Shared click listener; classId selects which screen's action runs.
class CreateNewShowFragmentClickListener9(
    private val fragment: Fragment,
    private val extra: Any,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val showFragment = fragment as CreateNewShowFragment
                val episode = extra as ShowListResponse.Result
                // The episode and its intro field are passed separately, so playAudio receives the
                // intro as the audio to play.
                showFragment.playAudio(episode, episode.intro)
            }
            else -> {
                val moreActionsFragment = fragment as ListenerMoreActionsBottomSheetFragment
                val binding = extra as ListenerMoreActionsBottomSheetBinding
                // The timer choice is reported first, then the labels are set so exactly one is
                // visible.
                moreActionsFragment.position.invoke(Constants.TIMER_ONE_HOUR)
                binding.ivLabelFiveMin.visibility = View.GONE
                binding.ivLabelTenMin.visibility = View.GONE
                binding.ivLabelFifteenMin.visibility = View.GONE
                binding.ivLabelThirtyMin.visibility = View.GONE
                binding.ivLabelFourfiveMin.visibility = View.GONE
                // Only the one-hour label stays shown; the other six timer labels are hidden.
                binding.ivLabelOneHour.show()
                binding.ivLabelEndOfTrack.visibility = View.GONE
                moreActionsFragment.dismiss()
            }
        }
    }

}
