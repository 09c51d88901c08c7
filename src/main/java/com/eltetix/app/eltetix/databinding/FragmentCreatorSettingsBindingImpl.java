/*
 * Maps the creator-settings view tree into its parent's ten fields and keeps the dirty-flag state
 * that ViewDataBinding uses. The public constructor calls mapBindings once, with sViewsWithIds
 * giving each id its slot. The private constructor casts the needed slots, tags the root and
 * invalidates. Because nothing is bound, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings and invalidateAll read and set that same value under the instance lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentCreatorSettingsBindingImpl extends FragmentCreatorSettingsBinding {

    /**
     * Similar ids point to different views. iv_logout is slot 19 but ivLogOut comes from
     * iv_log_out at slot 21, and iv_language is slot 11 while ivLang comes from iv_lang at slot
     * 13. Slot 0, the root, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 1);
        sViewsWithIds.put(R.id.gl_end, 2);
        sViewsWithIds.put(R.id.iv_password, 3);
        sViewsWithIds.put(R.id.tv_label_share_app, 4);
        sViewsWithIds.put(R.id.iv_share_app, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.iv_touch_id, 7);
        sViewsWithIds.put(R.id.tv_label_support, 8);
        sViewsWithIds.put(R.id.iv_support, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.iv_language, 11);
        sViewsWithIds.put(R.id.tv_label_languages, 12);
        sViewsWithIds.put(R.id.iv_lang, 13);
        sViewsWithIds.put(R.id.divider_3, 14);
        sViewsWithIds.put(R.id.iv_app_info, 15);
        sViewsWithIds.put(R.id.tv_app_info, 16);
        sViewsWithIds.put(R.id.iv_app_version, 17);
        sViewsWithIds.put(R.id.divider_4, 18);
        sViewsWithIds.put(R.id.iv_logout, 19);
        sViewsWithIds.put(R.id.tv_label_logout, 20);
        sViewsWithIds.put(R.id.iv_log_out, 21);
    }

    public FragmentCreatorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the root plus twenty-one ids, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentCreatorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. For example, bindings[13] becomes ivLang
        // and bindings[0], the root, becomes rootLayout as a ConstraintLayout. A type change in
        // the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );

        // Clears the mapping tag left on the root. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while the 0x1 bit from invalidateAll has not yet been cleared.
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
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no views to update, executing means clearing the flags so no binding is
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
