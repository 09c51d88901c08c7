/*
 * Holds typed references to the views of the fragment_host_detail layout, plus the
 * HostDetailViewModel they display, so callers can reach the views without looking them up.
 * inflate passes the layout id to the base class, which builds the concrete subclass. That
 * subclass fills these fields through the constructor and implements setViewmodel. getViewmodel
 * reads back whatever setViewmodel last stored, and returns null before that.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel;

public abstract class FragmentHostDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddHost;

  @NonNull
  public final ImageView ivHostDelete;

  @NonNull
  public final ImageView ivHostEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHostDate;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView tvHostPublishStatus;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stays null until a viewmodel is stored, and is returned as is by getViewmodel.
   */
  @Bindable
  public HostDetailViewModel mViewmodel;

  public FragmentHostDetailBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabAddHost, ImageView ivHostDelete, ImageView ivHostEdit, Toolbar toolbar,
      TextView tvHostDate, TextView tvHostId, TextView tvHostPublishStatus, TextView tvToolbarTitle) {
    // The 4 is the count of observed field slots given to the base class. The subclass uses slots
    // 0 to 3 for the four LiveData values it watches.
    super(_bindingComponent, _root, 4);
    this.fabAddHost = fabAddHost;
    this.ivHostDelete = ivHostDelete;
    this.ivHostEdit = ivHostEdit;
    this.toolbar = toolbar;
    this.tvHostDate = tvHostDate;
    this.tvHostId = tvHostId;
    this.tvHostPublishStatus = tvHostPublishStatus;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The subclass stores the value, marks the views dirty and asks for a rebind, so the views
   * update later rather than within this call.
   */
  public abstract void setViewmodel(@Nullable HostDetailViewModel viewmodel);

  public HostDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentHostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root, as with LayoutInflater.
    return inflateInternal(inflater, R.layout.fragment_host_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
