/*
 * Declares the view references for the show-list layout and inflates it through data binding. The
 * layout has an included empty-list binding, two RecyclerViews, a toolbar and its title; the
 * generated FragmentShowListBindingImpl fills these in and keeps the included binding in sync.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetix.app.eltetix.R;

public abstract class FragmentShowListBinding extends ViewDataBinding {
    public FragmentShowListBinding(Object _bindingComponent, android.view.View _root
        , com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding layoutEmptyList
        , RecyclerView rvShows
        , RecyclerView rvShowsPlaylist
        , Toolbar toolbar
        , android.widget.TextView tvToolbarTitle
    ) {
        // one observed field: the included empty-list layout
        super(_bindingComponent, _root, 1);
        // The fields are final and assigned once here from the views that the implementation's
        // mapBindings resolved.
        this.layoutEmptyList = layoutEmptyList;
        this.rvShows = rvShows;
        this.rvShowsPlaylist = rvShowsPlaylist;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }
    @NonNull
    public final com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding layoutEmptyList;
    @NonNull
    public final RecyclerView rvShows;
    @NonNull
    public final RecyclerView rvShowsPlaylist;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Inflates R.layout.fragment_show_list with the app-wide default DataBindingComponent. The
     * returned object is the generated implementation behind this abstract type.
     */
    public static FragmentShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_show_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
