// Stand-in for com.jaygoo.widget.OnRangeChangedListener (com.github.Jay-Goo:RangeSeekBar, JitPack
// only, not served by Maven Central): the callbacks ui/listener/sochgram/CreateSochgramFragment.kt
// implements; RangeSeekBar calls them while a thumb is dragged.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
