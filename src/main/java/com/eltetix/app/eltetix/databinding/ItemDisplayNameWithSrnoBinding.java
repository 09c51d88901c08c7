/*
 * Gives callers typed, final references to the tvName and tvSrNo text views of one row layout,
 * which a concrete subclass finds in the inflated views and passes in once.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDisplayNameWithSrnoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSrNo;

  public ItemDisplayNameWithSrnoBinding(Object _bindingComponent, View _root,
      TextView tvName, TextView tvSrNo) {
    super(_bindingComponent, _root, 0);
    this.tvName = tvName;
    this.tvSrNo = tvSrNo;
  }
}
