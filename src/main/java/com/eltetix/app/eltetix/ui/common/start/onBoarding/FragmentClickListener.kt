/*
 * Routes clicks from two unrelated screens through one View.OnClickListener, picking the branch by
 * classId. The caller must pass a matching pair: 0 needs OnBoardingHostFragment with
 * FragmentOnboardingHostBinding, and any other value needs ListenerMoreActionsBottomSheetFragment
 * with its binding. A mismatch makes the casts throw ClassCastException.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.databinding.FragmentOnboardingHostBinding
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.gone
import com.eltetix.app.eltetix.util.extensions.show

// Shared click handler; classId selects which fragment's action runs.
class FragmentClickListener(
    private val target: Fragment,
    private val binding: ViewDataBinding, private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(classId) {
            0 -> {
                target as OnBoardingHostFragment
                binding as FragmentOnboardingHostBinding
                val adapter = target.onBoardingAdapter
                val total = adapter.itemCount
                val current = binding.onBoardingViewPager.currentItem
                // On the last page, for example current 3 with total 4, the finished flag is saved
                // and navigation starts before the pager increment below runs.
                if(current == total - 1){
                    target.finishOnBoarding()
                }
                binding.onBoardingViewPager.currentItem = current + 1
            }
            else -> {
                target as ListenerMoreActionsBottomSheetFragment
                binding as ListenerMoreActionsBottomSheetBinding
                // Sends the thirty-minute timer choice to the fragment's position callback, then
                // shows only the thirty-minute label before closing the sheet.
                target.position.invoke(Constants.TIMER_THIRTY_MIN)
                binding.ivLabelFiveMin.gone()
                binding.ivLabelTenMin.gone()
                binding.ivLabelFifteenMin.gone()
                binding.ivLabelThirtyMin.show()
                binding.ivLabelFourfiveMin.gone()
                binding.ivLabelOneHour.gone()
                binding.ivLabelEndOfTrack.gone()
                target.dismiss()
            }
        }
    }
}
