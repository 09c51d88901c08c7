/*
 * Declares the abstract binding for the fragment_edit_sochgram layout. It keeps final references
 * to fifteen of the layout's views, so fragment code can reach them without view lookups, and
 * offers inflate to create the layout together with its concrete binding. It passes zero as its
 * count of observed local fields.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEditSochgramBinding extends ViewDataBinding {

	public final MaterialButton btnEditSochgram;

	public final TextInputEditText etSochgramTitle;

	public final ImageView ivAddAudioPic;

	public final ImageView ivAddCommunities;

	public final ImageView ivAudioPic;

	public final ImageView ivEditAudioPic;

	public final ProgressBar pbAudioPic;

	public final RadioButton rbDraft;

	public final RadioButton rbPublish;

	public final RadioGroup rgPublish;

	public final ConstraintLayout rootLayout;

	public final RecyclerView rvSelectedCommunitiesList;

	public final Toolbar toolbar;

	public final TextView tvAudioName;

	public final TextView tvLabelAddCommunities;

	/**
	 * Subclasses pass in the views they found in the inflated tree; the 0 given to super is the
	 * number of observed local fields, so no LiveData registration slots are reserved.
	 */
	public FragmentEditSochgramBinding(Object bindingComponent, View root,
										  MaterialButton btnEditSochgram, TextInputEditText etSochgramTitle,
										  ImageView ivAddAudioPic, ImageView ivAddCommunities, ImageView ivAudioPic, ImageView ivEditAudioPic,
										  ProgressBar pbAudioPic, RadioButton rbDraft, RadioButton rbPublish, RadioGroup rgPublish,
										  ConstraintLayout rootLayout, RecyclerView rvSelectedCommunitiesList, Toolbar toolbar,
										  TextView tvAudioName, TextView tvLabelAddCommunities) {
		super(bindingComponent, root, 0);
		this.btnEditSochgram = btnEditSochgram;
		this.etSochgramTitle = etSochgramTitle;
		this.ivAddAudioPic = ivAddAudioPic;
		this.ivAddCommunities = ivAddCommunities;
		this.ivAudioPic = ivAudioPic;
		this.ivEditAudioPic = ivEditAudioPic;
		this.pbAudioPic = pbAudioPic;
		this.rbDraft = rbDraft;
		this.rbPublish = rbPublish;
		this.rgPublish = rgPublish;
		this.rootLayout = rootLayout;
		this.rvSelectedCommunitiesList = rvSelectedCommunitiesList;
		this.toolbar = toolbar;
		this.tvAudioName = tvAudioName;
		this.tvLabelAddCommunities = tvLabelAddCommunities;
	}

  /**
   * Inflates the layout with DataBindingUtil's default component; attachToRoot has its
   * LayoutInflater meaning and adds the new tree to root when true.
   */
  public static FragmentEditSochgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_edit_sochgram, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
