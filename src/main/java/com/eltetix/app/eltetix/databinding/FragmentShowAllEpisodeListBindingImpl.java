/*
 * Locates the show episode list views and passes fifteen of them to the parent in the parent's
 * parameter order. mapBindings walks the layout once and fills an 18-slot array: slot 0 is the
 * root CoordinatorLayout, and slots 1 to 17 come from the id table. The constructor then clears
 * the root's tag, registers this binding on the root and invalidates it. Nothing is bound from
 * data, so the flag logic only tracks whether a rebind was requested.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.eltetix.app.eltetix.R;

public final class FragmentShowAllEpisodeListBindingImpl extends FragmentShowAllEpisodeListBinding  {

    /**
     * Slot numbers follow this table, not the constructor order: acsDate, the first argument,
     * comes from slot 16. collapsing_toolbar_layout (2) and tv_label_eltetix_studios (5) are
     * located but kept out of the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.iv_show_image, 3);
        sViewsWithIds.put(R.id.tv_show_name, 4);
        sViewsWithIds.put(R.id.tv_label_eltetix_studios, 5);
        sViewsWithIds.put(R.id.btn_subscribe, 6);
        sViewsWithIds.put(R.id.tv_about_show, 7);
        sViewsWithIds.put(R.id.cg_category, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_toolbar_title, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.iv_share_show, 12);
        sViewsWithIds.put(R.id.nsv_show_episodes, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.tv_all_episodes, 15);
        sViewsWithIds.put(R.id.acs_date, 16);
        sViewsWithIds.put(R.id.rv_show_all_episodes, 17);
    }

    /**
     * Only bit 0x1 is used; -1 at the start counts as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentShowAllEpisodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root plus the 17 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentShowAllEpisodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatSpinner) bindings[16]
            , (AppBarLayout) bindings[1]
            , (AppCompatButton) bindings[6]
            , (ChipGroup) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[17]
            , (Toolbar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and asks for a rebind, which later runs executeBindings to clear it.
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
            // True between invalidateAll and the next executeBindings; for example, 0x1 reads as
            // pending and 0 does not.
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
        // Returns false for every id, since this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
