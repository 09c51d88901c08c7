/*
 * Binds the category item layout. A two-slot scan finds the root container and the label, and the
 * constructor passes both to the base class, clears the root's scan tag, registers the binding and
 * marks it dirty. Rebinding only toggles mDirtyFlags between 1 and 0 under the object's lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class ItemSochgramCommunityBindingImpl extends ItemSochgramCommunityBinding {

    /**
     * Only the label has an id entry; the container needs none because it is the root and always
     * lands in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category, 1);
    }

    public ItemSochgramCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 2 covers slot 0 for the root and slot 1 for R.id.tv_category.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSochgramCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The container is the root from slot 0, so clearing its tag through the field removes the
        // tag the scan used.
        this.clDiscoverCategoryContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is what hasPendingBindings reports as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that guards its writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
