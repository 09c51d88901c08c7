/*
 * Binds a layout whose only referenced view is its CardView root. No id map exists, so the
 * one-slot scan fills only slot 0, and that view becomes cvGetStarted. The constructor clears its
 * tag, registers the binding on the root and marks it dirty, and executeBindings only clears that
 * mark.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class LayoutGetStartedProBindingImpl extends LayoutGetStartedProBinding {

    public LayoutGetStartedProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 1 with a null id map means only the root, in slot 0, is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutGetStartedProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[0]
            );
        // The card is the root, so this clears the tag the scan read.
        this.cvGetStarted.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag stays at 1 until executeBindings clears it.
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
        // Any id is accepted and nothing is stored.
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
            // The only effect of a rebind is this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
