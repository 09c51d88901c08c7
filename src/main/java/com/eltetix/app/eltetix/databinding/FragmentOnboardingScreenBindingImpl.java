/*
 * Binds the onboarding page layout to the three view fields of its superclass. mapBindings fills a
 * six-slot array by the indices in sViewsWithIds, the private constructor casts slots 3, 5 and 4
 * into the image, description and title fields, and the binding then marks itself dirty and
 * requests a rebind. With no variables, executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reports on.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class FragmentOnboardingScreenBindingImpl extends FragmentOnboardingScreenBinding {

    /**
     * Slots 1 and 2 are filled by mapBindings, but no field of the superclass receives them.
     */
    public static final SparseIntArray sViewsWithIds;

    public FragmentOnboardingScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root ConstraintLayout plus the five ID slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentOnboardingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters, not slot order: image from 3,
        // description from 5, title from 4; a slot renumbered in the static block must be changed
        // here too.
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a binding lookup on the root view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_image_container, 1);
        sViewsWithIds.put(R.id.lottie_check_anim, 2);
        sViewsWithIds.put(R.id.iv_on_boarding, 3);
        sViewsWithIds.put(R.id.tv_on_boarding_title, 4);
        sViewsWithIds.put(R.id.tv_on_boarding_description, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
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
            // Reports pending work between construction or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, since the layout declares none.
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
        return false;
    }
}
