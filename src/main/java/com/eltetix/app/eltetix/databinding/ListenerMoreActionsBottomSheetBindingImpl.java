/*
 * Builds the concrete binding for ListenerMoreActionsBottomSheetBinding. mapBindings fills a
 * 52-slot array in which slot 0 holds the root and each other slot holds the view whose id
 * sViewsWithIds maps to that index. The private constructor then casts the slots and passes them
 * to the base constructor in field order. The layout has no binding variables or observed fields,
 * so the only state is the dirty flag. Construction calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings clears it with nothing else to apply. Each method here
 * that touches mDirtyFlags does so under the instance lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.R;

public final class ListenerMoreActionsBottomSheetBindingImpl extends ListenerMoreActionsBottomSheetBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slots run from 1 to 51, and slot 0 is
     * left for the root, which is why the array requested below has 52 slots. The map is built
     * once when the class loads and is shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draggable_view, 1);
        sViewsWithIds.put(R.id.iv_episode_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_label_remove_from_save_episode, 6);
        sViewsWithIds.put(R.id.tv_label_remove_from_playlist, 7);
        sViewsWithIds.put(R.id.tv_label_about_episode, 8);
        sViewsWithIds.put(R.id.tv_label_add_to_playlist, 9);
        sViewsWithIds.put(R.id.tv_label_create_feed, 10);
        sViewsWithIds.put(R.id.tv_label_save_to_your_episode, 11);
        sViewsWithIds.put(R.id.tv_label_download, 12);
        sViewsWithIds.put(R.id.tv_label_share, 13);
        sViewsWithIds.put(R.id.tv_label_report, 14);
        sViewsWithIds.put(R.id.tv_label_edit_sochgram, 15);
        sViewsWithIds.put(R.id.tv_label_edit_playlist, 16);
        sViewsWithIds.put(R.id.tv_label_delete_playlist, 17);
        sViewsWithIds.put(R.id.tv_label_delete_sochgram, 18);
        sViewsWithIds.put(R.id.cl_sleep_timer, 19);
        // From here most text entries are followed by a same-suffix image in the next slot (20 and
        // 21 for the five_min pair). tv_label_off_timer (34) and cl_speed_controller (35) break
        // that pattern before it resumes at 36.
        sViewsWithIds.put(R.id.tv_label_five_min, 20);
        sViewsWithIds.put(R.id.iv_label_five_min, 21);
        sViewsWithIds.put(R.id.tv_label_ten_min, 22);
        sViewsWithIds.put(R.id.iv_label_ten_min, 23);
        sViewsWithIds.put(R.id.tv_label_fifteen_min, 24);
        sViewsWithIds.put(R.id.iv_label_fifteen_min, 25);
        sViewsWithIds.put(R.id.tv_label_thirty_min, 26);
        sViewsWithIds.put(R.id.iv_label_thirty_min, 27);
        sViewsWithIds.put(R.id.tv_label_fourfive_min, 28);
        sViewsWithIds.put(R.id.iv_label_fourfive_min, 29);
        sViewsWithIds.put(R.id.tv_label_one_hour, 30);
        sViewsWithIds.put(R.id.iv_label_one_hour, 31);
        sViewsWithIds.put(R.id.tv_label_end_of_track, 32);
        sViewsWithIds.put(R.id.iv_label_end_of_track, 33);
        sViewsWithIds.put(R.id.tv_label_off_timer, 34);
        sViewsWithIds.put(R.id.cl_speed_controller, 35);
        sViewsWithIds.put(R.id.tv_label_zero_five, 36);
        sViewsWithIds.put(R.id.iv_label_zero_five, 37);
        sViewsWithIds.put(R.id.tv_label_zero_eight, 38);
        sViewsWithIds.put(R.id.iv_label_zero_eight, 39);
        sViewsWithIds.put(R.id.tv_label_normal, 40);
        sViewsWithIds.put(R.id.iv_label_normal, 41);
        sViewsWithIds.put(R.id.tv_label_one_two, 42);
        sViewsWithIds.put(R.id.iv_label_one_two, 43);
        sViewsWithIds.put(R.id.tv_label_one_five, 44);
        sViewsWithIds.put(R.id.iv_label_one_five, 45);
        sViewsWithIds.put(R.id.tv_label_two, 46);
        sViewsWithIds.put(R.id.iv_label_two, 47);
        sViewsWithIds.put(R.id.tv_label_two_five, 48);
        sViewsWithIds.put(R.id.iv_label_two_five, 49);
        sViewsWithIds.put(R.id.tv_label_three, 50);
        sViewsWithIds.put(R.id.iv_label_three, 51);
    }

    public ListenerMoreActionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given a size of 52, one more than the highest slot 51, and null for the
        // include layouts. It returns the filled array, which the private constructor unpacks.
        // Adding an id with a higher slot without raising this size would point past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    /**
     * Each cast assumes that the view found for that id has the matching type; a mismatch throws
     * ClassCastException during construction. The argument order must equal the base constructor's
     * parameter order.
     */
    private ListenerMoreActionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Runs only after super has stored the fields, because rootLayout is read from the base.
        // It clears the root's plain view tag and leaves keyed tags alone.
        this.rootLayout.setTag(null);
        // Stores this binding as a keyed tag on the root, so a later lookup that starts from the
        // root view finds this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind. hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is assigned rather than combined, since 0x1 is the only bit any method here
        // sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is already set at this point,
        // so even a rebind that runs immediately sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. For example, 0x1 after invalidateAll gives
            // true, and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variableId, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told of zero local fields, so no field change ever requires a rebind and
        // false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag. With no variables or observed fields there is no view
        // value to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
