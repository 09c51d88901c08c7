/*
 * Binds the channel detail layout to a ChannelDetailViewModel by observing its four
 * MutableLiveData<String> fields: date, id, name and publish status. Each field's string is
 * written into a TextView; the name goes to the toolbar title. Six dirty bits record what changed.
 * They are one per LiveData, one for swapping the view model and one for a full invalidation.
 * Because of them, executeBindings only re-reads and re-registers the fields affected.
 * setViewmodel and the LiveData callbacks in onFieldChange set bits, and executeBindings takes a
 * snapshot of the bits, clears them, and applies the matching updates.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelDetailViewModel;

public final class FragmentChannelDetailBindingImpl extends FragmentChannelDetailBinding  {

    /**
     * Slot numbers for views found by id. Slots 1 to 4 are not listed here; the constructor reads
     * them as the title, id, date and publish-status text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.gl_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
        sViewsWithIds.put(R.id.tv_label_channel_id, 10);
        sViewsWithIds.put(R.id.divider_1, 11);
        sViewsWithIds.put(R.id.tv_label_channel_date, 12);
        sViewsWithIds.put(R.id.divider_2, 13);
        sViewsWithIds.put(R.id.tv_label_channel_publish_status, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.tv_label_channel_action, 16);
        sViewsWithIds.put(R.id.iv_channel_edit, 17);
        sViewsWithIds.put(R.id.iv_channel_delete, 18);
        sViewsWithIds.put(R.id.iv_more_actions, 19);
        sViewsWithIds.put(R.id.divider_4, 20);
        sViewsWithIds.put(R.id.fab_add_channel, 21);
    }

    /**
     * Bit layout, as listed at the end of the class: 0x1 date, 0x2 id, 0x4 name, 0x8 publish
     * status, 0x10 view model, 0x20 full refresh. It is accessed under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 22 slots: the root at 0 plus slots 1 to 21.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings
            ) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (Toolbar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        View divider1 = (View) bindings[11];
        View divider2 = (View) bindings[13];
        View divider3 = (View) bindings[15];
        View divider4 = (View) bindings[20];
        Guideline glEnd = (Guideline) bindings[9];
        Guideline glStart = (Guideline) bindings[8];
        TextView tvLabelChannelAction = (TextView) bindings[16];
        TextView tvLabelChannelDate = (TextView) bindings[12];
        TextView tvLabelChannelId = (TextView) bindings[10];
        TextView tvLabelChannelPublishStatus = (TextView) bindings[14];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the four text views that receive values, so they appear in no further
        // tag lookups once they have been found.
        this.tvChannelDate.setTag(null);
        this.tvChannelId.setTag(null);
        this.tvChannelPublishStatus.setTag(null);
        this.tvToolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set. It falls inside all four field masks used in
                // executeBindings, so every LiveData is registered again and every text is
                // rewritten.
                mDirtyFlags = 0x20L;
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
        // Accepts only the viewmodel variable id; any other id returns false without changing
        // state.
        if (BR.viewmodel == variableId) {
            setViewmodel((ChannelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(ChannelDetailViewModel Viewmodel) {
        // Stores the model first and then sets bit 0x10. The next executeBindings then reads the
        // new model's LiveData fields and registers them in place of the old ones.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slot ids passed to updateLiveDataRegistration in
        // executeBindings: 0 date, 1 id, 2 name, 3 publish status. If those ids are changed, the
        // callbacks go to the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChannelDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelChannelId((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelChannelName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelChannelPublishStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChannelDate(MutableLiveData<String> ViewmodelChannelDate, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all. It sets only the date bit, so the next pass
            // touches tvChannelDate alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelChannelId(MutableLiveData<String> ViewmodelChannelId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelChannelName(MutableLiveData<String> ViewmodelChannelName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelChannelPublishStatus(MutableLiveData<String> ViewmodelChannelPublishStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock before any value is read. A change
        // reported during the pass therefore sets new bits instead of being wiped out by the
        // clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null. In that case every LiveData and every text value below stays null, and the
        // text views are set to null.
        ChannelDetailViewModel viewmodel = mViewmodel;
        String viewmodelChannelPublishStatusGetValue = null;
        String viewmodelChannelIdGetValue = null;
        String viewmodelChannelNameGetValue = null;
        String viewmodelChannelDateGetValue = null;
        MutableLiveData<String> viewmodelChannelDate = null;
        MutableLiveData<String> viewmodelChannelId = null;
        MutableLiveData<String> viewmodelChannelName = null;
        MutableLiveData<String> viewmodelChannelPublishStatus = null;

        // 0x3f is the union of all six bits. If none is set, no field is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the full-refresh, view-model and date bits. For example, if only the
            // id LiveData fires, the bits are 0x2: 0x31&0x2 is 0, so the date is skipped, and
            // 0x32&0x2 is nonzero, so the id is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    viewmodelChannelDate = viewmodel.channelDate;
                }
                // Registers the current date LiveData in slot 0, matching case 0 of onFieldChange.
                // This is done even when the model is null, so slot 0 then holds null rather than
                // the old model's field.
                updateLiveDataRegistration(0, viewmodelChannelDate);
                if (viewmodelChannelDate != null) {
                    // read viewmodel.channelDate.getValue()
                    viewmodelChannelDateGetValue = viewmodelChannelDate.getValue();
                }
            }
            // 0x32 combines the full-refresh, view-model and id bits, so the id is refreshed by
            // any of those three.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    viewmodelChannelId = viewmodel.channelId;
                }
                updateLiveDataRegistration(1, viewmodelChannelId);
                if (viewmodelChannelId != null) {
                    // read viewmodel.channelId.getValue()
                    viewmodelChannelIdGetValue = viewmodelChannelId.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    viewmodelChannelName = viewmodel.channelName;
                }
                updateLiveDataRegistration(2, viewmodelChannelName);
                if (viewmodelChannelName != null) {
                    // read viewmodel.channelName.getValue()
                    viewmodelChannelNameGetValue = viewmodelChannelName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    viewmodelChannelPublishStatus = viewmodel.channelPublishStatus;
                }
                updateLiveDataRegistration(3, viewmodelChannelPublishStatus);
                if (viewmodelChannelPublishStatus != null) {
                    // read viewmodel.channelPublishStatus.getValue()
                    viewmodelChannelPublishStatusGetValue = viewmodelChannelPublishStatus.getValue();
                }
            }
        }

        // The same masks decide the writes as the reads, so a view is updated only when its value
        // was just read. For example, after setViewmodel the bits are 0x10, which matches all four
        // masks, so all four texts are updated.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvChannelDate, viewmodelChannelDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvChannelId, viewmodelChannelIdGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvChannelPublishStatus, viewmodelChannelPublishStatusGetValue);
        }
        // The channel name goes to the toolbar title, not to a separate label.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelChannelNameGetValue);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewmodel.channelDate
        flag 1 (0x2L): viewmodel.channelId
        flag 2 (0x4L): viewmodel.channelName
        flag 3 (0x8L): viewmodel.channelPublishStatus
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
