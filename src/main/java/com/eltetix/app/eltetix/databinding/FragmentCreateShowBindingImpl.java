/*
 * Binds the create-show layout: it walks the inflated tree once, stores three views in the base
 * fields and drops the rest. The constructor maps seventeen slots by id through sViewsWithIds,
 * casts every slot to its expected type, tags the root with this binding and requests a first
 * bind. With no variables and no observed fields, executeBindings just clears the dirty flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.eltetix.app.eltetix.R;

public final class FragmentCreateShowBindingImpl extends FragmentCreateShowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 are keyed by view id; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.gl_start, 5);
        sViewsWithIds.put(R.id.gl_end, 6);
        sViewsWithIds.put(R.id.tv_label_create_eltetix, 7);
        sViewsWithIds.put(R.id.tv_label_import_all_episodes, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.cl_create_new_eltetix, 10);
        sViewsWithIds.put(R.id.iv_create_eltetix, 11);
        sViewsWithIds.put(R.id.iv_create_eltetix_right_arrow, 12);
        sViewsWithIds.put(R.id.tv_label_or, 13);
        sViewsWithIds.put(R.id.cl_import_existing_eltetix, 14);
        sViewsWithIds.put(R.id.iv_import_existing, 15);
        sViewsWithIds.put(R.id.iv_import_existing_right_arrow, 16);
    }

    public FragmentCreateShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot; null means the layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentCreateShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 10, 14 and 2 reach base fields; renumbering the table above must update these
        // indexes too.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (Toolbar) bindings[2]
            );
        // Views without a binding field are still type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        View divider1 = (View) bindings[9];
        Guideline glEnd = (Guideline) bindings[6];
        Guideline glStart = (Guideline) bindings[5];
        ImageView ivCreateEltetix = (ImageView) bindings[11];
        ImageView ivCreateEltetixRightArrow = (ImageView) bindings[12];
        ImageView ivImportExisting = (ImageView) bindings[15];
        ImageView ivImportExistingRightArrow = (ImageView) bindings[16];
        // A local taken from slot 4, separate from the slot 0 root; it is cast and then discarded.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[4];
        TextView tvLabelCreateEltetix = (TextView) bindings[7];
        TextView tvLabelImportAllEpisodes = (TextView) bindings[8];
        TextView tvLabelOr = (TextView) bindings[13];
        TextView tvToolbarTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only bit in the mapping below.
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
        // Declares no variables, yet reports any id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no expression depends on a variable or
            // field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
