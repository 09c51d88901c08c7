/*
 * Holds the views of the screen that lists a playlist's episodes: the playlist name, an
 * all-episodes label, the list, a button and the binding of an included empty-list layout. It has
 * no variables, and inflate builds it from fragment_my_playlist_episodes using the default binding
 * component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMyPlaylistEpisodesBinding extends ViewDataBinding {
    // views
    public final FloatingActionButton fabGoToAllShows;
    /**
     * Null when the include is absent; the subclass registers it only when it is present.
     */
    @Nullable
    public final LayoutEmptyListBinding layoutEmptyList;
    public final RecyclerView rvMyPlaylistEpisodes;
    public final Toolbar toolbar;
    public final TextView tvAllEpisodes;
    public final TextView tvPlaylistName;

    public FragmentMyPlaylistEpisodesBinding(Object _bindingComponent, View _root, FloatingActionButton fabGoToAllShows, LayoutEmptyListBinding layoutEmptyList, RecyclerView rvMyPlaylistEpisodes, Toolbar toolbar, TextView tvAllEpisodes, TextView tvPlaylistName) {
        // Reserves one observed-field slot, which the subclass fills with the included empty-list
        // binding.
        super(_bindingComponent, _root, 1);
        this.fabGoToAllShows = fabGoToAllShows;
        this.layoutEmptyList = layoutEmptyList;
        this.rvMyPlaylistEpisodes = rvMyPlaylistEpisodes;
        this.toolbar = toolbar;
        this.tvAllEpisodes = tvAllEpisodes;
        this.tvPlaylistName = tvPlaylistName;
    }

    public static FragmentMyPlaylistEpisodesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_my_playlist_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
