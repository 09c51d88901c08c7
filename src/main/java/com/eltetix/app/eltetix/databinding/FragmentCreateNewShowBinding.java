/*
 * Abstract binding base for the create-new-show layout, exposing thirty-four views as public final
 * fields along with a CreateNewShowViewModel reference. The constructor takes the views in
 * alphabetical order of field name and stores each one unchanged. A concrete subclass implements
 * setViewmodel, and inflate builds an instance from the layout with the default binding component.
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
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel;

public abstract class FragmentCreateNewShowBinding extends ViewDataBinding {
  /**
   * Five AutoCompleteTextViews; each has a TextInputLayout field with a matching name further
   * down, held as a separate reference.
   */
  public final AutoCompleteTextView actvCategoryDropdown;

  public final AutoCompleteTextView actvChannelDropdown;

  public final AutoCompleteTextView actvHostDropdown;

  public final AutoCompleteTextView actvLanguageDropdown;

  public final AutoCompleteTextView actvRatingDropdown;

  public final MaterialButton btnDraft;

  public final MaterialButton btnPublish;

  /**
   * Three ConstraintLayouts here plus rootLayout share one type, so their constructor positions
   * must not be mixed up.
   */
  public final ConstraintLayout clChooseHostReadPreRoll;

  public final ConstraintLayout clChooseIntroAudioFile;

  public final ConstraintLayout clChooseIntroTrailerFile;

  /**
   * Nine ImageView fields follow in one unbroken run, the longest same-typed stretch in the
   * constructor; a swap inside it compiles silently.
   */
  public final ImageView ivAddTag;

  public final ImageView ivBannerImage;

  public final ImageView ivDeleteBannerImage;

  public final ImageView ivDeleteIntroAudioFile;

  public final ImageView ivDeleteShowImage;

  public final ImageView ivDeleteTrailerAudioFile;

  public final ImageView ivPlayIntroAudioFile;

  public final ImageView ivPlayTrailerAudioFile;

  public final ImageView ivShowImage;

  public final ProgressBar pbBannerImage;

  public final ProgressBar pbShowImage;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSelectedTagList;

  /**
   * Five TextInputLayouts, also adjacent in the constructor, carry the same risk of silent swaps.
   */
  public final TextInputLayout tilCategories;

  public final TextInputLayout tilPreferredLanguage;

  public final TextInputLayout tilSelectChannel;

  public final TextInputLayout tilSelectHost;

  public final TextInputLayout tilSelectRating;

  public final Toolbar toolbar;

  public final TextView tvIntroAudioFilePath;

  public final TextView tvLabelAddTag;

  public final TextView tvToolbarTitle;

  public final TextView tvTrailerAudioFilePath;

  public final TextView tvUnlisted;

  /**
   * Null until a model is assigned; the field is public, so it can also be read without
   * getViewmodel.
   */
  public CreateNewShowViewModel mViewmodel;

  /**
   * Thirty-four arguments in alphabetical order of field name; a new view must be inserted at its
   * alphabetical position in both the parameters and the assignments.
   */
  public FragmentCreateNewShowBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView actvCategoryDropdown, AutoCompleteTextView actvChannelDropdown,
      AutoCompleteTextView actvHostDropdown, AutoCompleteTextView actvLanguageDropdown,
      AutoCompleteTextView actvRatingDropdown, MaterialButton btnDraft, MaterialButton btnPublish,
      ConstraintLayout clChooseHostReadPreRoll, ConstraintLayout clChooseIntroAudioFile,
      ConstraintLayout clChooseIntroTrailerFile, ImageView ivAddTag, ImageView ivBannerImage,
      ImageView ivDeleteBannerImage, ImageView ivDeleteIntroAudioFile, ImageView ivDeleteShowImage,
      ImageView ivDeleteTrailerAudioFile, ImageView ivPlayIntroAudioFile,
      ImageView ivPlayTrailerAudioFile, ImageView ivShowImage, ProgressBar pbBannerImage,
      ProgressBar pbShowImage, ConstraintLayout rootLayout, RecyclerView rvSelectedTagList,
      TextInputLayout tilCategories, TextInputLayout tilPreferredLanguage,
      TextInputLayout tilSelectChannel, TextInputLayout tilSelectHost,
      TextInputLayout tilSelectRating, Toolbar toolbar, TextView tvIntroAudioFilePath,
      TextView tvLabelAddTag, TextView tvToolbarTitle, TextView tvTrailerAudioFilePath,
      TextView tvUnlisted) {
    // Reserves 14 observable-field slots in the base class for change tracking.
    super(_bindingComponent, _root, 14);
    this.actvCategoryDropdown = actvCategoryDropdown;
    this.actvChannelDropdown = actvChannelDropdown;
    this.actvHostDropdown = actvHostDropdown;
    this.actvLanguageDropdown = actvLanguageDropdown;
    this.actvRatingDropdown = actvRatingDropdown;
    this.btnDraft = btnDraft;
    this.btnPublish = btnPublish;
    this.clChooseHostReadPreRoll = clChooseHostReadPreRoll;
    this.clChooseIntroAudioFile = clChooseIntroAudioFile;
    this.clChooseIntroTrailerFile = clChooseIntroTrailerFile;
    this.ivAddTag = ivAddTag;
    this.ivBannerImage = ivBannerImage;
    this.ivDeleteBannerImage = ivDeleteBannerImage;
    this.ivDeleteIntroAudioFile = ivDeleteIntroAudioFile;
    this.ivDeleteShowImage = ivDeleteShowImage;
    this.ivDeleteTrailerAudioFile = ivDeleteTrailerAudioFile;
    this.ivPlayIntroAudioFile = ivPlayIntroAudioFile;
    this.ivPlayTrailerAudioFile = ivPlayTrailerAudioFile;
    this.ivShowImage = ivShowImage;
    this.pbBannerImage = pbBannerImage;
    this.pbShowImage = pbShowImage;
    this.rootLayout = rootLayout;
    this.rvSelectedTagList = rvSelectedTagList;
    this.tilCategories = tilCategories;
    this.tilPreferredLanguage = tilPreferredLanguage;
    this.tilSelectChannel = tilSelectChannel;
    this.tilSelectHost = tilSelectHost;
    this.tilSelectRating = tilSelectRating;
    this.toolbar = toolbar;
    this.tvIntroAudioFilePath = tvIntroAudioFilePath;
    this.tvLabelAddTag = tvLabelAddTag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrailerAudioFilePath = tvTrailerAudioFilePath;
    this.tvUnlisted = tvUnlisted;
  }

  public abstract void setViewmodel(CreateNewShowViewModel viewmodel);

  /**
   * Returns the field directly, so the result is null before any model is assigned.
   */
  public CreateNewShowViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to its parent itself.
   */
  public static FragmentCreateNewShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_new_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
