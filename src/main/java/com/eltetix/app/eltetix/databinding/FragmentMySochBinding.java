/*
 * Holds direct references to views of the fragment_my_soch layout, so callers can reach them
 * without looking each one up. The fields are final and are set once by the constructor, which a
 * concrete subclass calls after it has found each view. inflate is the entry point: it inflates
 * the layout and returns that subclass through the data binding library. The binding watches no
 * objects, so it gives the base class a local field count of zero.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentMySochBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cvDownloadPlaylist;

    public final androidx.cardview.widget.CardView cvDraftSochgram;

    public final androidx.cardview.widget.CardView cvLikedEpisodes;

    public final androidx.cardview.widget.CardView cvMySochgram;

    public final androidx.cardview.widget.CardView cvPlaylists;

    public final androidx.cardview.widget.CardView cvSavedEpisodes;

    public final androidx.cardview.widget.CardView cvSavedSochgram;

    public final androidx.cardview.widget.CardView cvSubscribeShow;

    public final android.widget.ImageView ivProfilePic;

    public final androidx.recyclerview.widget.RecyclerView rvEltetixOriginal;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView tvLabelShowAll;

    public final android.widget.TextView tvUserNameInitials;

    /**
     * The parameter order must match the order in which the subclass passes the views it found.
     * Eight CardView parameters sit next to each other, so swapping two of them still compiles but
     * binds the wrong card to the field.
     */
    public FragmentMySochBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cvDownloadPlaylist,  androidx.cardview.widget.CardView cvDraftSochgram,  androidx.cardview.widget.CardView cvLikedEpisodes,  androidx.cardview.widget.CardView cvMySochgram,  androidx.cardview.widget.CardView cvPlaylists,  androidx.cardview.widget.CardView cvSavedEpisodes,  androidx.cardview.widget.CardView cvSavedSochgram,  androidx.cardview.widget.CardView cvSubscribeShow,  android.widget.ImageView ivProfilePic,  androidx.recyclerview.widget.RecyclerView rvEltetixOriginal,  androidx.appcompat.widget.Toolbar toolbar,  android.widget.TextView tvLabelShowAll,  android.widget.TextView tvUserNameInitials) {
        // The last argument is zero because nothing is observed, so onFieldChange never has a
        // field to route.
        super(_bindingComponent, _root, 0);
        this.cvDownloadPlaylist = cvDownloadPlaylist;
        this.cvDraftSochgram = cvDraftSochgram;
        this.cvLikedEpisodes = cvLikedEpisodes;
        this.cvMySochgram = cvMySochgram;
        this.cvPlaylists = cvPlaylists;
        this.cvSavedEpisodes = cvSavedEpisodes;
        this.cvSavedSochgram = cvSavedSochgram;
        this.cvSubscribeShow = cvSubscribeShow;
        this.ivProfilePic = ivProfilePic;
        this.rvEltetixOriginal = rvEltetixOriginal;
        this.toolbar = toolbar;
        this.tvLabelShowAll = tvLabelShowAll;
        this.tvUserNameInitials = tvUserNameInitials;
    }

    /**
     * Inflates fragment_my_soch through the default binding component. When attachToRoot is true,
     * the new root view is added to root as a child; otherwise root only supplies its layout
     * params.
     */
    public static FragmentMySochBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_my_soch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
