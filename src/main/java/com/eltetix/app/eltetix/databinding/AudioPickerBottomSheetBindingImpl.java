/*
 * Builds the concrete binding for the three-view layout of its parent class. Only two ids are
 * listed, in slots 1 and 2. The root fills slot 0 and is passed on as the rootLayout field, so
 * three slots cover every view the parent keeps. Construction ends with invalidateAll, so the
 * binding starts with one pending rebind, and executeBindings then just clears the flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class AudioPickerBottomSheetBindingImpl extends AudioPickerBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_from_phone_storage, 1);
        sViewsWithIds.put(R.id.ll_select_from_soch_recorder_folder, 2);
    }
    public long mDirtyFlags = -1L;

    public AudioPickerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument means no included layouts are resolved in this pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AudioPickerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clear the root's tag before this binding is stored on it under R.id.dataBinding.
        this.rootLayout.setTag(null);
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
            // Clearing under the same lock as invalidateAll and hasPendingBindings keeps writes to
            // the 64-bit flag from interleaving with those methods on another thread.
            mDirtyFlags = 0;
        }
    }
}
