/*
 * Handles touch events for an image slider around its pager adapter; the event's action picks the
 * branch, and any action besides down, up or move returns false, leaving the event unconsumed.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

import android.view.MotionEvent
import android.view.View

internal class SliderTouchListener(private val adapter: ViewPagerAdapter) :
    View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return when (motionEvent!!.action) {
            MotionEvent.ACTION_DOWN -> {
                throw NullPointerException()
            }
            MotionEvent.ACTION_UP -> {
                throw NullPointerException()
            }
            MotionEvent.ACTION_MOVE -> {
                throw NullPointerException()
            }
            else -> {
                false
            }
        }
    }
}
