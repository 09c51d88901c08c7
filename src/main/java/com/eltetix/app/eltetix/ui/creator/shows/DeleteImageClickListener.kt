/*
 * One click handler whose meaning depends on actionType. Action 0 clears the banner image on the
 * create-show screen. Action 1 clears the playlist cover in the create-playlist bottom sheet. Any
 * other value dismisses a snackbar and starts StartActivity with a logout extra. The untyped first
 * and second arguments are cast per action, so the caller must pass the binding and fragment, or
 * the snackbar and context, that match the chosen type.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.CreatePlaylistBottomSheetBinding
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.CreatePlaylistBottomSheetFragment

/**
 * first and second change meaning with actionType, and a mismatched pair fails with
 * ClassCastException on click.
 */
class DeleteImageClickListener(val first: Any, val actionType: Int, val second: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val binding = first as FragmentCreateNewShowBinding
                val fragment = second as CreateNewShowFragment
                // Hides the delete icon, clears the view model path and flag, and restores the
                // dashed placeholder background and plus icon.
                binding.ivDeleteBannerImage.visibility = View.GONE
                fragment.mViewModel.bannerImagePath = null
                fragment.mViewModel.isBannerImageSelected = false
                binding.ivBannerImage.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_semi_round_dash_stroke_light_gray
                )
                binding.ivBannerImage.setImageResource(R.drawable.ic_add_circle)
                val context: Context? = fragment.requireContext()
                // 36dp converted to pixels
                val padding = ((context?.resources?.displayMetrics?.densityDpi
                    ?: Resources.getSystem().displayMetrics.densityDpi).toFloat() / 160 * 36.0f).toInt()
                // At 480 dpi the padding is 480 / 160 * 36 = 108 px on each side. This restores
                // the inset that CreateNewShowIntroAudioCallback sets to zero for a selected
                // banner.
                binding.ivBannerImage.setPadding(padding, padding, padding, padding)
            }
            1 -> {
                val binding = first as CreatePlaylistBottomSheetBinding
                val fragment = second as CreatePlaylistBottomSheetFragment
                // Same reset as action 0, applied to the playlist cover views and their view model
                // fields.
                binding.ivDeletePlaylistCover.visibility = View.GONE
                fragment.mViewModel.playlistCoverImagePath = null
                fragment.mViewModel.isPlaylistCoverImageSelected = false
                binding.ivPlaylistCover.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.bg_semi_round_dash_stroke_light_gray
                )
                binding.ivPlaylistCover.setImageResource(R.drawable.ic_add_circle)
                val context: Context? = fragment.requireContext()
                // 36dp converted to pixels
                val padding = ((context?.resources?.displayMetrics?.densityDpi
                    ?: Resources.getSystem().displayMetrics.densityDpi).toFloat() / 160 * 36.0f).toInt()
                // At 320 dpi the padding is 320 / 160 * 36 = 72 px on each side.
                binding.ivPlaylistCover.setPadding(padding, padding, padding, padding)
            }
            else -> {
                // Reached for every actionType other than 0 and 1.
                val snackbar = first as Snackbar
                val context = second as Context
                snackbar.dismiss()
                val intent = Intent(context, StartActivity::class.java)
                // StartActivity receives "key_logout" set to true.
                intent.putExtra("key_logout", true)
                context.startActivity(intent)
            }
        }
    }
}
