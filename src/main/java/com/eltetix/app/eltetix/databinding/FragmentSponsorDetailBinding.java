/*
 * Declares typed references to the sponsor-detail fragment's views: a proposal button, brand
 * image, five unnamed text views, a toolbar and its title. It also holds the
 * SponsorDetailViewModel variable the layout binds to. The setter is abstract so the
 * implementation can set dirty bits and request a rebind. The getter returns the last value set,
 * which is null before any call. inflate builds the binding from the layout resource with the
 * default component.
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
import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel;

public abstract class FragmentSponsorDetailBinding extends ViewDataBinding {
  public final MaterialButton btnSendProposal;

  public final ImageView ivBrand;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final Toolbar toolbar;

  public final TextView tvToolbarTitle;

  /**
   * Written only through setViewmodel; executeBindings reads its LiveData fields from here.
   */
  public SponsorDetailViewModel mViewmodel;

  public FragmentSponsorDetailBinding(Object _bindingComponent, View _root,
      MaterialButton btnSendProposal, ImageView ivBrand, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, Toolbar toolbar,
      TextView tvToolbarTitle) {
    // Six observable local fields, used by the Impl as ids 0 to 5 for the view model's six
    // LiveData properties.
    super(_bindingComponent, _root, 6);
    this.btnSendProposal = btnSendProposal;
    this.ivBrand = ivBrand;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewmodel(SponsorDetailViewModel viewmodel);

  public SponsorDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentSponsorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sponsor_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
