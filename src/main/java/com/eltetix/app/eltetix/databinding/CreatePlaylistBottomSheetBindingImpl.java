/*
 * Binds the create-playlist bottom sheet. It finds views through an id-to-slot table, hands the
 * named ones to the parent, and keeps two radio buttons found by tag. invalidateAll and the two
 * live data handlers set bits in mDirtyFlags under the object lock. executeBindings snapshots and
 * clears that mask, then updates only the views whose bits were set. With no layout variables and
 * no live data supplied, each checked value resolves to false.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class CreatePlaylistBottomSheetBindingImpl extends CreatePlaylistBottomSheetBinding  {

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 3 to 21 come
     * from this table; slot 0 (the root scroll view) and slots 1 and 2 (the radio buttons) are not
     * in it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.view_bottom_curved, 7);
        sViewsWithIds.put(R.id.tv_label_playlist_cover_image, 8);
        sViewsWithIds.put(R.id.pb_episode_cover, 9);
        sViewsWithIds.put(R.id.iv_playlist_cover, 10);
        sViewsWithIds.put(R.id.iv_delete_playlist_cover, 11);
        sViewsWithIds.put(R.id.tv_label_playlist_title, 12);
        sViewsWithIds.put(R.id.til_playlist_title, 13);
        sViewsWithIds.put(R.id.tie_title, 14);
        sViewsWithIds.put(R.id.tv_label_description, 15);
        sViewsWithIds.put(R.id.til_description, 16);
        sViewsWithIds.put(R.id.tie_desc, 17);
        sViewsWithIds.put(R.id.tv_label_privacy, 18);
        sViewsWithIds.put(R.id.rg_privacy, 19);
        sViewsWithIds.put(R.id.btn_apply, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
    }
    /**
     * mboundView1 pairs with live data slot 1 and dirty bit 0x2; mboundView2 pairs with slot 0 and
     * bit 0x1.
     */
    @NonNull
    public final android.widget.RadioButton mboundView1;
    @NonNull
    public final android.widget.RadioButton mboundView2;
    // Inverse binding handlers: the checked state is read but not written back anywhere
    public androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            mboundView1.isChecked();
        }
    };
    public androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            mboundView2.isChecked();
        }
    };

    /**
     * Allocates 22 slots, one more than the highest index, 21. The null argument means the layout
     * has no included layouts.
     */
    public CreatePlaylistBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Each cast index must match sViewsWithIds, for example btn_apply maps to 20 and is read from
     * bindings[20]. A mismatch would throw ClassCastException or bind the wrong view.
     */
    private CreatePlaylistBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must follow so the first
        // pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the mask with 0x8 drops any single-field bits. No update is lost, because 0x8
     * passes both the 0xd and the 0xe tests (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8) and also attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only a BR._all notification sets bit 0x1 and returns true to trigger a rebind. Any other
     * fieldId returns false and leaves the mask unchanged. The next method applies the same rule
     * with bit 0x2.
     */
    private boolean onChangeBoundView2Checked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundView1Checked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    /**
     * Routes by registration slot: 0 is the slot registered for mboundView2 and 1 the slot for
     * mboundView1. Any other slot returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoundView2Checked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBoundView1Checked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during the
        // update sets fresh bits for the next pass. Example: a mask of 0x1 passes 0x1 & 0xd, so
        // mboundView2 is re-checked, but it fails the 0xe and 0x8 tests, so mboundView1 and the
        // listeners are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boundView1Checked = false;
        boolean boundView2Checked = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the field-0 bit and the full-rebind bit; 0xe below covers the field-1 bit
            // and the full-rebind bit.
            if ((dirtyFlags & 0xdL) != 0) {
                    // no live data is bound, so the registration is cleared and the value unboxes to false
                    updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) null);
                    boundView2Checked = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) null);
                    boundView1Checked = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, boundView1Checked);
        }
        // Listeners are set only on a full rebind, so single-field updates don't replace them.
        // With a null plain listener, only the inverse binding listener is notified of check
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, boundView2Checked);
        }
    }
    // dirty flag: 0x1L and 0x2L mark live data fields 0 and 1, 0x8L a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
