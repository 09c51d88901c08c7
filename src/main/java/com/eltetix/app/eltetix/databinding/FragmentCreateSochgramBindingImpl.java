/*
 * Maps the create-sochgram view tree into the field slots of its abstract parent and keeps the
 * dirty-flag bookkeeping that ViewDataBinding relies on. The public constructor walks the tree
 * once with mapBindings, using sViewsWithIds to place each view that has a known id at a fixed
 * index. The private constructor then casts those slots into the parent's fields, tags the root
 * and marks the binding dirty. There are no variables or observed fields, so executeBindings only
 * clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentCreateSochgramBindingImpl extends FragmentCreateSochgramBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
     * root view, which needs no entry here, so the highest value, 30, sets the array size of 31.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Some ids, such as app_bar_layout, tv_toolbar_title or gl_start, get a slot but are never
        // passed to the parent constructor. They are reachable only inside the mapped array during
        // construction.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.pb_audio_pic, 5);
        sViewsWithIds.put(R.id.iv_audio_pic, 6);
        sViewsWithIds.put(R.id.iv_add_audio_pic, 7);
        sViewsWithIds.put(R.id.iv_edit_audio_pic, 8);
        sViewsWithIds.put(R.id.tv_audio_name, 9);
        sViewsWithIds.put(R.id.tv_host_names, 10);
        sViewsWithIds.put(R.id.iv_edit_audio_name, 11);
        sViewsWithIds.put(R.id.gl_start, 12);
        sViewsWithIds.put(R.id.gl_end, 13);
        sViewsWithIds.put(R.id.view_curved_bg, 14);
        sViewsWithIds.put(R.id.tl_range_lay, 15);
        sViewsWithIds.put(R.id.wfsb_audio_wave_form, 16);
        sViewsWithIds.put(R.id.range_seek_bar, 17);
        sViewsWithIds.put(R.id.tv_left_range_seek_bar, 18);
        sViewsWithIds.put(R.id.tv_right_range_seek_bar, 19);
        sViewsWithIds.put(R.id.tv_trim_duration, 20);
        sViewsWithIds.put(R.id.iv_audio_play_pause, 21);
        sViewsWithIds.put(R.id.tv_label_add_communities, 22);
        sViewsWithIds.put(R.id.iv_add_communities, 23);
        sViewsWithIds.put(R.id.rv_selected_communities_list, 24);
        sViewsWithIds.put(R.id.tv_publish, 25);
        sViewsWithIds.put(R.id.rg_publish, 26);
        sViewsWithIds.put(R.id.rb_publish, 27);
        sViewsWithIds.put(R.id.rb_draft, 28);
        sViewsWithIds.put(R.id.tv_label_note, 29);
        sViewsWithIds.put(R.id.btn_create_sochgram, 30);
    }

    public FragmentCreateSochgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 covers slots 0 through 30: the root plus the thirty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentCreateSochgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. For example, bindings[30] becomes
        // btnCreateSochgram as a MaterialButton, and bindings[0], the root, becomes rootLayout as
        // a ConstraintLayout. If a layout edit changes a view's type, that cast throws
        // ClassCastException here.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[17]
            , (android.widget.RadioGroup) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.masoudss.lib.WaveformSeekBar) bindings[16]
            );

        // Clears the tag the layout left on the root during mapping. setRootTag then stores this
        // binding on the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags; this call narrows
        // it to the single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, because no separate variables are tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view expressions are evaluated, so executing only resets the flags.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
