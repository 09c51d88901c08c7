/*
 * Shows a bottom sheet with two rows, take a photo and pick from the gallery, and keeps the
 * callback given at construction in position. onCreateView inflates the layout through data
 * binding, and onViewCreated then gives each row a click listener built from this fragment and a
 * number.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ImagePickerBottomSheetBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener3
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentOnClickListener0
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks where an image comes from and reports it to [position]: 0 camera, 1 gallery.
 */
@AndroidEntryPoint
class ImagePickerBottomSheetFragment(listener: (Int) -> Unit = {}) : Hilt_ImagePickerBottomSheetFragment() {

    // The default gives the class the parameterless constructor that is used when the fragment is
    // recreated; a sheet built that way reports to the empty lambda.
    val position: (Int) -> Unit = listener
    lateinit var mViewBinding: ImagePickerBottomSheetBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate<ImagePickerBottomSheetBinding>(inflater, R.layout.image_picker_bottom_sheet, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.llTakePhoto.setOnClickListener(SignInFragmentClickListener3(this, 1))
        mViewBinding.llSelectFromGallery.setOnClickListener(SignUpFragmentOnClickListener0(this, 1))
    }
}
