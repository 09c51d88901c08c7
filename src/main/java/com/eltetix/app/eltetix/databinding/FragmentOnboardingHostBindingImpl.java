/*
 * Binds the onboarding host layout to typed view fields. The public constructor walks the inflated
 * tree once through mapBindings, which fills a five-slot array using the slot numbers in
 * sViewsWithIds, and the private constructor casts those slots into the superclass fields. The
 * layout has no variables or observed fields, so mDirtyFlags only records whether a binding pass
 * is still pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.R;

public final class FragmentOnboardingHostBindingImpl extends FragmentOnboardingHostBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is not listed and holds the root
     * ConstraintLayout, cast in the constructor as the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    public FragmentOnboardingHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0 for the root plus the four ID slots 1 to 4 set in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentOnboardingHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ViewPager2) bindings[1]
        );
        // Clears the tag that the root container carried in the layout, after mapBindings has
        // already located it.
        onBoardingRootContainer.setTag(null);
        // Attaches this binding to the root under R.id.dataBinding, so a binding lookup on the
        // root view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_view_pager, 1);
        sViewsWithIds.put(R.id.ll_skip_on_boarding, 2);
        sViewsWithIds.put(R.id.ll_on_boarding_indicators, 3);
        sViewsWithIds.put(R.id.fab_continue, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 until
     * executeBindings clears it to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables: any id is answered with true and nothing is stored or bound.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
