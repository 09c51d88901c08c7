/*
 * Declares the binding type for the popular categories screen, exposing its RecyclerView and
 * Toolbar as final fields set once in the constructor. inflate creates a concrete binding from
 * R.layout.fragment_popular_categories with the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetix.app.eltetix.R;

public abstract class FragmentPopularCategoriesBinding extends ViewDataBinding {

    public final RecyclerView rvPopularCategories;
    public final Toolbar toolbar;

    public FragmentPopularCategoriesBinding(final Object _bindingComponent, final View _root,
            final RecyclerView rvPopularCategories,
            final Toolbar toolbar) {
        // Passes 0 observable local fields, so this binding reacts only to explicit invalidation.
        super(_bindingComponent, _root, 0);
        this.rvPopularCategories = rvPopularCategories;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise the caller attaches
     * it.
     */
    public static FragmentPopularCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_popular_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
