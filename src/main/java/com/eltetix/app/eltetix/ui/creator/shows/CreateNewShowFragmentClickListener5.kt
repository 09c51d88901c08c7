/*
 * Handles clicks for two unrelated screens, picked by classId and with its two untyped constructor
 * values cast to match. Id 0 resets the new-show image picker to its empty "add" state. Any other
 * id returns the edited audio name from a bottom sheet and closes it.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.EditAudioNameBottomSheetBinding
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.ui.listener.bottomsheets.EditAudioNameBottomSheetFragment

// Shared click listener; classId selects which screen's action runs.
class CreateNewShowFragmentClickListener5(
    private val first: Any,
    private val classId: Int,
    private val second: Any,
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            // Here first must be the show screen's binding and second the CreateNewShowFragment.
            // Swapping them throws ClassCastException on click.
            0 -> {
                val mBinding = first as FragmentCreateNewShowBinding
                val fragment = second as CreateNewShowFragment
                mBinding.apply {
                    ivDeleteShowImage.visibility = View.GONE
                    // Clearing the path and the selected flag together keeps the view model
                    // consistent with the empty placeholder drawn below.
                    fragment.mViewModel.showImagePath = null
                    fragment.mViewModel.isShowImageSelected = false
                    ivShowImage.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_semi_round_dash_stroke_light_gray)
                    ivShowImage.setImageResource(R.drawable.ic_add_circle)
                    // 36dp converted to pixels
                    val context: Context? = fragment.requireContext()
                    val densityDpi = if (context != null) {
                        context.resources.displayMetrics.densityDpi
                    } else {
                        Resources.getSystem().displayMetrics.densityDpi
                    }
                    // Converts 36dp to pixels using the 160 dpi baseline, so a 480 dpi screen
                    // gives 480 / 160 * 36 = 108 px on each side.
                    val pad = (densityDpi.toFloat() / 160 * 36.0f).toInt()
                    ivShowImage.setPadding(pad, pad, pad, pad)
                }
            }
            else -> {
                // In this branch the argument order is reversed: first is the fragment and second
                // is the binding.
                val fragment = first as EditAudioNameBottomSheetFragment
                val binding = second as EditAudioNameBottomSheetBinding
                // The callback receives the field text as typed, including an empty string.
                fragment.editedAudioName.invoke(binding.etAudioName.text.toString())
                fragment.dismiss()
            }
        }
    }
}
