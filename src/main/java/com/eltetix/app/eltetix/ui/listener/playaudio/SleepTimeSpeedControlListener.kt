/*
 * Handles a choice from either the sleep-timer menu or the playback-speed menu of an
 * AudioPlayerFragment, selected by the control string: "sleep" sends the item to timer handling
 * and any other string sends it to speed handling. Timer choices update the fragment's
 * sleepStopTimer, sleepTimerOn and sleepEndTrack flags, record the choice in the shared
 * AppUtils.sleepTimer, then start the fragment's timer and refresh its label. Speed choices set
 * the player's rate through mPlayerAdapter, persist the choice with AppUtils.setSpeedControl and
 * show the matching label. Item values that match no branch are ignored.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import kotlin.jvm.internal.Lambda

/**
 * control is fixed at construction, so one instance serves only one of the two menus; owner is the
 * fragment whose fields and views every branch writes.
 */
class SleepTimeSpeedControlListener(
    private val control: String,
    private val owner: AudioPlayerFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {

    /**
     * item is matched by value against constants, and when runs only the first matching branch, so
     * two equal constants within one menu would make the later branch unreachable.
     */
    override fun invoke(item: Int) {
        when (control) {
            "sleep" -> {
                // Timer options hold durations in minutes; the timer takes milliseconds. A timed
                // option replaces a pending end-of-track choice.
                if (item in Constants.TIMER_FIVE_MIN..Constants.TIMER_ONE_HOUR) owner.sleepEndTrack = false
                // Each timed branch keeps the same order: clear sleepStopTimer so
                // SleepTimerTickAction won't skip its pause, mark the timer on, store the choice
                // in AppUtils.sleepTimer, then start the countdown and refresh the label.
                when (item) {
                    Constants.TIMER_FIVE_MIN -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = Constants.TIMER_FIVE_MIN
                        // Example: if fiveMin is 5, the timer receives 5 * 60000 = 300000 ms,
                        // together with the current sleepEndTrack flag.
                        owner.sleepTimer((owner.fiveMin * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    // This branch matches the literal 3012, stores that same literal in
                    // AppUtils.sleepTimer and takes its length from owner.tenMin.
                    3012 -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = 3012
                        owner.sleepTimer((owner.tenMin * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    Constants.TIMER_FIFTEEN_MIN -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = Constants.TIMER_FIFTEEN_MIN
                        owner.sleepTimer((owner.fifteenMin * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    Constants.TIMER_THIRTY_MIN -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = Constants.TIMER_THIRTY_MIN
                        owner.sleepTimer((owner.thirtyMin * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    // This branch matches the literal 3015, stores that same literal in
                    // AppUtils.sleepTimer and takes its length from owner.fourFiveMin.
                    3015 -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = 3015
                        owner.sleepTimer((owner.fourFiveMin * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    Constants.TIMER_ONE_HOUR -> {
                        owner.sleepStopTimer = false
                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = Constants.TIMER_ONE_HOUR
                        owner.sleepTimer((owner.oneHour * 60000).toLong(), owner.sleepEndTrack)
                        owner.sleepTimerText()
                    }

                    // sleepEndTrack is set before the timer starts, so sleepTimer gets a duration
                    // of 0 with the flag true; while the flag stays set, SleepTimerTickAction does
                    // not pause.
                    Constants.TIMER_END_OF_TRACK -> {
                        owner.sleepStopTimer = false
                        owner.sleepEndTrack = true

                        owner.sleepTimerOn = true
                        val timerOnOff = AppUtils.sleepTimer
                        AppUtils.sleepTimer = Constants.TIMER_END_OF_TRACK
                        owner.sleepTimer(0L, owner.sleepEndTrack)
                        // Instead of calling owner.sleepTimerText(), this branch shows a
                        // confirmation toast and writes the end-of-track label itself, then makes
                        // the label visible.
                        owner.requireContext()
                            .showToast(owner.getString(R.string.message_sleep_timer_set))
                        owner.mViewBinding.tvSleepTimer.text =
                            owner.getString(R.string.label_sleep_timer_end_of_track)
                        owner.mViewBinding.tvSleepTimer.show()
                    }

                    // Turning the timer off acts only while a timer is on. It sets sleepStopTimer
                    // so a pending tick does nothing, hides the label and resets
                    // AppUtils.sleepTimer to 0. With no timer on, it only prompts the user to set
                    // one.
                    Constants.TIMER_OFF -> {
                        if (owner.sleepTimerOn) {
                            owner.sleepStopTimer = true
                            owner.sleepTimerOn = false
                            owner.requireContext()
                                .showToast(owner.getString(R.string.message_sleep_timer_stopped))
                            owner.mViewBinding.tvSleepTimer.visibility = View.GONE
                            AppUtils.sleepTimer = 0
                        } else {
                            owner.requireContext()
                                .showToast(owner.getString(R.string.message_set_the_timer))
                        }
                    }
                }
            }

            else -> {
                // Each speed branch applies the rate to the player when mPlayerAdapter is present,
                // persists the Constants value through the activity and updates the speed label; a
                // null adapter skips only the first step.
                when (item) {
                    Constants.SPEED_ZERO_FIVE -> {
                        // The float is a rate multiplier: 0.5f plays at half speed and 2f at
                        // double speed.
                        owner.mPlayerAdapter?.speedControl(0.5f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_ZERO_FIVE)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_0_5x)
                    }

                    Constants.SPEED_ZERO_EIGHT -> {
                        owner.mPlayerAdapter?.speedControl(0.8f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_ZERO_EIGHT)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_0_8x)
                    }

                    Constants.SPEED_NORMAL -> {
                        owner.mPlayerAdapter?.speedControl(1f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_NORMAL)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_1x)
                    }

                    Constants.SPEED_ONE_TWO -> {
                        owner.mPlayerAdapter?.speedControl(1.2f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_ONE_TWO)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_1_2x)
                    }

                    Constants.SPEED_ONE_FIVE -> {
                        owner.mPlayerAdapter?.speedControl(1.5f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_ONE_FIVE)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_1_5x)
                    }

                    Constants.SPEED_TWO -> {
                        owner.mPlayerAdapter?.speedControl(2f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_TWO)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_2x)
                    }

                    Constants.SPEED_TWO_FIVE -> {
                        owner.mPlayerAdapter?.speedControl(2.5f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_TWO_FIVE)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_2_5x)
                    }

                    Constants.SPEED_THREE -> {
                        owner.mPlayerAdapter?.speedControl(3f)
                        AppUtils.setSpeedControl(owner.requireActivity(), Constants.SPEED_THREE)
                        owner.mViewBinding.tvAudioSpeed.text =
                            owner.getString(R.string.label_audio_speed_3x)
                    }
                }
            }
        }
    }
}
