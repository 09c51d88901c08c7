// Stand-in for com.masoudss.lib.WaveformSeekBar (com.github.massoudss:waveformSeekBar, JitPack
// only, not served by Maven Central), written from its uses: the layouts fragment_create_sochgram
// and fragment_trim_audio inflate it (so the (Context, AttributeSet) constructor), and
// CreateSochgramFragment / TrimAudioFragment give it its samples (`sample = ...`, `setSample(...)`).
// It draws one rounded bar per sample, scaled to the largest sample; a touch or drag moves the
// progress (0..100), and the bars left of it are drawn in the progress colour.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveformSeekBar extends View {
    private static final int WAVE_COLOR = 0xFFBDBDBD;
    private static final int PROGRESS_COLOR = 0xFF3F51B5;

    private int[] sample = new int[0];
    /**
     * There is no getter, setter or listener for progress here, so a drag only changes the
     * drawing. The library reports progress changes through its listener.
     */
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs reach only View here. The library also reads its wave_ attributes for colours,
        // widths and gaps, and this stub ignores them.
        density = context.getResources().getDisplayMetrics().density;
    }

    public int[] getSample() {
        return sample;
    }

    public void setSample(int[] sample) {
        this.sample = sample == null ? new int[0] : sample.clone();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    progress = Math.max(0f, Math.min(100f, (event.getX() - getPaddingLeft()) / width * 100f));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sample.length == 0) return;
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float top = getPaddingTop();
        float height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        int max = 1;
        for (int s : sample) max = Math.max(max, Math.abs(s));
        float slot = width / sample.length;
        float gap = Math.min(2f * density, slot / 3f);
        float radius = (slot - gap) / 2f;
        float progressX = left + width * progress / 100f;
        float minHeight = Math.min(height, 2f * density);
        for (int i = 0; i < sample.length; i++) {
            float barHeight = Math.max(minHeight, height * Math.abs(sample[i]) / max);
            float x = left + i * slot + gap / 2f;
            bar.set(x, top + (height - barHeight) / 2f, x + slot - gap, top + (height + barHeight) / 2f);
            paint.setColor(bar.centerX() <= progressX ? PROGRESS_COLOR : WAVE_COLOR);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }
}
