/*
 * Binds the sign-up footer layout. The scan finds a LinearLayout root in slot 0 and the sign-up
 * text in slot 1, and only the text goes to the base class. The constructor clears the root's scan
 * tag, registers the binding and marks it dirty, and rebinding only clears that mark.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class LayoutSignupFooterBindingImpl extends LayoutSignupFooterBinding {

    /**
     * R.id.tv_sign_up takes slot 1; slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_up, 1);
    }

    public LayoutSignupFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 2 is the root plus the sign-up text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutSignupFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding can later be fetched from the root view through this tag key.
        root.setTag(R.id.dataBinding, this);
        // Runs after the root's tag is cleared and the binding is stored, so the rebind starts
        // from that state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings sees this 1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and discards the value.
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
            // The rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
