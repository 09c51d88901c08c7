package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the offline playlist screen. Only the back button and the recording list are
 * exposed, and no field is observed.
 */
public abstract class FragmentOfflinePlaylistBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final androidx.recyclerview.widget.RecyclerView rvAudioRecordingList;

    public FragmentOfflinePlaylistBinding(Object _bindingComponent, View _root, ImageView ivBack,  androidx.recyclerview.widget.RecyclerView rvAudioRecordingList) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvAudioRecordingList = rvAudioRecordingList;
    }
}
