/*
 * Returns the episode cover to its empty state when the delete icon is tapped. It clears the view
 * model's cover path and selected flag, then restores the dashed placeholder background, the add
 * icon and the padding.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.view.View

import androidx.core.content.ContextCompat

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateEpisodeBinding
import com.eltetix.app.eltetix.util.extensions.hide

class CoverDeleteClickListener(
    private val binding: FragmentCreateEpisodeBinding,
    private val fragment: CreateEpisodeFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.ivDeleteEpisodeCover.hide()

        fragment.mViewModel.episodeCoverImagePath = null
        fragment.mViewModel.isEpisodeCoverImageSelected = false

        binding.ivEpisodeCover.background = ContextCompat.getDrawable(
            fragment.requireContext(), R.drawable.bg_semi_round_dash_stroke_light_gray
        )
        binding.ivEpisodeCover.setImageResource(R.drawable.ic_add_circle)

        // 36dp converted to pixels
        val context = fragment.requireContext()
        // densityDpi / 160 gives the dp scale, so at 480 dpi this is 3 × 36 = 108 px on each side;
        // toInt drops any fraction.
        val padding = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 36.0f).toInt()
        binding.ivEpisodeCover.setPadding(padding, padding, padding, padding)
    }
}
