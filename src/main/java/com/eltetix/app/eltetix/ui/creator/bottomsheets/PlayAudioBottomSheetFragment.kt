/*
 * Plays one audio clip from the URL passed in the arguments, inside a bottom sheet that shows the
 * clip's image, name and description. onViewCreated reads the arguments and starts the player.
 * startMediaPlayer prepares the player, reads its length, then runs a one-second countdown whose
 * ticks move the seek bar and elapsed-time label. stopMediaPlayer releases the player, cancels the
 * countdown and dismisses the sheet; the close icon, playback completion, the countdown's end and
 * detaching all reach it. The player, timer and total duration are shared by the seek-bar listener
 * and the tick handler.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.app.Dialog
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.PlayAudioBottomSheetBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentClickListener4
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentOnClickListener2
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentOnClickListener3
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PlayAudioBottomSheetFragment : Hilt_PlayAudioBottomSheetFragment() {

    lateinit var mViewBinding: PlayAudioBottomSheetBinding

    /**
     * Whole seconds of the clip, truncated, used to turn seek-bar percentages into milliseconds
     * and back.
     */
    var audioTotalDurationInSec : Long = 0
    /**
     * Holds seconds despite its name: the total length before the timer is built, then the seconds
     * left after each tick.
     */
    private var currentMillis: Long = 0

    /**
     * Null whenever no player is held; each startMediaPlayer sets it and stopMediaPlayer clears it
     * after release.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Built in startMediaPlayer once the duration is known, then cancelled by stopMediaPlayer or
     * restarted on a seek during playback.
     */
    lateinit var timer: CountDownTimer

    private var audioUrl: String? = null

    /**
     * Back, outside touches and swipes cannot close the sheet, so it closes through
     * stopMediaPlayer.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Don't hide when dragged down
        dialog.behavior.isHideable = false

        // Prevent drag. This effectively makes it non-cancelable.
        dialog.behavior.isDraggable = false

        // Not cancelable, not even when touched outside
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Disable sliding
        dialog.behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Any slide offset snaps the state back to expanded, so a partial drag never
                // leaves the sheet half open.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.play_audio_bottom_sheet, container, false)

        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the player and timer when the fragment leaves without using the close icon.
        stopMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each argument is optional; a missing key leaves that view's layout default, and a
        // missing URL leaves audioUrl null.
        if (arguments?.getString("audio_image") != null) {
            mViewBinding.ivAudioPic.setGlideRoundedImage(arguments?.getString("audio_image"))
        }

        if (arguments?.getString("audio_name") != null) {
            mViewBinding.tvAudioName.text = arguments?.getString("audio_name")
        }

        if (arguments?.getString("audio_description") != null) {
            // fromHtml followed by toString drops the markup and keeps only the plain text.
            mViewBinding.tvAudioDescription.text = Html.fromHtml(arguments?.getString("audio_description")).toString()
        }

        if(arguments?.getString("audio_url") != null) {
            audioUrl = arguments?.getString("audio_url")
        }

        // Playback starts before the controls below get their listeners.
        startMediaPlayer()

        mViewBinding.ivClose.setOnClickListener {
            stopMediaPlayer()
        }

        // ±10 s and play/pause (which also stops and restarts the countdown) are the lambda-pool handlers
        mViewBinding.ivAudioForward.setOnClickListener(SignUpFragmentOnClickListener2(this, 1))
        mViewBinding.ivAudioPlayPause.setOnClickListener(SignUpFragmentOnClickListener3(this, 1))
        mViewBinding.ivAudioReplay.setOnClickListener(SignUpFragmentClickListener4(1, this))

        mViewBinding.sbAudioProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {


            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                seekBar?.let {
                    // Progress is a percentage of the total duration
                    val value = (it.progress.toDouble() / 100) * (audioTotalDurationInSec * 1000).toDouble()
                    mMediaPlayer?.seekTo(value.toInt())
                    // While playing, the countdown starts again, as on resume, so a seek back
                    // does not end playback early.
                    if (mMediaPlayer?.isPlaying == true) {
                        timer.cancel()
                        timer.start()
                    }
                }
            }
        })

    }

    private fun setAudioDuration() {
        // For example, a duration of 125000 ms gives 125 s; with no player, the null passes
        // through the let and becomes 0.
        audioTotalDurationInSec = mMediaPlayer?.duration?.toLong().let {
            it?.div(1000)
        } ?: 0

        val minutes: Long = TimeUnit.SECONDS.toMinutes(audioTotalDurationInSec)
        val seconds: Long = audioTotalDurationInSec - TimeUnit.MINUTES.toSeconds(minutes)
        currentMillis = audioTotalDurationInSec
        // 125 s gives 2 minutes and 5 seconds, shown as "02:05".
        mViewBinding.tvAudioTotalDuration.text = String.format("%02d:%02d", minutes, seconds)

    }

    fun startMediaPlayer() {
        try {

            // A fresh player is created on each call; any earlier instance is not released here.
            mMediaPlayer = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            }

            try {
                mMediaPlayer?.setDataSource(audioUrl)
                // prepare() blocks until the source is ready, so the duration can be read right
                // afterwards. An IOException is only logged and setup goes on.
                mMediaPlayer?.prepare()
            } catch (e: IOException){
                e.printStackTrace()
            }

            mMediaPlayer?.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.start()
                AppUtils.hideProgressBar()
            }

            mMediaPlayer?.setOnCompletionListener {
                stopMediaPlayer()
            }

            // Must run before the timer is built, since it sets the currentMillis the countdown
            // length is taken from.
            setAudioDuration()

            // For example, 125 s becomes a 125000 ms countdown that ticks once a second.
            val millisInFuture = currentMillis.times(1000)
            timer =
                object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        currentMillis = millisUntilFinished /1000

                        Timber.i("Media player current pos = ${mMediaPlayer?.currentPosition}")
                        val millis: Long = mMediaPlayer?.currentPosition?.toLong() ?: 0
                        // Position in ms divided by a hundredth of the duration gives the percentage
                        val progress = (mMediaPlayer?.currentPosition ?: 0).div(audioTotalDurationInSec.toInt()*10)
                        mViewBinding.sbAudioProgress.progress = progress
                        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis)
                        // 50000 ms gives 0 minutes and 50 seconds, shown as "00:50".
                        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
                        var time = String.format("%02d:%02d", minutes, seconds)
                        mViewBinding.tvAudioElapsedDuration.text = time
                    }

                    // The countdown lasts the clip's length from its last start, so playback is
                    // stopped and the sheet closed when it ends.
                    override fun onFinish() {
                        stopMediaPlayer()
                    }
                }

            timer.start()

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any other setup failure only shows a toast, and the sheet stays open.
            activity?.showToast("Something went wrong...")
        }
    }

    private fun stopMediaPlayer() {
        // Resets the icon to the play state before the player is torn down.
        mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)

        mMediaPlayer?.let {
            // The player is stopped, reset and released in that order. Setting the field to null
            // afterwards makes later calls skip this block.
            it.stop()
            it.reset()
            it.release()
        }
        mMediaPlayer = null
        timer.cancel()

        // Allowing state loss, since a detach while the activity is being recreated comes after
        // its state was saved.
        dismissAllowingStateLoss()
    }


    override fun getTheme(): Int {
        // onCreateDialog reads this theme through the theme property when it builds the
        // BottomSheetDialog.
        return R.style.BottomSheetDialogTheme
    }
}
