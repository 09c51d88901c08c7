/*
 * Holds the title, item list and two action views of the fragment_dialog_dropdown_menu layout as
 * final fields. A subclass sets these once, and the static inflate method builds the tree and
 * returns it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltetix.app.eltetix.R;

public abstract class FragmentDialogDropdownMenuBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnSubmit;

  public final RecyclerView rvItemsList;

  public final TextView tvTitle;

  /**
   * btnCancel, btnSubmit and tvTitle are all TextViews passed by position, so the parameter order
   * must match the subclass's casts.
   */
  public FragmentDialogDropdownMenuBinding(Object _bindingComponent, View _root,
      TextView btnCancel, TextView btnSubmit, RecyclerView rvItemsList,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvItemsList = rvItemsList;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates fragment_dialog_dropdown_menu with the default binding component. When attachToRoot
   * is false, the caller adds the returned root view itself.
   */
  public static FragmentDialogDropdownMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_dialog_dropdown_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
