/*
 * Declares the binding type for the saved list screen, holding its RecyclerView, toolbar, toolbar
 * title, an inner root layout and the binding of an included empty-list layout. The included
 * binding is the one observable local field given to the superclass. inflate builds a concrete
 * instance from R.layout.fragment_saved_sochgram_list with the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetix.app.eltetix.R;

public abstract class FragmentSavedSochgramListBinding extends ViewDataBinding {

    public final LayoutEmptyListBinding layoutEmptyList;
    /**
     * The ConstraintLayout in slot 1 beneath the outermost root, not the root view itself.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvSavedSochgram;
    public final Toolbar toolbar;
    public final TextView tvToolbarTitle;

    public FragmentSavedSochgramListBinding(final Object _bindingComponent, final View _root,
            final LayoutEmptyListBinding layoutEmptyList,
            final ConstraintLayout rootLayout,
            final RecyclerView rvSavedSochgram,
            final Toolbar toolbar,
            final TextView tvToolbarTitle) {
        // One observable local field, filled by the included empty-list binding.
        super(_bindingComponent, _root, 1);
        this.layoutEmptyList = layoutEmptyList;
        this.rootLayout = rootLayout;
        this.rvSavedSochgram = rvSavedSochgram;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root.
     */
    public static FragmentSavedSochgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_saved_sochgram_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
