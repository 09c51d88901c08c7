/*
 * Holds typed references to the category picker bottom sheet's two buttons, progress bar and two
 * lists, set once by the constructor from views that the subclass finds.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelectCategoryBottomSheetBinding extends ViewDataBinding  {
  public final MaterialButton btnApply;
  public final MaterialButton btnCancel;
  public final ProgressBar pbLoading;
  public final RecyclerView rvSelectedTag;
  public final RecyclerView rvTags;
  /**
   * Each argument is cast to its declared type and stored in a final field, so the set of views
   * cannot change after construction.
   */
  @VisibleForTesting
  public FragmentSelectCategoryBottomSheetBinding(@Nullable Object bindingComponent,
       @NonNull View root, MaterialButton btnApply, MaterialButton btnCancel,
      ProgressBar pbLoading, RecyclerView rvSelectedTag, RecyclerView rvTags) {
    // The third argument of 0 means no observable fields or LiveData are tracked, so no data
    // change can mark this binding dirty.
    super(bindingComponent, root, 0);
      this.btnApply = (com.google.android.material.button.MaterialButton) btnApply;
      this.btnCancel = (com.google.android.material.button.MaterialButton) btnCancel;
      this.pbLoading = (android.widget.ProgressBar) pbLoading;
      this.rvSelectedTag = (androidx.recyclerview.widget.RecyclerView) rvSelectedTag;
      this.rvTags = (androidx.recyclerview.widget.RecyclerView) rvTags;
  }
}
