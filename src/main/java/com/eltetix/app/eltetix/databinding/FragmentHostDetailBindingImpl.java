/*
 * Binds four LiveData string values of a HostDetailViewModel to four text views and keeps them
 * current. setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind, and a
 * LiveData change reaches onFieldChange, which sets that value's own bit. executeBindings then
 * takes and clears the bits under the instance lock. It re-reads and re-registers only the
 * LiveData whose bit, or the viewmodel or all bit, is set, and writes those values to the matching
 * views. Every flag read and write is done under synchronized(this), because changes can arrive
 * while a bind is running.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentHostDetailBindingImpl extends FragmentHostDetailBinding {

    /**
     * Maps layout view ids to their slot in the bindings array for views that have ids but no
     * bound expression. Slot 0 is the root, and slots 1 to 4 hold the bound text views, which are
     * located through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.gl_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
        sViewsWithIds.put(R.id.tv_label_host_id, 10);
        sViewsWithIds.put(R.id.divider_1, 11);
        sViewsWithIds.put(R.id.tv_label_host_date, 12);
        sViewsWithIds.put(R.id.divider_2, 13);
        sViewsWithIds.put(R.id.tv_label_host_publish_status, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.tv_label_host_action, 16);
        sViewsWithIds.put(R.id.iv_host_edit, 17);
        sViewsWithIds.put(R.id.iv_host_delete, 18);
        sViewsWithIds.put(R.id.divider_4, 19);
        sViewsWithIds.put(R.id.fab_add_host, 20);
    }
    /**
     * The layout root from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one entry for each index from 0 to 20 used below
        // and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentHostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException. For example, slot 1 is the TextView that becomes tvToolbarTitle, and
        // slot 2 becomes tvHostId.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the bound views were found through tags set by the layout, and clearing
        // them returns each view's tag to null.
        this.mboundView0.setTag(null);
        this.tvHostDate.setTag(null);
        this.tvHostId.setTag(null);
        this.tvHostPublishStatus.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the all bit so the first executeBindings fills every text view. With no viewmodel
        // set, each view receives null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38) includes it, so all four views are rewritten. Assigning rather than OR-ing
                // also discards any other bits still set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags counts as pending, including one set by a LiveData
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is handled. Any other id leaves the state untouched and
        // yields false.
        if (BR.viewmodel == variableId) {
            // A value of another type fails the cast with ClassCastException, while null passes
            // and clears the viewmodel.
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is the viewmodel bit, and all four masks include it. A new viewmodel therefore
            // makes executeBindings re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // hostId, 1 hostDate, 2 hostName and 3 hostPublishStatus. Any other slot returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHostId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHostDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHostName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelHostPublishStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHostId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHostId, int fieldId) {
        // Only a whole-value notice (BR._all) marks the host id dirty, and returning true tells
        // the base class a rebind is needed. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for hostId, setting bit 0x2 so that only tvHostDate is rebound.
     */
    private boolean onChangeViewmodelHostDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHostDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives tvToolbarTitle, which shows hostName.
     */
    private boolean onChangeViewmodelHostName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHostName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives tvHostPublishStatus.
     */
    private boolean onChangeViewmodelHostPublishStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHostPublishStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing the flags in one locked step means a change arriving during this
        // bind sets a fresh bit. That change is then bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelHostPublishStatusGet = null;
        java.lang.String viewmodelHostDateGet = null;
        com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHostId = null;
        java.lang.String viewmodelHostIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHostName = null;
        java.lang.String viewmodelHostNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHostDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHostPublishStatus = null;

        // 0x3f covers all six flag bits. When the result is zero nothing is read, and the setText
        // checks below also fail, so no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is hostId (0x1), viewmodel (0x10) and all (0x20). For example, a hostDate
            // change sets only 0x2, and 0x2 & 0x31 is 0, so the host id is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hostId
                    viewmodelHostId = viewmodel.hostId;
                }
                // Registering the current LiveData moves the observer when the viewmodel or its
                // field has changed. Passing null, as happens when the viewmodel is null, drops
                // the old observer.
                updateLiveDataRegistration(0, viewmodelHostId);
                // With no LiveData the text stays null, and the view is cleared below.
                if (viewmodelHostId != null) {
                    // read viewmodel.hostId.get()
                    viewmodelHostIdGet = viewmodelHostId.getValue();
                }
            }
            // 0x32 combines hostDate (0x2) with the viewmodel and all bits.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hostDate
                    viewmodelHostDate = viewmodel.hostDate;
                }
                updateLiveDataRegistration(1, viewmodelHostDate);
                if (viewmodelHostDate != null) {
                    // read viewmodel.hostDate.get()
                    viewmodelHostDateGet = viewmodelHostDate.getValue();
                }
            }
            // 0x34 combines hostName (0x4) with the viewmodel and all bits; the value ends up in
            // the toolbar title.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hostName
                    viewmodelHostName = viewmodel.hostName;
                }
                updateLiveDataRegistration(2, viewmodelHostName);
                if (viewmodelHostName != null) {
                    // read viewmodel.hostName.get()
                    viewmodelHostNameGet = viewmodelHostName.getValue();
                }
            }
            // 0x38 combines hostPublishStatus (0x8) with the viewmodel and all bits.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hostPublishStatus
                    viewmodelHostPublishStatus = viewmodel.hostPublishStatus;
                }
                updateLiveDataRegistration(3, viewmodelHostPublishStatus);
                if (viewmodelHostPublishStatus != null) {
                    // read viewmodel.hostPublishStatus.get()
                    viewmodelHostPublishStatusGet = viewmodelHostPublishStatus.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // fetched. Null text is passed when the viewmodel or its LiveData is null.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostDate, viewmodelHostDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostId, viewmodelHostIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostPublishStatus, viewmodelHostPublishStatusGet);
        }
        // The toolbar title receives hostName, since no other view is bound to it.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelHostNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hostId
        flag 1 (0x2L): viewmodel.hostDate
        flag 2 (0x4L): viewmodel.hostName
        flag 3 (0x8L): viewmodel.hostPublishStatus
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
