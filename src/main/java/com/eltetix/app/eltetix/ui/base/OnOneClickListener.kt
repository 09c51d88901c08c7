/*
 * Drops clicks within minClockInterval ms of the last accepted one and passes accepted clicks to
 * callback().
 */
package com.eltetix.app.eltetix.ui.base

import android.os.SystemClock
import android.view.View
import com.eltetix.app.eltetix.util.extensions.OneClickCallback

abstract class OnOneClickListener(val minClockInterval: Long = 500): View.OnClickListener{
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val elapsedRealTime = SystemClock.elapsedRealtime()
        // Example: accepted at 1000, a click at 1400 is dropped and one at 1501 passes.
        if ((elapsedRealTime - lastClickTime) > minClockInterval) {
            lastClickTime = elapsedRealTime
            (this as OneClickCallback).callback()
        }
    }
}
