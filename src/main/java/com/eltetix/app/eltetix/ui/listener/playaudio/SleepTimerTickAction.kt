/*
 * Acts only when owner.checkIsPlayer() holds and neither sleepEndTrack nor sleepStopTimer is set.
 * It then hides the sleep label, pauses the player, resets AppUtils.sleepTimer to 0 and starts
 * owner.timer again.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.view.View
import com.eltetix.app.eltetix.util.AppUtils
import kotlin.jvm.internal.Lambda

class SleepTimerTickAction(
    private val owner: AudioPlayerFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (owner.checkIsPlayer() && !owner.sleepEndTrack && !owner.sleepStopTimer) {
            owner.mViewBinding.tvSleepTimer.visibility = View.GONE
            owner.mPlayerAdapter?.pausePlayer()
            AppUtils.sleepTimer = 0
            owner.timer?.start()
        }
    }
}
