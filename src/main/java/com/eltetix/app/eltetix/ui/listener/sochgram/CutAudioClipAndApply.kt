/*
 * Cuts the seek-bar range out of the fragment's audio file and, when a clip path comes back,
 * starts creating the sochgram from it. On the main thread it stores the path, disables the create
 * button and posts a loading event, then launches the view model's creation block on the IO
 * dispatcher.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun cutAudioClipAndApply(
    fragment: CreateSochgramFragment,
    mBinding: FragmentCreateSochgramBinding
) {
    val context = fragment.requireContext()
    // Seek bar values are whole seconds and are converted to milliseconds, so 12 to 95 becomes
    // 12000 to 95000; the casts throw if the values are not Int.
    val startTimeInMs = (mBinding.rangeSeekBar.selectedMinValue as Int) * 1000
    val endTimeInMs = (mBinding.rangeSeekBar.selectedMaxValue as Int) * 1000
    AppUtils.executeCutAudioCommand(
        context,
        startTimeInMs,
        endTimeInMs,
        fragment.args.audioPath
    ).let { cutAudioPath ->
        withContext(Dispatchers.Main) {
            // This is stored even when null or blank; then no request starts and the spinner goes.
            fragment.mViewModel.clippedAudioPath = cutAudioPath
            if (!cutAudioPath.isNullOrBlank()) {
                mBinding.btnCreateSochgram.isEnabled = false
                fragment.mViewModel._createSochgramLiveData.postValue(Event(State.Loading()))
                fragment.mViewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment.mViewModel.createSochgramBlock()
                }
            } else AppUtils.hideProgressBar()
        }
    }
}
