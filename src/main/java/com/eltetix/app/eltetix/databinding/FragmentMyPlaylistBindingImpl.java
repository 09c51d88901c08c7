/*
 * Wires up the playlist screen's views and hands all binding work to the included empty-list
 * layout, because the screen has no binding expressions of its own. Invalidation, pending checks,
 * the lifecycle owner and executeBindings each pass through to layoutEmptyList. A change in that
 * child sets bit 0x1 here through onFieldChange.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltetix.app.eltetix.R;

public final class FragmentMyPlaylistBindingImpl extends FragmentMyPlaylistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10-entry bindings array. setIncludes says the view in slot 1 holds the
        // layout_empty_list include, and its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_list"}
            , new int[] {2}
            , new int[] {R.layout.layout_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.view_bottom_curved, 7);
        sViewsWithIds.put(R.id.rv_playlist, 8);
        sViewsWithIds.put(R.id.fab_create_playlist, 9);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        android.widget.TextView tvToolbarTitle = (android.widget.TextView) bindings[5];
        android.view.View viewBottomCurved = (android.view.View) bindings[7];
        // Registers the child binding at local field 0 so that its dirty state reaches
        // onFieldChange.
        if (this.layoutEmptyList != null) {
            setContainedBinding(layoutEmptyList);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The child is invalidated as well, so both
                // bindings refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller waiting for a settled view also waits
        // for the included layout.
        if (layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's LiveData observers follow the same lifecycle as this
        // binding's.
        layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the child registered by setContainedBinding.
            case 0 :
                return onChangeLayoutEmptyList((com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyList(com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bits; the one real step is running the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyList);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
