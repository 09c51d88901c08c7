/*
 * Keeps five text views of the episode-detail screen in step with LiveData string fields on the
 * view model. onFieldChange sets one dirty bit per changed field, setViewmodel sets a bit meaning
 * the whole model was replaced, and invalidateAll sets a bit meaning everything. requestRebind
 * then leads to executeBindings, which takes and clears the bits under the lock, re-registers
 * observers and reads values only for the affected fields, and writes each text view only when its
 * mask matches. Because the same mask guards both the read and the write, a skipped field is never
 * overwritten with null.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentEpisodeDetailBindingImpl extends FragmentEpisodeDetailBinding {

    /**
     * Only views without binding expressions appear here, at indices 6 to 26. Indices 1 to 5 hold
     * the text views whose text comes from the view model and index 0 holds the root, which gives
     * the array length of 27.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.gl_start, 9);
        sViewsWithIds.put(R.id.gl_end, 10);
        sViewsWithIds.put(R.id.tv_label_episode_no, 11);
        sViewsWithIds.put(R.id.divider_1, 12);
        sViewsWithIds.put(R.id.tv_label_episode_date, 13);
        sViewsWithIds.put(R.id.divider_2, 14);
        sViewsWithIds.put(R.id.tv_label_episode_publish_status, 15);
        sViewsWithIds.put(R.id.divider_3, 16);
        sViewsWithIds.put(R.id.tv_label_episode_listener_time, 17);
        sViewsWithIds.put(R.id.divider_4, 18);
        sViewsWithIds.put(R.id.tv_label_analytics, 19);
        sViewsWithIds.put(R.id.iv_episode_analytics, 20);
        sViewsWithIds.put(R.id.divider_5, 21);
        sViewsWithIds.put(R.id.tv_label_episode_action, 22);
        sViewsWithIds.put(R.id.iv_episode_edit, 23);
        sViewsWithIds.put(R.id.iv_more_actions, 24);
        sViewsWithIds.put(R.id.divider_6, 25);
        sViewsWithIds.put(R.id.fab_add_episode, 26);
    }

    public FragmentEpisodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentEpisodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor: the fab, three image views and
        // the toolbar, then the date, listener time, number, publish status and title text views.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the five bound text views now that they have been found in the
        // hierarchy.
        this.tvEpisodeDate.setTag(null);
        this.tvEpisodeListenerTime.setTag(null);
        this.tvEpisodeNo.setTag(null);
        this.tvEpisodePublishStatus.setTag(null);
        this.tvToolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings includes, so all five fields
                // are re-read and every text view is rewritten.
                mDirtyFlags = 0x40L;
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
    public final void setViewmodel(com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel Viewmodel) {
        // mViewmodel is set before the bit, because the next executeBindings reads this field.
        // Without the bit, the old observers and texts would stay in place.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 5 is part of every per-field mask, so all five fields are re-read from the new
            // model, or set to null when the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted. A value of another type for that id fails the cast
        // with ClassCastException, and any other id returns false.
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the date, 1 the
        // listener time, 2 the number, 3 the publish status and 4 the name. Returning true lets
        // the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEpisodeDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEpisodeListenerTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEpisodeNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEpisodePublishStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelEpisodeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEpisodeDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEpisodeDate, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit. Any
        // other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEpisodeListenerTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEpisodeListenerTime, int fieldId) {
        // Sets bit 0x2, which only the listener-time mask 0x62 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEpisodeNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEpisodeNo, int fieldId) {
        // Sets bit 0x4, which only the episode-number mask 0x64 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEpisodePublishStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEpisodePublishStatus, int fieldId) {
        // Sets bit 0x8, which only the publish-status mask 0x68 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEpisodeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEpisodeName, int fieldId) {
        // Sets bit 0x10, which only the toolbar-title mask 0x70 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewmodel
        // runs meanwhile.
        com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel viewmodel = mViewmodel;
        // All locals start as null, so a null model or a null LiveData leads to null being passed
        // to the text view.
        java.lang.String viewmodelEpisodeListenerTimeGetValue = null;
        java.lang.String viewmodelEpisodeDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEpisodeDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEpisodeNo = null;
        java.lang.String viewmodelEpisodePublishStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEpisodeListenerTime = null;
        java.lang.String viewmodelEpisodeNameGetValue = null;
        java.lang.String viewmodelEpisodeNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEpisodePublishStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEpisodeName = null;

        // 0x7f is the union of all seven flags, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is flag 0 plus flags 5 and 6, so the date is re-read when its LiveData changed,
            // when the model was replaced, or when everything was invalidated. For example,
            // dirtyFlags 0x4 from an episodeNo change gives 0x4 & 0x61 = 0, so this block is
            // skipped and only the 0x64 block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.episodeDate
                    viewmodelEpisodeDate = viewmodel.episodeDate;
                }
                // Moves the observer in slot 0 onto the current LiveData and drops the one on a
                // previous model's field; with null it only removes the old observer.
                updateLiveDataRegistration(0, viewmodelEpisodeDate);

                if (viewmodelEpisodeDate != null) {
                    // read viewmodel.episodeDate.getValue()
                    viewmodelEpisodeDateGetValue = viewmodelEpisodeDate.getValue();
                }
            }
            // The remaining fields follow the same pattern: each uses its own bit plus 0x60, and
            // an observer slot that matches its case in onFieldChange.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.episodeListenerTime
                    viewmodelEpisodeListenerTime = viewmodel.episodeListenerTime;
                }
                updateLiveDataRegistration(1, viewmodelEpisodeListenerTime);

                if (viewmodelEpisodeListenerTime != null) {
                    // read viewmodel.episodeListenerTime.getValue()
                    viewmodelEpisodeListenerTimeGetValue = viewmodelEpisodeListenerTime.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.episodeNo
                    viewmodelEpisodeNo = viewmodel.episodeNo;
                }
                updateLiveDataRegistration(2, viewmodelEpisodeNo);

                if (viewmodelEpisodeNo != null) {
                    // read viewmodel.episodeNo.getValue()
                    viewmodelEpisodeNoGetValue = viewmodelEpisodeNo.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.episodePublishStatus
                    viewmodelEpisodePublishStatus = viewmodel.episodePublishStatus;
                }
                updateLiveDataRegistration(3, viewmodelEpisodePublishStatus);

                if (viewmodelEpisodePublishStatus != null) {
                    // read viewmodel.episodePublishStatus.getValue()
                    viewmodelEpisodePublishStatusGetValue = viewmodelEpisodePublishStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.episodeName
                    viewmodelEpisodeName = viewmodel.episodeName;
                }
                updateLiveDataRegistration(4, viewmodelEpisodeName);

                if (viewmodelEpisodeName != null) {
                    // read viewmodel.episodeName.getValue()
                    viewmodelEpisodeNameGetValue = viewmodelEpisodeName.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so every setText below uses a value read in this
        // same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodeDate, viewmodelEpisodeDateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodeListenerTime, viewmodelEpisodeListenerTimeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodeNo, viewmodelEpisodeNoGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodePublishStatus, viewmodelEpisodePublishStatusGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The toolbar title shows episodeName, which is watched in slot 4 under bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelEpisodeNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.episodeDate
        flag 1 (0x2L): viewmodel.episodeListenerTime
        flag 2 (0x4L): viewmodel.episodeNo
        flag 3 (0x8L): viewmodel.episodePublishStatus
        flag 4 (0x10L): viewmodel.episodeName
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
