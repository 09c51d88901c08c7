/*
 * Validates the form when the create button is tapped and stops playback. If at least one
 * community is selected, it starts the clip cut on the IO dispatcher behind a progress bar.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SochgramClickListener(private val fragment: CreateSochgramFragment,private val binding: FragmentCreateSochgramBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            with(binding) {
                // Audio paths starting with "http", such as an https URL, skip the image check;
                // local audio needs a non-blank sochgramImage.
                if (!args.audioPath.startsWith("http") && (mViewModel.sochgramImage == null || mViewModel.sochgramImage.isNullOrBlank())) {
                    mViewBinding.rootLayout.snackbar(
                        getString(R.string.message_select_sochgram_image)
                    )
                    return
                }

                mediaPlayer.pause()
                mViewBinding.ivAudioPlayPause.setImageResource(
                    R.drawable.ic_play_circle
                )
                mViewModel.title = tvAudioName.text.toString()

                if (selectedCommunityTagListAdapter.items.isNotEmpty()) {
                    AppUtils.showProgressBar(requireContext())
                    // lifecycleScope cancels the job if the fragment's lifecycle is destroyed;
                    // cutAudioClipAndApply runs off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        cutAudioClipAndApply(
                            fragment,
                            binding
                        )
                    }
                } else {
                    mViewBinding.rootLayout.snackbar(
                        getString(R.string.message_select_community)
                    )
                    // On this path the button is left enabled, so the user can tap again after
                    // choosing a community.
                    btnCreateSochgram.isEnabled = true
                }
            }
        }
    }
}
