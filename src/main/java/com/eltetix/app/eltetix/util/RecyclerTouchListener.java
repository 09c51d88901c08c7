/*
 * Feeds touches on rows to a GestureDetector. Completed taps become onClick calls with the row and
 * its position, and long presses become a bare onLongClick. Scrolling is unaffected.
 */
package com.eltetix.app.eltetix.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on the rows of a RecyclerView, with the row's adapter position.
 * Touches that land between rows are not reported.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onClick(View view, int position);

        default void onLongClick() {
        }
    }

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the up event of
                // a tap, which is how onInterceptTouchEvent recognises a tap.
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                // Only the presence of a row is checked, and onLongClick receives neither the view
                // nor its position.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Because of the short-circuit, the detector is fed only events that land on a row while a
        // listener is set.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The touch is never consumed here, so the row's own click listeners still run.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition gives -1 for a row that has no adapter position, such as one
            // being removed.
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
