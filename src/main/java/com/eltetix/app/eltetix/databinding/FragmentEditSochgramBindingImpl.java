/*
 * Connects the edit-sochgram layout's views to typed fields. A static table gives each view id a
 * slot in the array that mapBindings fills while walking the root view, and the private
 * constructor passes chosen slots to the superclass. The layout has no variables or observed
 * fields, so the dirty-flag cycle only sets one bit in invalidateAll, schedules a pass with
 * requestRebind, and clears the bit in executeBindings.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentEditSochgramBindingImpl extends FragmentEditSochgramBinding {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is the root, so indices start
     * at 1, and the highest, 24, fits the array length of 25 passed to mapBindings. Views such as
     * the guidelines and labels get slots even though no field keeps them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.pb_audio_pic, 4);
        sViewsWithIds.put(R.id.iv_audio_pic, 5);
        sViewsWithIds.put(R.id.iv_add_audio_pic, 6);
        sViewsWithIds.put(R.id.iv_edit_audio_pic, 7);
        sViewsWithIds.put(R.id.tv_audio_name, 8);
        sViewsWithIds.put(R.id.tv_creator_name, 9);
        sViewsWithIds.put(R.id.iv_edit_audio_name, 10);
        sViewsWithIds.put(R.id.gl_start, 11);
        sViewsWithIds.put(R.id.gl_end, 12);
        sViewsWithIds.put(R.id.tv_label_sochgram_title, 13);
        sViewsWithIds.put(R.id.til_sochgram_title, 14);
        sViewsWithIds.put(R.id.et_sochgram_title, 15);
        sViewsWithIds.put(R.id.tv_label_communities, 16);
        sViewsWithIds.put(R.id.tv_label_add_communities, 17);
        sViewsWithIds.put(R.id.iv_add_communities, 18);
        sViewsWithIds.put(R.id.rv_selected_communities_list, 19);
        sViewsWithIds.put(R.id.tv_publish, 20);
        sViewsWithIds.put(R.id.rg_publish, 21);
        sViewsWithIds.put(R.id.rb_publish, 22);
        sViewsWithIds.put(R.id.rb_draft, 23);
        sViewsWithIds.put(R.id.btn_edit_sochgram, 24);
    }

    public FragmentEditSochgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentEditSochgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts chosen slots into the superclass fields. Each cast type and the argument order
        // must match the superclass constructor, otherwise a ClassCastException occurs or a view
        // lands in the wrong field.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag on the root layout now that its views have been mapped into the array.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later, for
        // example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 0, so the field's initial all-ones value is reduced
                // to the single whole-layout bit.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
