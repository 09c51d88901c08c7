package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the distribution screen's views: the included get-started layout, the root layout and the
 * toolbar.
 */
public abstract class FragmentDistributionBinding extends ViewDataBinding {
    public final LayoutGetStartedProBinding layoutGetStarted;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public FragmentDistributionBinding(Object bindingComponent, View root,
                                       LayoutGetStartedProBinding layoutGetStarted, ConstraintLayout rootLayout,
                                       Toolbar toolbar) {
        // The 1 is the number of observed fields: only the included layout, observed as field 0.
        super(bindingComponent, root, 1);
        this.layoutGetStarted = layoutGetStarted;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
