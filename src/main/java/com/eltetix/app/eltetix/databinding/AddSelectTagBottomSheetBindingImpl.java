/*
 * Builds the concrete binding for the seven-view layout of its parent class. The constructor finds
 * views by id in one pass and casts slots 8, 9, 4, 6, 5, 7 and 3 into the parent's fields. It then
 * clears the root NestedScrollView's tag and stores itself on the root. The lifecycle methods
 * track only one dirty bit, because no variable or observed field feeds the views.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class AddSelectTagBottomSheetBindingImpl extends AddSelectTagBottomSheetBinding {

    /**
     * Nine ids take slots 1 to 9 and slot 0 is the root, so mapBindings is asked for 10 slots. The
     * views in slots 1 and 2 are located, but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.tv_add_select_hashtag, 2);
        sViewsWithIds.put(R.id.search_view_add_search_tag, 3);
        sViewsWithIds.put(R.id.iv_add_tag, 4);
        sViewsWithIds.put(R.id.rv_selected_tag, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
        sViewsWithIds.put(R.id.btn_apply, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
    public long mDirtyFlags = -1L;

    public AddSelectTagBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AddSelectTagBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the parent's parameter list, not the id table: slot 8
        // becomes the first button and slot 9 the second.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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
        // Returns true for any id without storing the value, since the class has no variable field
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can set the dirty bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
