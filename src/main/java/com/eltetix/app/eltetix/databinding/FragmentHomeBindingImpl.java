/*
 * Concrete binding for the home layout: a 34-slot table ties the root, an inner view holding the
 * included get-started layout, and 31 ids to indices, mapBindings fills the array, and the private
 * constructor casts slots into the FragmentHomeBinding fields. Its binding work is bookkeeping
 * only: a two-bit dirty mask plus forwarding of invalidation, pending checks, lifecycle owner and
 * execution to the included layoutGetStarted binding.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 is the top-level view, 1 the view the include sits in, 2 the included binding and 3
    // to 33 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    // Here the include is nested inside slot 1, not inside the root as on the explore screen.
    sIncludes.setIncludes(1, 
        new String[] {"layout_get_started_pro"},
        new int[] {2},
        new int[] {R.layout.layout_get_started_pro});
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.fab_record maps to 33 and bindings[33] becomes fabRecord; R.id.cv_channel maps
    // to 7 and becomes cvChannel.
    sViewsWithIds.put(R.id.cl_top_container, 3);
    sViewsWithIds.put(R.id.tv_full_name, 4);
    sViewsWithIds.put(R.id.tv_label_welcome_to_eltetix, 5);
    sViewsWithIds.put(R.id.tv_label_channel, 6);
    sViewsWithIds.put(R.id.cv_channel, 7);
    sViewsWithIds.put(R.id.iv_channel, 8);
    sViewsWithIds.put(R.id.cl_create_channel_container, 9);
    sViewsWithIds.put(R.id.tv_label_build_own_dream_channel, 10);
    sViewsWithIds.put(R.id.ll_create_channel, 11);
    sViewsWithIds.put(R.id.cl_channel_count_container, 12);
    sViewsWithIds.put(R.id.tv_channel_count, 13);
    sViewsWithIds.put(R.id.tv_label_channels, 14);
    sViewsWithIds.put(R.id.tv_label_show, 15);
    sViewsWithIds.put(R.id.cv_show, 16);
    sViewsWithIds.put(R.id.iv_show, 17);
    sViewsWithIds.put(R.id.cl_create_show_container, 18);
    sViewsWithIds.put(R.id.tv_label_build_own_dream_show, 19);
    sViewsWithIds.put(R.id.ll_create_show, 20);
    sViewsWithIds.put(R.id.cl_show_count_container, 21);
    sViewsWithIds.put(R.id.tv_show_count, 22);
    sViewsWithIds.put(R.id.tv_label_shows, 23);
    sViewsWithIds.put(R.id.tv_label_episode, 24);
    sViewsWithIds.put(R.id.cv_episode, 25);
    sViewsWithIds.put(R.id.iv_episode, 26);
    sViewsWithIds.put(R.id.cl_create_episode_container, 27);
    sViewsWithIds.put(R.id.tv_label_build_own_dream_episode, 28);
    sViewsWithIds.put(R.id.ll_create_episode, 29);
    sViewsWithIds.put(R.id.cl_episode_count_container, 30);
    sViewsWithIds.put(R.id.tv_episode_count, 31);
    sViewsWithIds.put(R.id.tv_label_episodes, 32);
    sViewsWithIds.put(R.id.fab_record, 33);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here rootLayout is bindings[1], the include's container, not the top-level bindings[0] that
    // mboundView0 keeps, so the two are different views.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
        , (com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        );
    // Ties the included binding to this one as its parent, so its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutGetStarted);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them by tag; both tags are
    // cleared here.
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding itself; the included layout's 0x1 is dropped because the next
        // line invalidates that binding directly before the rebind is requested.
        mDirtyFlags = 0x2L;
    }
    layoutGetStarted.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this mask is non-zero or, failing that, if the included binding still has
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutGetStarted.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; nothing is stored and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner, null included, to the included binding.
    layoutGetStarted.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the only one given by the 1 passed to super, is the included layout; other
    // ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutGetStarted((com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutGetStarted(com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
    // Only BR._all, a change to the whole object, sets flag 0x1 and asks for a rebind; any other
    // field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the included binding runs, so a change during the pass sets
      // a fresh bit and is not wiped.
      mDirtyFlags = 0;
    }
    // No expressions of its own; executing binds only the included layout.
    executeBindingsOn(layoutGetStarted);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutGetStarted
      flag 1 (0x2L): null
    flag mapping end*/
}
