/*
 * Maps the creator-profile view tree into the eight fields of its parent and handles rebind
 * bookkeeping. mapBindings walks the tree once and fills an array indexed by sViewsWithIds, and
 * the private constructor casts chosen slots into the parent. The binding then tags the root with
 * itself and marks itself dirty. With nothing to bind, executeBindings only clears mDirtyFlags,
 * and hasPendingBindings reports whether that has happened since the last invalidation.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentCreatorProfileBindingImpl extends FragmentCreatorProfileBinding {

    /**
     * root_layout maps to slot 5, so despite its id it is a view inside the tree, not the root.
     * The root takes slot 0 and needs no entry here.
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
    }

    public FragmentCreatorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the root plus the eighteen ids in sViewsWithIds, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentCreatorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eight slots become fields; ids such as cl_top_container, the ll_ rows and the
        // dividers are mapped but not kept. bindings[0] is cast only to clear its tag, because the
        // parent has no field for the root.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value of mDirtyFlags with the single bit 0x1, then
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it in this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidation until executeBindings clears the flags.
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
        // The parent was given 0 observable fields, so no change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
