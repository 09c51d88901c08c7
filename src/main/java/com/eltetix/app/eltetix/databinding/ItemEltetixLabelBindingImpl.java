/*
 * Builds the label row binding: the public constructor scans the inflated tree once into a
 * four-slot array and hands slot 0 to the parent as clMain. A long dirty-flag word tracks whether
 * a rebind is pending: invalidateAll sets it to 1 and calls requestRebind, and the scheduled
 * executeBindings clears it. There are no variables or watched fields, so a rebind only resets the
 * flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.R;

public final class ItemEltetixLabelBindingImpl extends ItemEltetixLabelBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id to the array slot mapBindings fills for it; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.tv_label_eltetix_playlist, 1);
        sViewsWithIds.put(R.id.tv_label_eltetix_playlist_show_all, 2);
        sViewsWithIds.put(R.id.rv_eltetix_playlist, 3);
    }

    public ItemEltetixLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemEltetixLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the root carried through mapping, then setRootTag attaches this binding
        // to the root so DataBindingUtil.getBinding can find it from the view.
        this.clMain.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
