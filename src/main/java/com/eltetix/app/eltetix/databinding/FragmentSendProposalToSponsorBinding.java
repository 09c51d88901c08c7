/*
 * Gives the send-proposal screen typed handles to its button, upload area, images, two sponsorship
 * lists, toolbar and text views, plus one SendProposalToSponsorViewModel variable. inflate builds
 * the layout through the default binding component. The concrete subclass supplies the views and
 * implements setViewmodel, while getViewmodel only reads the stored field. The parent constructor
 * reserves two observed-field slots for data the subclass watches.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel;

public abstract class FragmentSendProposalToSponsorBinding extends ViewDataBinding  {
  public final MaterialButton btnSendProposal;
  public final ConstraintLayout clUploadNewPitch;
  public final ImageView ivBrand;
  public final ImageView ivListenerStatsCover;
  public final ConstraintLayout rootLayout;
  public final RecyclerView rvHostReadSponsorshipsList;
  public final RecyclerView rvNativeSponsorshipsList;
  public final Toolbar toolbar;
  public final TextView tvBrandName;
  public final TextView tvNewPitchFilePath;
  public final TextView tvToolbarTitle;
  /**
   * Starts null; getViewmodel returns whatever is stored here without change.
   */
  public SendProposalToSponsorViewModel mViewmodel;
  @VisibleForTesting
  public FragmentSendProposalToSponsorBinding(@Nullable Object bindingComponent,
       @NonNull View root, MaterialButton btnSendProposal, ConstraintLayout clUploadNewPitch,
      ImageView ivBrand, ImageView ivListenerStatsCover, ConstraintLayout rootLayout,
      RecyclerView rvHostReadSponsorshipsList, RecyclerView rvNativeSponsorshipsList,
      Toolbar toolbar, TextView tvBrandName, TextView tvNewPitchFilePath, TextView tvToolbarTitle) {
    // Reserves two local field slots for observable values the subclass watches; a change in
    // either one marks the binding dirty.
    super(bindingComponent, root, 2);
      this.btnSendProposal = (com.google.android.material.button.MaterialButton) btnSendProposal;
      this.clUploadNewPitch = (androidx.constraintlayout.widget.ConstraintLayout) clUploadNewPitch;
      this.ivBrand = (android.widget.ImageView) ivBrand;
      this.ivListenerStatsCover = (android.widget.ImageView) ivListenerStatsCover;
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootLayout;
      this.rvHostReadSponsorshipsList = (androidx.recyclerview.widget.RecyclerView) rvHostReadSponsorshipsList;
      this.rvNativeSponsorshipsList = (androidx.recyclerview.widget.RecyclerView) rvNativeSponsorshipsList;
      this.toolbar = (androidx.appcompat.widget.Toolbar) toolbar;
      this.tvBrandName = (android.widget.TextView) tvBrandName;
      this.tvNewPitchFilePath = (android.widget.TextView) tvNewPitchFilePath;
      this.tvToolbarTitle = (android.widget.TextView) tvToolbarTitle;
  }
  /**
   * Abstract, so the subclass decides how the new view model is stored and bound; getViewmodel
   * reads mViewmodel.
   */
  public abstract void setViewmodel(@Nullable SendProposalToSponsorViewModel viewmodel);

  public SendProposalToSponsorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates fragment_send_proposal_to_sponsor and returns its binding. Following LayoutInflater's
   * rule, the view is added to root only when attachToRoot is true, and root may be null when not
   * attaching.
   */
  public static FragmentSendProposalToSponsorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_send_proposal_to_sponsor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
