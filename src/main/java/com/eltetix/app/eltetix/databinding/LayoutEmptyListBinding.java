/*
 * Holds the empty-list layout's LinearLayout container and its title TextView as final fields.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyListBinding extends ViewDataBinding {
    public final LinearLayout llEmptyList;
    public final TextView tvEmptyListTitle;
    public LayoutEmptyListBinding(Object _bindingComponent, View _root
        , LinearLayout llEmptyList
        , TextView tvEmptyListTitle
    ) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.llEmptyList = llEmptyList;
        this.tvEmptyListTitle = tvEmptyListTitle;
    }
}
