/*
 * Shows a two-row bottom sheet for choosing where audio comes from, and hands the choice to the
 * callback given at construction. onCreateView inflates the layout through data binding.
 * onViewCreated runs after it and puts a click listener on each row, each built from this fragment
 * and a number.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.AudioPickerBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener3
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentExternalSyntheticLambda2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks where an audio file comes from and reports it to [position]: 5001 phone storage, 5002 the
 * recorder's recordings.
 */
@AndroidEntryPoint
class AudioPickerBottomSheetFragment(audioPickerListener: (Int) -> Unit = {}) : Hilt_AudioPickerBottomSheetFragment() {

    // The constructor parameter has a default, so the class also gets a parameterless constructor,
    // which fragment recreation uses; a sheet built that way reports to the empty lambda.
    val position: (Int) -> Unit = audioPickerListener
    lateinit var mViewBinding: AudioPickerBottomSheetBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate<AudioPickerBottomSheetBinding>(inflater, R.layout.audio_picker_bottom_sheet, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.llSelectFromPhoneStorage.setOnClickListener(ExploreFragmentExternalSyntheticLambda2(this, 1))
        mViewBinding.llSelectFromSochRecorderFolder.setOnClickListener(ExploreFragmentClickListener3(this, 2))
    }
}
