// Stand-in for com.jaygoo.widget.RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only, not
// served by Maven Central), written from ui/listener/sochgram/CreateSochgramFragment.kt: a View
// with two thumbs over a range (setRange), whose values are read from leftSeekBar/rightSeekBar.
// Dragging a thumb moves it (the left never passes the right) and reports to the listener set
// with setOnRangeChangedListener: onStartTrackingTouch, onRangeChanged, onStopTrackingTouch.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int RANGE_COLOR = 0xFF3F51B5;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private float minValue = 0f;
    private float maxValue = 100f;
    private OnRangeChangedListener listener;
    private SeekBar dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs reach only View here. The library also reads its rsb_ layout attributes, such as
        // range, mode and colours, and this stub applies none of them.
        density = context.getResources().getDisplayMetrics().density;
        rightSeekBar.setProgress(maxValue);
    }

    /** Sets the range; both thumbs go to its ends. */
    public void setRange(float min, float max) {
        // max equal to min is accepted here, and toX then puts both thumbs at the track's left
        // end. The library's setRange throws unless max is greater than min.
        if (max < min) throw new IllegalArgumentException("max " + max + " < min " + min);
        minValue = min;
        maxValue = max;
        leftSeekBar.setProgress(min);
        rightSeekBar.setProgress(max);
        if (listener != null) listener.onRangeChanged(this, min, max, false);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private float thumbRadius() {
        return 10f * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius() - trackLeft());
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return trackLeft() + (span == 0f ? 0f : (value - minValue) / span * trackWidth());
    }

    private float toValue(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / trackWidth()));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (2.4f * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float toLeft = Math.abs(x - toX(leftSeekBar.getProgress()));
                float toRight = Math.abs(x - toX(rightSeekBar.getProgress()));
                // On a tie (both thumbs at one spot) take the one that can move towards the touch.
                boolean left = toLeft < toRight || (toLeft == toRight && x < toX(leftSeekBar.getProgress()));
                dragging = left ? leftSeekBar : rightSeekBar;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, left);
                moveDragged(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return false;
                moveDragged(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == null) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveDragged(event.getX());
                boolean wasLeft = dragging == leftSeekBar;
                dragging = null;
                if (listener != null) listener.onStopTrackingTouch(this, wasLeft);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveDragged(float x) {
        float value = toValue(x);
        if (dragging == leftSeekBar) {
            value = Math.min(value, rightSeekBar.getProgress());
        } else {
            value = Math.max(value, leftSeekBar.getProgress());
        }
        if (value == dragging.getProgress()) return;
        dragging.setProgress(value);
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.getProgress(), rightSeekBar.getProgress(), true);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = toX(leftSeekBar.getProgress());
        float right = toX(rightSeekBar.getProgress());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f * density);
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        paint.setColor(RANGE_COLOR);
        canvas.drawLine(left, cy, right, cy, paint);
        for (float x : new float[] {left, right}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(THUMB_COLOR);
            canvas.drawCircle(x, cy, thumbRadius(), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * density);
            paint.setColor(RANGE_COLOR);
            canvas.drawCircle(x, cy, thumbRadius(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(3f * density);
        }
    }
}
