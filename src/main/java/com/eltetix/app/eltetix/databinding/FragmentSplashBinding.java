/*
 * Exposes the app-version TextView of the splash fragment layout; the 0 passed to the parent means
 * no observable fields.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final TextView tvAppVersion;

  public FragmentSplashBinding(Object _bindingComponent, View _root, TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.tvAppVersion = tvAppVersion;
  }
}
