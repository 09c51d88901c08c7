/*
 * Declares the binding type for a community card item. It exposes the container and the name text
 * view.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityCardBinding extends ViewDataBinding {

  public final ConstraintLayout clCommunityContainer;

  public final TextView tvName;

  public ItemCommunityCardBinding(final Object bindingComponent, final View root, final ConstraintLayout clCommunityContainer, final TextView tvName) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.clCommunityContainer = clCommunityContainer;
    this.tvName = tvName;
  }
}
