/*
 * Binds a show-detail screen to a ShowDetailViewModel by observing four LiveData strings on the
 * view model (date, publish status, id and name) and copying them into four TextViews, with the
 * name going to the toolbar title. Setting the view model, or a change in one of those LiveData,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the sources whose masks match, re-registers their observers and writes
 * the matching texts. The constructor resolves the views into a 24-slot array, hands them to the
 * parent class and triggers the first full bind.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentShowDetailBindingImpl extends FragmentShowDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array built by mapBindings; the ids
        // run to slots 5..23. Slot 0 is the root layout, and slots 1..4 hold the four bound
        // TextViews, which are found by their binding tags rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.toolbar, 6);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.root_layout, 7);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_start, 8);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_end, 9);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_show_id, 10);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.divider_1, 11);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_show_date, 12);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.divider_2, 13);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_show_publish_status, 14);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.divider_3, 15);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_analytics, 16);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_show_analytics, 17);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.divider_4, 18);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_show_action, 19);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_show_edit, 20);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_more_actions, 21);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.divider_5, 22);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.fab_add_show, 23);
    }

    public FragmentShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot used (23); null means the layout includes no nested
        // binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, so if the layout changes, these indices
        // and casts have to change with it.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags once mapBindings has resolved these views, so they no longer
        // carry them.
        this.tvShowDate.setTag(null);
        this.tvShowId.setTag(null);
        this.tvShowPublishStatus.setTag(null);
        this.tvToolbarTitle.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, which is where the binding
        // is later looked up from the view.
        root.setTag(com.eltetix.app.eltetix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, and it is enough on its own: every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38) contains 0x20, so all four texts are re-read. The plain
                // assignment drops any other pending bits, and nothing is lost because 0x20
                // already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, meaning executeBindings has not yet consumed the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 4 (0x10) is also part of all four masks, so a new or null view model makes
            // every LiveData be re-read from it and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable this binding accepts; any other id returns false, telling
        // the caller that nothing was applied.
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // a field id of 0 means that any property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 date, 1 publish status, 2 id, 3 name. The cast must match what was registered in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowPublishStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelShowDate, int fieldId) {
        // Sets only flag 0 (0x1), which appears only in mask 0x31, so only the date is re-read and
        // only tvShowDate is rewritten. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPublishStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelShowPublishStatus, int fieldId) {
        // Flag 1 (0x2) falls only under mask 0x32, which drives tvShowPublishStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelShowId, int fieldId) {
        // Flag 2 (0x4) falls only under mask 0x34, which drives tvShowId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelShowName, int fieldId) {
        // Flag 3 (0x8) falls only under mask 0x38, which drives tvToolbarTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelShowDateGetValue = null;
        java.lang.String viewmodelShowPublishStatusGetValue = null;
        java.lang.String viewmodelShowIdGetValue = null;
        com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelShowNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowPublishStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelShowName = null;

        // 0x3f covers all six flags; when none is set, no source is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only showDate changed, so dirtyFlags is 0x01. 0x01 & 0x31 is non-zero,
            // while 0x01 & 0x32, 0x34 and 0x38 are all zero, so only this block and the tvShowDate
            // update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showDate
                        viewmodelShowDate = viewmodel.showDate;
                    }
                // Runs even when the reference is null, which swaps the slot 0 observer over to
                // the current LiveData, or clears it when the view model or field is null.
                updateLiveDataRegistration(0, viewmodelShowDate);


                // When the view model or its LiveData is null, the value stays null and null is
                // passed to setText.
                if (viewmodelShowDate != null) {
                    // read viewmodel.showDate.getValue()
                    viewmodelShowDateGetValue = viewmodelShowDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPublishStatus
                        viewmodelShowPublishStatus = viewmodel.showPublishStatus;
                    }
                updateLiveDataRegistration(1, viewmodelShowPublishStatus);


                if (viewmodelShowPublishStatus != null) {
                    // read viewmodel.showPublishStatus.getValue()
                    viewmodelShowPublishStatusGetValue = viewmodelShowPublishStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showId
                        viewmodelShowId = viewmodel.showId;
                    }
                updateLiveDataRegistration(2, viewmodelShowId);


                if (viewmodelShowId != null) {
                    // read viewmodel.showId.getValue()
                    viewmodelShowIdGetValue = viewmodelShowId.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showName
                        viewmodelShowName = viewmodel.showName;
                    }
                updateLiveDataRegistration(3, viewmodelShowName);


                if (viewmodelShowName != null) {
                    // read viewmodel.showName.getValue()
                    viewmodelShowNameGetValue = viewmodelShowName.getValue();
                }
            }
        }
        // Views are written with the same masks as the reads, so each TextView is touched only
        // when its value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDate, viewmodelShowDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowId, viewmodelShowIdGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowPublishStatus, viewmodelShowPublishStatusGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelShowNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showDate
        flag 1 (0x2L): viewmodel.showPublishStatus
        flag 2 (0x4L): viewmodel.showId
        flag 3 (0x8L): viewmodel.showName
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
