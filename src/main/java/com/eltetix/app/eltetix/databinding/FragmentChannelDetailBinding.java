/*
 * Declares the typed fields for the channel detail screen. These are a toolbar with a title, three
 * value text views for id, date and publish status, action icons and a floating button. It also
 * holds the ChannelDetailViewModel layout variable. Subclasses implement setViewmodel to store the
 * view model and schedule a rebind, and inflate builds the screen from
 * R.layout.fragment_channel_detail.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel;

public abstract class FragmentChannelDetailBinding extends ViewDataBinding {
  public final FloatingActionButton fabAddChannel;

  public final ImageView ivChannelDelete;

  public final ImageView ivChannelEdit;

  public final ImageView ivMoreActions;

  public final Toolbar toolbar;

  public final TextView tvChannelDate;

  public final TextView tvChannelId;

  public final TextView tvChannelPublishStatus;

  public final TextView tvToolbarTitle;

  /**
   * The current layout variable, which may be null. getViewmodel returns it as is, and the
   * implementing setViewmodel assigns it.
   */
  public ChannelDetailViewModel mViewmodel;

  public FragmentChannelDetailBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabAddChannel, ImageView ivChannelDelete, ImageView ivChannelEdit,
      ImageView ivMoreActions, Toolbar toolbar, TextView tvChannelDate, TextView tvChannelId,
      TextView tvChannelPublishStatus, TextView tvToolbarTitle) {
    // Reserves four observable slots, one for each view model LiveData field that the subclass
    // watches (local ids 0 to 3).
    super(_bindingComponent, _root, 4);
    this.fabAddChannel = fabAddChannel;
    this.ivChannelDelete = ivChannelDelete;
    this.ivChannelEdit = ivChannelEdit;
    this.ivMoreActions = ivMoreActions;
    this.toolbar = toolbar;
    this.tvChannelDate = tvChannelDate;
    this.tvChannelId = tvChannelId;
    this.tvChannelPublishStatus = tvChannelPublishStatus;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewmodel(ChannelDetailViewModel viewmodel);

  public ChannelDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. Whether the view is attached to root depends on
   * attachToRoot.
   */
  public static FragmentChannelDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_channel_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
