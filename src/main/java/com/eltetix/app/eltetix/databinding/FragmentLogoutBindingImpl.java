/*
 * Concrete logout binding. mapBindings builds a one-slot array with no id table, so only the root
 * ConstraintLayout at slot 0 is found. The constructor clears that view's plain tag, stores the
 * binding on the root view and calls invalidateAll. With no variables, executeBindings only resets
 * the dirty flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class FragmentLogoutBindingImpl extends FragmentLogoutBinding {

    public long mDirtyFlags = -1L;

    public FragmentLogoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments swap here because the superclass constructor takes the root view first.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);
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
        // Returns true for any id while storing nothing.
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
