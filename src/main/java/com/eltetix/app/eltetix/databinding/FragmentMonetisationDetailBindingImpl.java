/*
 * Shows the proposal status from MonetisationDetailViewModel in tvMonetisationProposalStatus, as a
 * one-way binding from the LiveData to the text view. setViewmodel and LiveData updates only set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings takes and
 * clears those bits, points its observer at the current model's LiveData and sets the text. The
 * constructor ends with invalidateAll so that the first pass runs with bit 0x4.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltetix.app.eltetix.R;

public final class FragmentMonetisationDetailBindingImpl extends FragmentMonetisationDetailBinding {

    /**
     * Maps view ids to slots in the 12-entry array from mapBindings. Slot 0 is the root layout and
     * slot 1 is the status text, which is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.gl_start, 5);
        sViewsWithIds.put(R.id.gl_end, 6);
        sViewsWithIds.put(R.id.tv_label_monetisation_proposal_status, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_label_monetisation_action, 9);
        sViewsWithIds.put(R.id.iv_monetisation_delete, 10);
        sViewsWithIds.put(R.id.divider_4, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4, so the binding reads as
     * pending from the start.
     */
    public long mDirtyFlags = -1L;

    public FragmentMonetisationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMonetisationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        android.view.View divider = (android.view.View) bindings[8];
        android.view.View divider4 = (android.view.View) bindings[11];
        androidx.constraintlayout.widget.Guideline glEnd = (androidx.constraintlayout.widget.Guideline) bindings[6];
        androidx.constraintlayout.widget.Guideline glStart = (androidx.constraintlayout.widget.Guideline) bindings[5];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        android.widget.TextView tvLabelMonetisationAction = (android.widget.TextView) bindings[9];
        android.widget.TextView tvLabelMonetisationProposalStatus = (android.widget.TextView) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Removes the tag that mapBindings used to find the status view.
        this.tvMonetisationProposalStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidate refreshes the text in the
                // same way as a model change or a value change.
                mDirtyFlags = 0x4L;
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
     * Example: with the flags at 0, a new model sets 0x2. The next pass drops the old LiveData
     * observer, registers the new one and shows its current value, or clears the text if the model
     * is null.
     */
    public void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding id of the viewmodel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewmodel id; for any other id it returns false and leaves the state
        // untouched.
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMonetisationProposalStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMonetisationProposalStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMonetisationProposalStatus, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an update that arrives
            // mid-pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMonetisationProposalStatusGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // field com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel.monetisationProposalStatus
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMonetisationProposalStatus = null;
                if (viewmodel != null) {
                    viewmodelMonetisationProposalStatus = viewmodel.monetisationProposalStatus;
                }
                // Keeps the observer at slot 0 on the current model's LiveData, so updates from a
                // replaced model no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewmodelMonetisationProposalStatus);

                // read viewmodel.monetisationProposalStatus.getValue()
                if (viewmodelMonetisationProposalStatus != null) {
                    viewmodelMonetisationProposalStatusGetValue = viewmodelMonetisationProposalStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonetisationProposalStatus, viewmodelMonetisationProposalStatusGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.monetisationProposalStatus
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
