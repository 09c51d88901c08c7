/*
 * Shows a read-only bottom sheet with an episode's image, title, optional subtitle and about text,
 * all taken from the fragment's argument bundle. The dialog is a BottomSheetDialog built with
 * BottomSheetDialogTheme, the same style getTheme returns. onCreateView inflates the data-binding
 * layout into mViewBinding, and onViewCreated then fills it in. Each argument is applied only when
 * its key holds a string, so a missing value leaves that view as the layout defines it.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.AboutBottomSheetBinding
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutBottomSheetFragment: Hilt_AboutBottomSheetFragment()
{
    /**
     * Assigned in onCreateView; reading it earlier throws, because the property is lateinit.
     */
    lateinit var mViewBinding: AboutBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        mViewBinding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.about_bottom_sheet,
                container, false
            )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("episode_image_url")?.let {
            mViewBinding.ivEpisodeImage.setGlideRoundedImage(it)
        }

        arguments?.getString("episode_title")?.let {
            mViewBinding.tvTitle.text = it
        }

        // show() is reached only when a subtitle string is present.
        arguments?.getString("episode_sub_title")?.let {
            mViewBinding.tvSubtitle.show()
            mViewBinding.tvSubtitle.text = it
        }

        arguments?.getString("about")?.let {
            // fromHtml parses the markup, and toString then drops the styling spans, so only plain
            // text is displayed.
            mViewBinding.tvAbout.text = Html.fromHtml(it).toString()
        }
    }

    override fun getTheme(): Int
    {
        return R.style.BottomSheetDialogTheme
    }
}
