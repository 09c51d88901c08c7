/*
 * Binds the empty-list layout. The scan fills three slots: the LinearLayout root at 0, an image at
 * 1 and the title at 2, and the root and title go to the base class. The constructor clears the
 * root's scan tag, registers the binding and marks it dirty, and the flag is the binding's only
 * state.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class LayoutEmptyListBindingImpl extends LayoutEmptyListBinding {

    /**
     * The image takes slot 1 and the title slot 2, which is why the title is read from
     * bindings[2], not bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_list, 1);
        sViewsWithIds.put(R.id.tv_empty_list_title, 2);
    }

    public LayoutEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // llEmptyList holds the root, so this clears the root's scan tag.
        this.llEmptyList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is what makes hasPendingBindings return true until the next rebind.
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
        // Returns true for any id; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
