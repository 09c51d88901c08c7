/*
 * Binds fragment_onboarding_finish from a 9-slot mapBindings pass and keeps the embedded sign-up
 * footer binding in step with it. sIncludes places the layout_signup_footer include directly under
 * the root at slot 0 and stores its binding in slot 1; the constructor adopts that binding with
 * setContainedBinding. Bit 0x2 marks a full invalidation and bit 0x1 marks a whole-binding change
 * from the footer. Pending checks, invalidations and executions are all passed on to the footer.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentOnboardingFinishBindingImpl extends FragmentOnboardingFinishBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; only the root, at index 0, holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_signup_footer"},
            new int[] {1},
            new int[] {R.layout.layout_signup_footer});
        // Ids map to slots 2 to 8, after the root and the include. Slots 7 and 8 stay in the array
        // but are not passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_image_container, 2);
        sViewsWithIds.put(R.id.iv_on_boarding, 3);
        sViewsWithIds.put(R.id.tv_label_welcome_to_eltetix_title, 4);
        sViewsWithIds.put(R.id.btn_sign_in, 5);
        sViewsWithIds.put(R.id.tv_skip_now, 6);
        sViewsWithIds.put(R.id.gl_start, 7);
        sViewsWithIds.put(R.id.gl_end, 8);
    }

    public long mDirtyFlags = -1L;
    public FragmentOnboardingFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the root at 0, the footer binding at 1, and ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                );
        // Makes this binding the footer's container so the footer's rebinds are driven from here.
        setContainedBinding(this.layoutSignUpFooter);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending for this binding.
        if (layoutSignUpFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; bit 0x1 is kept for footer changes.
                mDirtyFlags = 0x2L;
        }
        layoutSignUpFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSignUpFooter((com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSignUpFooter(com.eltetix.app.eltetix.databinding.LayoutSignupFooterBinding LayoutSignUpFooter, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after this binding's flags are cleared.
        executeBindingsOn(layoutSignUpFooter);
    }
}
