/*
 * Binds the popular categories layout to the RecyclerView and Toolbar fields of its superclass.
 * mapBindings fills a seven-slot array using sViewsWithIds, the constructor casts slots 6 and 2
 * into those fields, then registers this binding on the root and invalidates it. There are no
 * variables, so executeBindings and hasPendingBindings only handle the single dirty flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;

public final class FragmentPopularCategoriesBindingImpl extends FragmentPopularCategoriesBinding {

    /**
     * Slot numbers 1 to 6 for the IDed views; 0 is the root ConstraintLayout found without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public FragmentPopularCategoriesBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: the root at 0 plus the six IDed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentPopularCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only slots 6 and 2 become fields; the app bar, title, root_layout and curved view slots
        // stay inside the array.
        super(bindingComponent, root
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.view_bottom_curved, 5);
        sViewsWithIds.put(R.id.rv_popular_categories, 6);
    }

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every variable id without binding anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is ignored.
        return false;
    }
}
