// Stand-in for com.jaygoo.widget.SeekBar (com.github.Jay-Goo:RangeSeekBar, not served): one thumb of
// a RangeSeekBar; CreateSochgramFragment.kt reads its progress (`leftSeekBar.progress`).
package com.jaygoo.widget;

public class SeekBar {
    private float progress;

    SeekBar() {}

    /** The thumb's value, within the bar's range. */
    public float getProgress() {
        return progress;
    }

    void setProgress(float progress) {
        this.progress = progress;
    }
}
