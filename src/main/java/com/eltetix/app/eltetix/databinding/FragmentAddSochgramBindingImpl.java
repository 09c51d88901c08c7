/*
 * Builds the add-sochgram binding from an inflated view tree. mapBindings fills a 9-slot array,
 * with slots chosen through sViewsWithIds, and the constructor hands four of those views to the
 * parent's fields. After that, invalidateAll marks the binding dirty and executeBindings clears
 * the flag again without setting any view value.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentAddSochgramBindingImpl extends FragmentAddSochgramBinding {

    /**
     * Slots 1 to 8 come from view ids and slot 0 is the root, so the bindings array needs 9
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.cv_create_sochgram, 4);
        sViewsWithIds.put(R.id.iv_playlists, 5);
        sViewsWithIds.put(R.id.tv_label_or, 6);
        sViewsWithIds.put(R.id.cv_record_sochgram, 7);
        sViewsWithIds.put(R.id.iv_mike, 8);
    }

    public FragmentAddSochgramBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 must exceed the highest slot in sViewsWithIds by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAddSochgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is taken from slot 0, which is the root view itself, so the layout's root
        // must be a ConstraintLayout.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // rootLayout is the root, so this clears the root view's own tag before the binding tag is
        // set on it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * The flags are written under the instance lock because hasPendingBindings and executeBindings
     * may read them from another thread.
     */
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

    /**
     * Accepts and discards any variable, returning true, since the layout binds none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all this does, so hasPendingBindings becomes false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
