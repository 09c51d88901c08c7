/*
 * Abstract binding base for the create-show layout, exposing two ConstraintLayouts and the toolbar
 * as public final fields. It declares no view model, and inflate builds an instance from the
 * layout with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentCreateShowBinding extends ViewDataBinding {
  public final ConstraintLayout clCreateNewEltetix;

  public final ConstraintLayout clImportExistingEltetix;

  public final Toolbar toolbar;

  public FragmentCreateShowBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCreateNewEltetix, ConstraintLayout clImportExistingEltetix,
      Toolbar toolbar) {
    // Zero observable-field slots: the layout binds no variables, so there is nothing to watch for
    // changes.
    super(_bindingComponent, _root, 0);
    this.clCreateNewEltetix = clCreateNewEltetix;
    this.clImportExistingEltetix = clImportExistingEltetix;
    this.toolbar = toolbar;
  }

  public static FragmentCreateShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
