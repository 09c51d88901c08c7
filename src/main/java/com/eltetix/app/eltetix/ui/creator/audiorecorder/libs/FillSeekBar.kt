/*
 * Draws a fixed-height bar whose filled width follows progress. Setting progress calls invalidate,
 * so the next onDraw paints the newest value.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.libs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin bar filled from the left by progress (0..1): how far a recording has played. */
class FillSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = 0xFF3F51B5.toInt() }

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent's spec. The height ignores its spec and is always 4 dp, for
        // example 12 px at density 3.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            (4 * resources.displayMetrics.density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is clamped here: a progress of 0.5 on a 200 px wide bar fills 0 to 100 px.
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
    }
}
