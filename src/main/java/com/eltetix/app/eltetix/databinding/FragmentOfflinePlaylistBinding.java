/*
 * Gives typed access to an ImageView and a RecyclerView of fragment_offline_playlist, set once
 * through the constructor by a concrete subclass. Nothing is observed, so zero local fields are
 * declared. inflate creates the binding through the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentOfflinePlaylistBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final androidx.recyclerview.widget.RecyclerView rvAudioRecordingList;

    public FragmentOfflinePlaylistBinding(Object _bindingComponent, View _root, ImageView ivBack,  androidx.recyclerview.widget.RecyclerView rvAudioRecordingList) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvAudioRecordingList = rvAudioRecordingList;
    }

    /**
     * If attachToRoot is true, the inflated root view is added to root; otherwise root only
     * supplies layout params.
     */
    public static FragmentOfflinePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_offline_playlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
