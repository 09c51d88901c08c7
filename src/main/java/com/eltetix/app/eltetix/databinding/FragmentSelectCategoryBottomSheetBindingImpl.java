/*
 * Finds the bottom sheet's views in one pass and passes the five it exposes to the parent.
 * mapBindings fills an 8-slot array: slot 0 is the root NestedScrollView and slots 1 to 7 come
 * from the id table, with no included layouts. Nothing is bound, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.R;

public final class FragmentSelectCategoryBottomSheetBindingImpl extends FragmentSelectCategoryBottomSheetBinding  {

    /**
     * Maps view ids to array slots; root_layout (1) and tv_label_select_communities (2) are found
     * but not passed to the parent, so they have no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.tv_label_select_communities, 2);
        sViewsWithIds.put(R.id.rv_selected_tag, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.rv_tags, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }

    /**
     * The single bit 0x1 means invalidated; -1 at the start keeps hasPendingBindings true until
     * the first execution.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectCategoryBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot in the id table, which leaves room for the root at
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSelectCategoryBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this object on the root, so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
