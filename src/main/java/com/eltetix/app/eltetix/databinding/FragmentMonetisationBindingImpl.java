/*
 * Keeps the show-name field of the monetisation screen in two-way sync with the view model.
 * executeBindings pushes viewmodel.showName into actvShowDropdown, and a text watcher sends typed
 * text back through actvShowDropdownandroidTextAttrChanged. Setters and change callbacks only set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits in one step and refreshes only what they cover. The constructor must end
 * with invalidateAll, so that the first pass sees bit 0x4 and both sets the text and installs the
 * watcher.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltetix.app.eltetix.R;

public final class FragmentMonetisationBindingImpl extends FragmentMonetisationBinding {

    /**
     * Maps the id of each view that has no binding expression to its slot in the array built by
     * mapBindings. Slot 0 is the root and slot 1 is the dropdown, which is found by its tag, so
     * the 20 slots cover indices 0 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_container, 2);
        sViewsWithIds.put(R.id.iv_dollar, 3);
        sViewsWithIds.put(R.id.tv_label_monetisation, 4);
        sViewsWithIds.put(R.id.tv_label_leverage_your_niche, 5);
        sViewsWithIds.put(R.id.cv_enable_monetisation, 6);
        sViewsWithIds.put(R.id.sm_enable_monetisation, 7);
        sViewsWithIds.put(R.id.cl_eltetix_sponsor, 8);
        sViewsWithIds.put(R.id.tv_label_show, 9);
        sViewsWithIds.put(R.id.til_select_show, 10);
        sViewsWithIds.put(R.id.tv_label_host_read, 11);
        sViewsWithIds.put(R.id.cl_host_read, 12);
        sViewsWithIds.put(R.id.iv_add_host, 13);
        sViewsWithIds.put(R.id.tv_label_eltetix_sponsor, 14);
        sViewsWithIds.put(R.id.rv_eltetix_sponsor, 15);
        sViewsWithIds.put(R.id.tv_label_you_will_see_sponsors, 16);
        sViewsWithIds.put(R.id.cl_monetisation_list, 17);
        sViewsWithIds.put(R.id.rv_monetisation_list, 18);
        sViewsWithIds.put(R.id.fab_add_monetisarion, 19);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener actvShowDropdownandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the dropdown text changes. It reads the current text and writes it to
        // viewmodel.showName, and does nothing when either the view model or its LiveData is null,
        // so text typed before setViewmodel is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.showName.getValue()
            //         is viewmodel.showName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(actvShowDropdown);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel viewmodel = mViewmodel;
            // viewmodel.showName != null
            boolean viewmodelShowNameJavaLangObjectNull = false;
            // viewmodel.showName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelShowName = viewmodel.showName;

                viewmodelShowNameJavaLangObjectNull = (viewmodelShowName) != (null);
                if (viewmodelShowNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. It notifies the observer
                    // registered in executeBindings, so the same text comes back through setText,
                    // which leaves the view alone when the text already matches and so ends the
                    // cycle.
                    viewmodelShowName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMonetisationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 20-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMonetisationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        androidx.constraintlayout.widget.ConstraintLayout clHostRead = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        androidx.constraintlayout.widget.ConstraintLayout clTopContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.cardview.widget.CardView cvEnableMonetisation = (androidx.cardview.widget.CardView) bindings[6];
        android.widget.ImageView ivAddHost = (android.widget.ImageView) bindings[13];
        android.widget.ImageView ivDollar = (android.widget.ImageView) bindings[3];
        android.widget.TextView tvLabelHostRead = (android.widget.TextView) bindings[11];
        android.widget.TextView tvLabelLeverageYourNiche = (android.widget.TextView) bindings[5];
        android.widget.TextView tvLabelMonetisation = (android.widget.TextView) bindings[4];
        android.widget.TextView tvLabelShow = (android.widget.TextView) bindings[9];
        android.widget.TextView tvLabelEltetixSponsor = (android.widget.TextView) bindings[14];
        // Clears the tags that mapBindings used to locate the two bound views.
        this.actvShowDropdown.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can recover it
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4 alone makes executeBindings
                // run both of its blocks, so any earlier bits are already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty bits, because there are no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before marking bit 0x2, so the pass that requestRebind schedules reads the
     * new model. Example: flags of 0x0 become 0x2, which refreshes the text but does not reinstall
     * the watcher.
     */
    public void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel Viewmodel) {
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
        // Only the viewmodel variable is accepted. Any other id returns false so the caller knows
        // nothing was set, and a value of another type fails the cast.
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showName LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelShowName, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelShowNameGetValue = null;

        // 0x7 covers a new showName value (0x1), a new view model (0x2) and a full invalidate
        // (0x4); any one of them rereads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                // field com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel.showName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowName = null;
                if (viewmodel != null) {
                    viewmodelShowName = viewmodel.showName;
                }
                // Moves the observer at local field 0 to the current LiveData and drops the old
                // one when the model has changed. With a null model nothing is registered, the
                // value stays null and the dropdown text is cleared.
                updateLiveDataRegistration(0, viewmodelShowName);

                // read viewmodel.showName.getValue()
                if (viewmodelShowName != null) {
                    viewmodelShowNameGetValue = viewmodelShowName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.actvShowDropdown, viewmodelShowNameGetValue);
        }
        // Only a full invalidate installs the watcher, so it is attached once after construction
        // and not on every value change. The three null arguments leave the before, on and after
        // text callbacks unset.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.actvShowDropdown, null, null, null, actvShowDropdownandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.showName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
