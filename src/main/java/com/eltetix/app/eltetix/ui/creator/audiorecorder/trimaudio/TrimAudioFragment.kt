/*
 * Plays a saved recording and lets the user cut off everything before the current playback
 * position, then writes the shorter audio over the original file and stores its new length.
 * setupUI wires the toolbar, the transport buttons and save, while startMediaPlayer creates the
 * player only on the first play tap. The completion listener and onDestroyView both release the
 * player and set mMediaPlayer to null, so the next play tap builds a fresh one. The seek and
 * toggle handlers share mMediaPlayer and audioTotalDurationInSec and do nothing unless a player
 * exists and the duration is nonzero.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.trimaudio

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentTrimAudioBinding
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.AppDataBase
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Random

@AndroidEntryPoint
class TrimAudioFragment : Hilt_TrimAudioFragment<EmptyViewModel, ViewBinding>() {
    override val mViewModel by viewModels<EmptyViewModel>()
    var mMediaPlayer: MediaPlayer? = null
    private val args: TrimAudioFragmentArgs by navArgs()
    /**
     * Whole-second duration of the loaded audio; it is set in startMediaPlayer and reset to zero
     * only in onDestroyView, so it stays nonzero after playback completes.
     */
    var audioTotalDurationInSec: Long = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentTrimAudioBinding.inflate(inflater, container, false)

    override fun setupUI() {
        val fragmentTrimAudioBinding = mViewBinding as FragmentTrimAudioBinding
        fragmentTrimAudioBinding.lifecycleOwner = viewLifecycleOwner

        fragmentTrimAudioBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener { NavHostFragment.findNavController(this@TrimAudioFragment).navigateUp() }
        }

        fragmentTrimAudioBinding.apply {
            ivAudioForward.setOnClickListener {
                if (audioTotalDurationInSec != 0L)
                    mMediaPlayer?.apply {
                        // Jumps 30 s (30 * 1000 ms) ahead, and only while playing; for example,
                        // 12000 ms becomes 42000 ms.
                        if (isPlaying) seekTo(currentPosition + (30 * 1000))
                    }
            }

            ivAudioPlayPause.setOnClickListener {
                // No player yet (or the last one finished): create and start a new one
                if (mMediaPlayer == null) {
                    startMediaPlayer()
                } else if (audioTotalDurationInSec != 0L) {
                    mMediaPlayer?.apply {
                        if(isPlaying) {
                            pause()
                            ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                        } else {
                            start()
                            ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
                        }
                    }
                }
            }

            ivAudioReplay.setOnClickListener {
                if (audioTotalDurationInSec != 0L) {
                    mMediaPlayer?.apply {
                        // Jumps 30 s back while playing; for example, 45000 ms becomes 15000 ms.
                        if (isPlaying) seekTo(currentPosition - (30 * 1000))
                    }
                }
            }

            btnCancel.setOnClickListener { findNavController().navigateUp() }

            // Cuts the recording to start at the playback position (whole seconds) and saves it in
            // place, with its new length.
            btnSave.setOnClickListener {
                val item = args.recordingItem
                // The trim start is the playback position in milliseconds, or 0 when there is no
                // player, as after playback completes, because completion sets mMediaPlayer to
                // null.
                val startMs = mMediaPlayer?.currentPosition ?: 0
                // The player is released before the cut runs and the original file is overwritten
                // below.
                mMediaPlayer?.release()
                mMediaPlayer = null
                val context = requireContext().applicationContext
                lifecycleScope.launch {
                    // A null path or an empty output file ends the coroutine here, leaving the
                    // original file and the database untouched.
                    val trimmed = AppUtils.executeCutAudioCommand(context, startMs, item.mLength.toInt(), item.mFilePath)
                        ?.let { File(it) }?.takeIf { it.length() > 0 } ?: return@launch
                    withContext(Dispatchers.IO) {
                        // Overwrites the original file with the trimmed output and then removes
                        // the temporary file.
                        trimmed.copyTo(File(item.mFilePath), true)
                        trimmed.delete()
                        // Integer division rounds the new length down to whole seconds; for
                        // example, 65400 - 12300 = 53100, which becomes 53000.
                        item.mLength = (item.mLength - startMs) / 1000 * 1000
                        AppDataBase.getInstance(context).recordItemDataSource.updateRecordItem(item)
                    }
                    // Runs back on the coroutine's original context after the IO block, so
                    // navigation happens only after the file and database are updated.
                    findNavController().navigateUp()
                }
            }

            tvRecordedAudioName.text = args.recordingItem.mName
            tvRecordedAudioDateTime.text = AppUtils.convertLongToTime(args.recordingItem.mTime)
            // The waveform shows 50 random bar heights from 0 to 49 and is not derived from the
            // audio.
            val audioWaveForm = IntArray(50){
                Random().nextInt(50)
            }
            wfsbAudioWaveForm.setSample(audioWaveForm)
        }
    }

    override fun onDestroyView() {
        mMediaPlayer?.release()
        mMediaPlayer = null
        audioTotalDurationInSec = 0
        super.onDestroyView()
    }

    fun startMediaPlayer() {
        mMediaPlayer = MediaPlayer()
        // On Android Q and later, the player reads from the content URI argument, but only when
        // that argument is non-null; earlier versions read the file path directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            args.audioUri?.let {
                mMediaPlayer?.setDataSource(requireContext(), Uri.parse(it))
            }
        else
            mMediaPlayer?.setDataSource(args.recordingItem.mFilePath)

        mMediaPlayer?.prepare()
        mMediaPlayer?.setOnPreparedListener { mp ->
            mp.start()
        }
        // On completion, the icon goes back to play and the player is released and nulled, so the
        // next play tap calls startMediaPlayer again.
        mMediaPlayer?.setOnCompletionListener {
            (mViewBinding as FragmentTrimAudioBinding).ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
            mMediaPlayer?.apply {
                stop()
                reset()
                release()
            }
            mMediaPlayer = null
        }

        (mViewBinding as FragmentTrimAudioBinding).ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
        // Converts the duration from ms to whole seconds; for example, 65400 becomes 65.
        audioTotalDurationInSec = mMediaPlayer?.duration?.toLong()?.div(1000) ?: 0L
    }
}
