/*
 * Maps the dropdown dialog's view tree into four parent fields and keeps the rebind flags.
 * mapBindings fills a six-slot array using sViewsWithIds, and the private constructor casts the
 * slots, tags the root and invalidates. executeBindings only clears mDirtyFlags, since the binding
 * has nothing to bind.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentDialogDropdownMenuBindingImpl extends FragmentDialogDropdownMenuBinding {

    /**
     * divider gets slot 2 but is not passed to the parent. Slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rv_items_list, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    public FragmentDialogDropdownMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 covers the root plus five ids, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDialogDropdownMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[5] become btnCancel and btnSubmit. The root at bindings[0] is
        // cast to CardView only to clear its tag.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );

        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1 over their all-ones initial value and schedules a rebind.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observable fields were registered, so no change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
