/*
 * Declares the typed view holder for the distribution screen's layout: the constructor stores the
 * included get-started binding, the root constraint layout and the toolbar, and inflate builds an
 * instance from that layout through the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentDistributionBinding extends ViewDataBinding {
    public final LayoutGetStartedProBinding layoutGetStarted;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public FragmentDistributionBinding(Object bindingComponent, View root,
                                       LayoutGetStartedProBinding layoutGetStarted, ConstraintLayout rootLayout,
                                       Toolbar toolbar) {
        // The 1 is the count of observed local fields, and the implementation uses that single
        // slot for the included get-started binding.
        super(bindingComponent, root, 1);
        this.layoutGetStarted = layoutGetStarted;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public static FragmentDistributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_distribution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
