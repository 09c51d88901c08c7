/*
 * Bottom sheet for renaming an audio item. The text field is prefilled from the "audio_name"
 * argument. Save passes the field's current text to the editedAudioName callback and then
 * dismisses the sheet. Cancel only dismisses, so the callback never fires. The dialog and getTheme
 * both use BottomSheetDialogTheme, and mViewBinding is created in onCreateView before
 * onViewCreated wires it up.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.EditAudioNameBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * editedAudioName defaults to an empty lambda, so Save still closes the sheet when no callback was
 * supplied.
 */
@AndroidEntryPoint
class EditAudioNameBottomSheetFragment(val editedAudioName: (String) -> Unit = {}): Hilt_EditAudioNameBottomSheetFragment()
{
    lateinit var mViewBinding: EditAudioNameBottomSheetBinding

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
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_audio_name_bottom_sheet,
            container,
            false
        )

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Without an "audio_name" string, the field keeps the layout's initial text.
        arguments?.getString("audio_name")?.let {
            mViewBinding.etAudioName.setText(it)
        }

        mViewBinding.btnSave.setOnClickListener {
          // The callback runs before dismiss and receives whatever text is in the field, including
          // an empty string.
          editedAudioName(mViewBinding.etAudioName.text.toString())
            dismiss()
        }

        mViewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int
    {
        return R.style.BottomSheetDialogTheme
    }
}
