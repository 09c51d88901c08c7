package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Exposes the playlist-episodes screen's views, including the included empty-list binding. No data
 * variables are declared here.
 */
public abstract class FragmentMyPlaylistEpisodesBinding extends ViewDataBinding {
    // views
    public final FloatingActionButton fabGoToAllShows;
    @Nullable
    public final LayoutEmptyListBinding layoutEmptyList;
    public final RecyclerView rvMyPlaylistEpisodes;
    public final Toolbar toolbar;
    public final TextView tvAllEpisodes;
    public final TextView tvPlaylistName;

    public FragmentMyPlaylistEpisodesBinding(Object _bindingComponent, View _root, FloatingActionButton fabGoToAllShows, LayoutEmptyListBinding layoutEmptyList, RecyclerView rvMyPlaylistEpisodes, Toolbar toolbar, TextView tvAllEpisodes, TextView tvPlaylistName) {
        // One observed slot; the implementation uses slot 0 for layoutEmptyList.
        super(_bindingComponent, _root, 1);
        this.fabGoToAllShows = fabGoToAllShows;
        this.layoutEmptyList = layoutEmptyList;
        this.rvMyPlaylistEpisodes = rvMyPlaylistEpisodes;
        this.toolbar = toolbar;
        this.tvAllEpisodes = tvAllEpisodes;
        this.tvPlaylistName = tvPlaylistName;
    }
}
