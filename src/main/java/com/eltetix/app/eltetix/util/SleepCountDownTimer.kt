/*
 * Counts down once per second, doing nothing on each tick, and at the end calls callback unless
 * sleepEndTrack is set.
 */
package com.eltetix.app.eltetix.util

import android.os.CountDownTimer

class SleepCountDownTimer(
    timeInFuture: Long,
    private val sleepEndTrack: Boolean,
    private val callback: () -> Unit
) : CountDownTimer(timeInFuture, 1000) {

    override fun onFinish() {
        if (!sleepEndTrack) {
            callback.invoke()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
