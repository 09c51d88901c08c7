/*
 * Binds the edit-audio-name bottom sheet, which has no variables or observed data. mapBindings
 * fills seven slots from the root and the id table, and four of them go to the parent. The dirty
 * mask only records whether the one-time bind is still pending.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.R;

public final class EditAudioNameBottomSheetBindingImpl extends EditAudioNameBottomSheetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 (draggable view, label, input layout) are mapped but kept in no field.
        // Slots 4 to 6 feed etAudioName, btnSave and btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draggable_view, 1);
        sViewsWithIds.put(R.id.tv_label_edit_audio_name, 2);
        sViewsWithIds.put(R.id.til_audio_name, 3);
        sViewsWithIds.put(R.id.et_audio_name, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public EditAudioNameBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and is cast to ConstraintLayout, so the layout's root must be of that
     * type.
     */
    private EditAudioNameBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit, which keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Nothing is bound to data, so a pass only resets the mask.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
