/*
 * Binds the sochgrams layout by handing all real work to its two included child bindings. A static
 * table places the toolbar and empty-list includes in slots 1 and 2 and the two RecyclerViews in
 * slots 3 and 4. The constructor maps the view tree into those slots and passes them to the
 * parent, then requests a full rebind. Bits in mDirtyFlags record pending work. Invalidation,
 * pending checks, lifecycle owner and executeBindings are each forwarded to both children.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentSochgramsBindingImpl extends FragmentSochgramsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a bind counts as pending even before invalidateAll; 0x1 marks an
   * empty-list change, 0x2 a toolbar change, 0x4 a full invalidation.
   */
  public long mDirtyFlags = -1l;

  static {
    // Five binding slots: root 0, toolbar 1, empty list 2, and the two lists 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include arrays are parallel, so index i in the names, slot indexes and layout ids
    // describes the same include inside slot 0.
    sIncludes.setIncludes(0, 
            new String[] {"layout_listener_dashboard_toolbar", "layout_empty_list"},
            new int[] {1, 2},
            new int[] {R.layout.layout_listener_dashboard_toolbar,
                R.layout.layout_empty_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_sochgram_category, 3);
    sViewsWithIds.put(R.id.rv_sochgram_feeds, 4);
  }

  public FragmentSochgramsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns a 5-entry array indexed by the slot numbers
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSochgramsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LayoutEmptyListBinding) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (LayoutListenerDashboardToolbarBinding) bindings[1]
    );
    this.rootLayout.setTag(null);
    // Registers each child so it becomes part of this binding's tree.
    setContainedBinding(this.layoutEmptyList);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Requests the first bind; without it the children would not bind until something else
    // invalidated them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since a full invalidation supersedes any single-child bit.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    layoutEmptyList.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (layoutEmptyList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmptyList((LayoutEmptyListBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((LayoutListenerDashboardToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutEmptyList(LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeToolbar(LayoutListenerDashboardToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(layoutEmptyList);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    layoutEmptyList.setLifecycleOwner(lifecycleOwner);
  }
}
