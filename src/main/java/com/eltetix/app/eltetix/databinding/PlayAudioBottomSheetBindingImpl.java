/*
 * Creates the concrete binding for PlayAudioBottomSheetBinding. mapBindings fills an 11-slot
 * array, with slot 0 holding the root and slots 1 to 10 holding the views whose ids sViewsWithIds
 * lists. The private constructor casts those slots into the base fields. With no variables or
 * observed fields, the only state is mDirtyFlags: invalidateAll sets it to 0x1, hasPendingBindings
 * tests it and executeBindings clears it, each under the instance lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.R;

public final class PlayAudioBottomSheetBindingImpl extends PlayAudioBottomSheetBinding {

    /**
     * Built once when the class loads. Slot 0 is left for the root, so these 10 ids need an array
     * of 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_audio_pic, 2);
        sViewsWithIds.put(R.id.tv_audio_name, 3);
        sViewsWithIds.put(R.id.tv_audio_description, 4);
        sViewsWithIds.put(R.id.sb_audio_progress, 5);
        sViewsWithIds.put(R.id.tv_audio_elapsed_duration, 6);
        sViewsWithIds.put(R.id.tv_audio_total_duration, 7);
        sViewsWithIds.put(R.id.iv_audio_forward, 8);
        sViewsWithIds.put(R.id.iv_audio_play_pause, 9);
        sViewsWithIds.put(R.id.iv_audio_replay, 10);
    }

    public PlayAudioBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PlayAudioBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters. For example, ivClose is fifth
        // and takes bindings[1], and rootLayout is sixth and takes bindings[0].
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        // Keyed tag, so the binding can be found again starting from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x1 and requests the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only, since there are no values to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
