/*
 * Binds the listener profile layout's views to an object with no variables, so its binding cycle
 * only tracks a dirty flag. The constructor has mapBindings fill a 20-slot view array, passes
 * typed views to the superclass, stores itself on the root view and calls invalidateAll.
 * invalidateAll flags a rebind, and executeBindings answers it by clearing the flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class FragmentListenerProfileBindingImpl extends FragmentListenerProfileBinding {

    /**
     * Slot 0 holds the root layout, so these 19 entries fill slots 1 to 19, which gives the array
     * size of 20 used below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.cl_top_container, 6);
        sViewsWithIds.put(R.id.iv_profile_pic, 7);
        sViewsWithIds.put(R.id.tv_user_name_initials, 8);
        sViewsWithIds.put(R.id.tv_full_name, 9);
        sViewsWithIds.put(R.id.ll_email, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.divider_1, 12);
        sViewsWithIds.put(R.id.ll_language, 13);
        sViewsWithIds.put(R.id.tv_language, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.ll_phone_no, 16);
        sViewsWithIds.put(R.id.tv_phone_no, 17);
        sViewsWithIds.put(R.id.divider_5, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
    }

    /**
     * All bits start set, so hasPendingBindings returns true even before invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentListenerProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentListenerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: iv_edit, at table
        // slot 4, is passed first.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (Toolbar) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The binding is stored under the dataBinding key, apart from the plain tag cleared above,
        // so it can be found from the root view alone.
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
            // With no variables or expressions, clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
