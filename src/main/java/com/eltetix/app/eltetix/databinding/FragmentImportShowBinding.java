/*
 * Holds typed references to the fragment_import_show views (two buttons, a checkbox, the root
 * layout and the toolbar) and the ImportShowViewModel the layout binds. A subclass receives the
 * views through the constructor and implements setViewmodel. getViewmodel returns the stored
 * viewmodel, which is null until one is set. inflate passes the layout id and the default
 * component to the base class.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel;

public abstract class FragmentImportShowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a viewmodel is stored, and is returned as is by getViewmodel.
   */
  @Bindable
  public ImportShowViewModel mViewmodel;

  public FragmentImportShowBinding(Object _bindingComponent, View _root,
      MaterialButton btnDecline, MaterialButton btnValidate, CheckBox cbTermsAndConditions,
      ConstraintLayout rootLayout, Toolbar toolbar) {
    // Two observed field slots are reserved for the values the subclass watches.
    super(_bindingComponent, _root, 2);
    this.btnDecline = btnDecline;
    this.btnValidate = btnValidate;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the value and request a rebind rather than update views
   * at once.
   */
  public abstract void setViewmodel(@Nullable ImportShowViewModel viewmodel);

  public ImportShowViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentImportShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
    return inflateInternal(inflater, R.layout.fragment_import_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
