/*
 * Holds the get-started layout's CardView root as a single final field.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGetStartedProBinding extends ViewDataBinding {
    public final CardView cvGetStarted;
    public LayoutGetStartedProBinding(Object _bindingComponent, View _root
        , CardView cvGetStarted
    ) {
        // Zero observable fields are passed to the base class.
        super(_bindingComponent, _root, 0);
        this.cvGetStarted = cvGetStarted;
    }
}
