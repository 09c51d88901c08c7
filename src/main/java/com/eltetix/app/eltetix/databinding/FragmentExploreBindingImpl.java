/*
 * Concrete binding for the explore layout: a static table maps layout ids and the included toolbar
 * to slots in a 32-entry array, the public constructor lets mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot into the fields of
 * FragmentExploreBinding. With no variables or expressions of its own, its binding work is a
 * two-bit dirty mask plus forwarding of invalidation, pending checks, lifecycle owner and
 * execution to the included toolbar binding.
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

public final class FragmentExploreBindingImpl extends FragmentExploreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // The array has 32 slots: index 0 is the root, 1 the included toolbar and 2 to 31 the ids
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The include sits directly inside slot 0's view and its binding goes to slot 1, which the
    // private constructor hands over as toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"layout_listener_dashboard_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_listener_dashboard_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.rv_top_chart maps to 16, and the private constructor passes bindings[16] as
    // rvTopChart.
    sViewsWithIds.put(R.id.image_slider, 2);
    sViewsWithIds.put(R.id.tv_label_welcome_to_eltetix, 3);
    sViewsWithIds.put(R.id.tv_label_eltetix_want_to_listen, 4);
    sViewsWithIds.put(R.id.search_view_search_podcast, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.rv_eltetix_playlist, 7);
    sViewsWithIds.put(R.id.tv_label_eltetix_recommendations, 8);
    sViewsWithIds.put(R.id.tv_label_eltetix_recommendations_show_all, 9);
    sViewsWithIds.put(R.id.rv_eltetix_recommendations, 10);
    sViewsWithIds.put(R.id.tv_label_top_episodes, 11);
    sViewsWithIds.put(R.id.tv_label_top_episodes_show_all, 12);
    sViewsWithIds.put(R.id.rv_top_episodes, 13);
    sViewsWithIds.put(R.id.tv_label_top_chart, 14);
    sViewsWithIds.put(R.id.tv_label_top_chart_show_all, 15);
    sViewsWithIds.put(R.id.rv_top_chart, 16);
    sViewsWithIds.put(R.id.tv_label_new_releases, 17);
    sViewsWithIds.put(R.id.tv_label_new_releases_show_all, 18);
    sViewsWithIds.put(R.id.rv_new_releases, 19);
    sViewsWithIds.put(R.id.tv_label_popular_shows, 20);
    sViewsWithIds.put(R.id.tv_label_popular_shows_show_all, 21);
    sViewsWithIds.put(R.id.rv_popular_shows, 22);
    sViewsWithIds.put(R.id.tv_label_popular_communities, 23);
    sViewsWithIds.put(R.id.tv_label_popular_communities_show_all, 24);
    sViewsWithIds.put(R.id.rv_popular_communities, 25);
    sViewsWithIds.put(R.id.tv_label_eltetix_original, 26);
    sViewsWithIds.put(R.id.tv_label_eltetix_original_show_all, 27);
    sViewsWithIds.put(R.id.rv_eltetix_original, 28);
    sViewsWithIds.put(R.id.tv_label_eltetix_all_shows, 29);
    sViewsWithIds.put(R.id.tv_label_eltetix_all_shows_show_all, 30);
    sViewsWithIds.put(R.id.rv_eltetix_all_shows, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and stores each view whose id or tag matches a
    // slot, producing the array the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and field 0 is the toolbar, matching case 0 in
    // onFieldChange. Each cast throws ClassCastException if the layout puts a different view type
    // at that index.
    super(bindingComponent, root, 1
        , (com.eltetix.app.eltetix.ui.common.library.imageSlider.ImageSlider) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.eltetix.app.eltetix.databinding.LayoutListenerDashboardToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 is not in sViewsWithIds, so mapBindings found it by its tag; clearing the tag leaves
    // it free for other use.
    this.mboundView0.setTag(null);
    // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, this binding's own marker in the flag map below; assigning instead of
        // OR-ing also drops a pending toolbar flag 0x1, since the toolbar is invalidated directly
        // on the next line.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is marked dirty before requestRebind, so the pass this schedules also rebinds
    // the included layout.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first; the toolbar is asked only when this binding
        // has nothing pending, since either source alone means a bind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout; nothing is stored and true is returned for any
    // variableId and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, a null owner included, so both bindings use one
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the only local field, the toolbar; any other id returns false, meaning no
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.eltetix.app.eltetix.databinding.LayoutListenerDashboardToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.eltetix.app.eltetix.databinding.LayoutListenerDashboardToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change, BR._all, sets flag 0x1 and returns true to request a rebind; a
    // change reported with any single field id is ignored here.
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
      // Flags are cleared under the lock before binding, so a change arriving during the pass sets
      // a new bit and is not wiped.
      mDirtyFlags = 0;
    }
    // There are no own expressions to evaluate; the pass consists of binding the included toolbar.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
