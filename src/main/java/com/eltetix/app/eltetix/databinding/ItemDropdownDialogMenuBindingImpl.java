/*
 * Keeps a dropdown menu row in step with its two bound values. setVariable or the typed setters
 * store the title or the multi-selection flag, raise a dirty bit and queue a rebind.
 * executeBindings later turns those bits into text on both buttons and makes exactly one of them
 * visible. Bit 0x1 marks the flag, 0x2 the title and 0x4 a full refresh.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemDropdownDialogMenuBindingImpl extends ItemDropdownDialogMenuBinding {

    public long mDirtyFlags = -1L;

    public ItemDropdownDialogMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given; the casts below take slot 0 as the root layout, slot 1 as the radio
        // button and slot 2 as the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDropdownDialogMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCheckBox) bindings[2]
                , (MaterialRadioButton) bindings[1]
        );

        this.checkbox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x4 alone makes both checks in executeBindings
            // pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 and 2 are the ids the setters below notify: dropDownTitle and multiSelectionProp.
        if (2 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for
            // any value that is not a Boolean.
            setMultiSelectionProp((boolean) variable);
        }
        else if (1 == variableId) {
            setDropDownTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMultiSelectionProp(boolean MultiSelectionProp) {
        this.mMultiSelectionProp = MultiSelectionProp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setDropDownTitle(@Nullable String DropDownTitle) {
        this.mDropDownTitle = DropDownTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int checkboxVisibility = 0;
        int radioButtonVisibility = 0;

        synchronized (this) {
            // Snapshots and clears the bits in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean multiSelectionProp = mMultiSelectionProp;
        String dropDownTitle = mDropDownTitle;
        // Example: after setMultiSelectionProp(true) alone, dirtyFlags is 0x1. 0x1 & 0x5 is
        // nonzero, so the checkbox becomes VISIBLE and the radio button GONE, while 0x1 & 0x6 is
        // 0, so neither text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (multiSelectionProp) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                    if (multiSelectionProp) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }

                    // multi selection shows the checkbox, single selection the radio button
                    checkboxVisibility = ((multiSelectionProp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    radioButtonVisibility = ((multiSelectionProp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a title change or a full refresh; both buttons get the same text, so whichever
        // one is visible shows it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, dropDownTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, dropDownTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkbox.setVisibility(checkboxVisibility);
            this.radioButton.setVisibility(radioButtonVisibility);
        }
    }
}
