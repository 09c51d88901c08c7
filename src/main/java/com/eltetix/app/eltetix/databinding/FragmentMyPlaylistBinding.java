/*
 * Holds the playlist screen's views, including the binding of an included empty-list layout, and
 * has no variables of its own; inflate builds it from fragment_my_playlist using the default
 * binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMyPlaylistBinding extends ViewDataBinding {
    // views
    public final FloatingActionButton fabCreatePlaylist;
    /**
     * Null when the layout has no include at that slot; the subclass registers it only when it is
     * present.
     */
    @Nullable
    public final LayoutEmptyListBinding layoutEmptyList;
    public final RecyclerView rvPlaylist;
    public final Toolbar toolbar;

    public FragmentMyPlaylistBinding(Object _bindingComponent, View _root, FloatingActionButton fabCreatePlaylist, LayoutEmptyListBinding layoutEmptyList, RecyclerView rvPlaylist, Toolbar toolbar) {
        // Reserves one observed-field slot, which the subclass fills with the included empty-list
        // binding so that changes there reach this binding.
        super(_bindingComponent, _root, 1);
        this.fabCreatePlaylist = fabCreatePlaylist;
        this.layoutEmptyList = layoutEmptyList;
        this.rvPlaylist = rvPlaylist;
        this.toolbar = toolbar;
    }

    public static FragmentMyPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_my_playlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
