/*
 * Holds the lazy-loading row's ProgressBar as its only final field.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemLazyLoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public ListItemLazyLoadingBinding(Object _bindingComponent, View _root
        , ProgressBar progressBar
    ) {
        // The 0 means the base class tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }
}
