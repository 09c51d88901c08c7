/*
 * Declares the binding type for the saved episodes screen. Besides plain views it holds the
 * binding of an included empty-list layout, which counts as the one observable local field passed
 * to the superclass. inflate builds a concrete instance from R.layout.fragment_saved_episodes with
 * the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSavedEpisodesBinding extends ViewDataBinding {

    public final FloatingActionButton fabGoToAllShows;
    /**
     * Binding of the included empty-list layout rather than a view; its views are reached through
     * it.
     */
    public final LayoutEmptyListBinding layoutEmptyList;
    public final RecyclerView rvSavedEpisodes;
    public final Toolbar toolbar;
    public final TextView tvAllEpisodes;

    public FragmentSavedEpisodesBinding(final Object _bindingComponent, final View _root,
            final FloatingActionButton fabGoToAllShows,
            final LayoutEmptyListBinding layoutEmptyList,
            final RecyclerView rvSavedEpisodes,
            final Toolbar toolbar,
            final TextView tvAllEpisodes) {
        // One observable local field, the included empty-list binding, which is why the
        // implementation's onFieldChange handles field id 0.
        super(_bindingComponent, _root, 1);
        this.fabGoToAllShows = fabGoToAllShows;
        this.layoutEmptyList = layoutEmptyList;
        this.rvSavedEpisodes = rvSavedEpisodes;
        this.toolbar = toolbar;
        this.tvAllEpisodes = tvAllEpisodes;
    }

    /**
     * attachToRoot decides, as with LayoutInflater, whether the layout is added to root.
     */
    public static FragmentSavedEpisodesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_saved_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
