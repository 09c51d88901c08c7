/*
 * Holds a category item's container layout and its label TextView as final fields, filled once
 * through the constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSochgramCommunityBinding extends ViewDataBinding {
    public final ConstraintLayout clDiscoverCategoryContainer;
    public final TextView tvCategory;
    public ItemSochgramCommunityBinding(Object _bindingComponent, View _root
        , ConstraintLayout clDiscoverCategoryContainer
        , TextView tvCategory
    ) {
        // The 0 tells the base class that there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.clDiscoverCategoryContainer = clDiscoverCategoryContainer;
        this.tvCategory = tvCategory;
    }
}
