/*
 * Declares the typed view handles for the add-sochgram screen: two card views, the root
 * ConstraintLayout and the toolbar. The inflate method loads the layout through data binding and
 * returns the matching binding subclass.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

/**
 * Fields are final and set once in the constructor, so callers can hold them for the binding's
 * lifetime.
 */
public abstract class FragmentAddSochgramBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCreateSochgram;

  @NonNull
  public final CardView cvRecordSochgram;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentAddSochgramBinding(Object _bindingComponent, View _root,
      CardView cvCreateSochgram, CardView cvRecordSochgram, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    // The 0 is the count of observable local fields, since this layout observes none.
    super(_bindingComponent, _root, 0);
    this.cvCreateSochgram = cvCreateSochgram;
    this.cvRecordSochgram = cvRecordSochgram;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; the default DataBindingComponent is
   * used.
   */
  public static FragmentAddSochgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_sochgram, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
