/*
 * Builds the concrete binding for the five-view layout of its parent class. The constructor walks
 * the inflated hierarchy once with mapBindings, casts the views it finds into the parent's fields
 * and tags the root with itself. A single dirty bit tracks whether a rebind is due. invalidateAll
 * sets that bit and requests a rebind, and executeBindings clears it, because no expression feeds
 * these views.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class AboutBottomSheetBindingImpl extends AboutBottomSheetBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root, so the seven ids
     * take slots 1 through 7 and the array needs 8 entries. The views in slots 1, 5 and 6 are
     * found but not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draggable_view, 1);
        sViewsWithIds.put(R.id.iv_episode_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_label_about, 6);
        sViewsWithIds.put(R.id.tv_about, 7);
    }
    /**
     * Starts as -1L, with all 64 bits set, so the binding counts as pending before the
     * constructor's invalidateAll replaces the value with exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    public AboutBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AboutBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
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
            mDirtyFlags = 0;
        }
    }
}
