/*
 * Exposes the reset button, root layout and login text of fragment_forget_password, plus a
 * ForgetPasswordViewModel variable for the layout to use. The view model is set through the
 * abstract setViewmodel, which a concrete subclass implements, and read back with getViewmodel;
 * inflate builds the binding with the default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected ForgetPasswordViewModel mViewmodel;

  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReset, ConstraintLayout rootLayout, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.rootLayout = rootLayout;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewmodel(@Nullable ForgetPasswordViewModel viewmodel);

  public ForgetPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
