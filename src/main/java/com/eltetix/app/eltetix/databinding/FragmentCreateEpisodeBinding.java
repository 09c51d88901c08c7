/*
 * Abstract binding base for the create-episode layout, exposing twenty-two views as public final
 * fields plus a CreateEpisodeViewModel reference. The constructor takes the views in alphabetical
 * order of field name and stores each one unchanged. A concrete subclass implements setViewmodel,
 * and callers obtain an instance through inflate, which uses the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel;

public abstract class FragmentCreateEpisodeBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, so the fragment reaches each view directly and none is
   * reassigned after construction.
   */
  public final AutoCompleteTextView actvEpisodeType;

  public final AutoCompleteTextView actvShowDropdown;

  public final MaterialButton btnCancel;

  public final MaterialButton btnUpload;

  public final ConstraintLayout clChooseEpisodeAudioFile;

  public final ImageView ivAddTag;

  public final ImageView ivCalendar;

  public final ImageView ivDeleteEpisodeCover;

  public final ImageView ivEpisodeCover;

  public final ImageView ivPlayEpisodeAudioFile;

  public final ProgressBar pbEpisodeCover;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSelectedTagList;

  public final TextInputLayout tilEpisodeType;

  public final TextInputLayout tilSelectShow;

  public final Toolbar toolbar;

  public final TextView tvEpisodeFilePath;

  public final TextView tvLabelAddTag;

  public final TextView tvLabelPublishDate;

  public final TextView tvPublishDateHelp;

  public final TextView tvToolbarTitle;

  public final TextView tvUnlisted;

  /**
   * Null before any model is assigned; the field is public, so getViewmodel adds nothing beyond
   * reading it.
   */
  public CreateEpisodeViewModel mViewmodel;

  /**
   * Argument order must match the caller exactly: several neighbours share a type (five
   * ImageViews, six TextViews, two TextInputLayouts), so a swap would still compile and bind the
   * wrong views.
   */
  public FragmentCreateEpisodeBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView actvEpisodeType, AutoCompleteTextView actvShowDropdown,
      MaterialButton btnCancel, MaterialButton btnUpload,
      ConstraintLayout clChooseEpisodeAudioFile, ImageView ivAddTag, ImageView ivCalendar,
      ImageView ivDeleteEpisodeCover, ImageView ivEpisodeCover, ImageView ivPlayEpisodeAudioFile,
      ProgressBar pbEpisodeCover, ConstraintLayout rootLayout, RecyclerView rvSelectedTagList,
      TextInputLayout tilEpisodeType, TextInputLayout tilSelectShow, Toolbar toolbar,
      TextView tvEpisodeFilePath, TextView tvLabelAddTag, TextView tvLabelPublishDate,
      TextView tvPublishDateHelp, TextView tvToolbarTitle, TextView tvUnlisted) {
    // Reserves 8 observable-field slots in the base class for the subclass's change tracking.
    super(_bindingComponent, _root, 8);
    this.actvEpisodeType = actvEpisodeType;
    this.actvShowDropdown = actvShowDropdown;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.clChooseEpisodeAudioFile = clChooseEpisodeAudioFile;
    this.ivAddTag = ivAddTag;
    this.ivCalendar = ivCalendar;
    this.ivDeleteEpisodeCover = ivDeleteEpisodeCover;
    this.ivEpisodeCover = ivEpisodeCover;
    this.ivPlayEpisodeAudioFile = ivPlayEpisodeAudioFile;
    this.pbEpisodeCover = pbEpisodeCover;
    this.rootLayout = rootLayout;
    this.rvSelectedTagList = rvSelectedTagList;
    this.tilEpisodeType = tilEpisodeType;
    this.tilSelectShow = tilSelectShow;
    this.toolbar = toolbar;
    this.tvEpisodeFilePath = tvEpisodeFilePath;
    this.tvLabelAddTag = tvLabelAddTag;
    this.tvLabelPublishDate = tvLabelPublishDate;
    this.tvPublishDateHelp = tvPublishDateHelp;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnlisted = tvUnlisted;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setViewmodel(CreateEpisodeViewModel viewmodel);

  public CreateEpisodeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view; true attaches it at once.
   */
  public static FragmentCreateEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
