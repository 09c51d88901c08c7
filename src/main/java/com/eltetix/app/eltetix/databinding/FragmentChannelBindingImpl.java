/*
 * Connects the channel list layout to its views and nests the binding of the included get-started
 * layout. Setup, invalidation, lifecycle owner and pending checks are all forwarded to that child
 * binding, so both rebind together. When the child reports a change through slot 0, bit 0x1 is
 * set. invalidateAll sets bit 0x2. executeBindings clears both bits and then runs the child's
 * bindings, because this layout has no values of its own to write.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentChannelBindingImpl extends FragmentChannelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include info covers 8 slots. It says the view in slot 1 (clChannelList) contains
        // layout_get_started_pro, whose binding is put in slot 2. Slots 3 to 7 come from the id
        // map below, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_started_pro"},
            new int[] {2},
            new int[] {R.layout.layout_get_started_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_channel, 3);
        sViewsWithIds.put(R.id.iv_add_channel, 4);
        sViewsWithIds.put(R.id.tv_label_add_channel, 5);
        sViewsWithIds.put(R.id.rv_channel_list, 6);
        sViewsWithIds.put(R.id.fab_add_channel, 7);
    }

    /**
     * Holds the pending bits listed at the end of the class. It is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings
            ) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (FloatingActionButton) bindings[7]
            , (LayoutGetStartedProBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            );
        // These two views are looked up but not kept as fields.
        ImageView ivAddChannel = (ImageView) bindings[4];
        TextView tvLabelAddChannel = (TextView) bindings[5];
        this.clChannelList.setTag(null);
        // Registers the included binding as a child so it is tracked together with this one.
        setContainedBinding(this.layoutGetStarted);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout invalidation. The child is invalidated too, so a
                // full refresh reaches the included views.
                mDirtyFlags = 0x2L;
        }
        layoutGetStarted.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own bits are clear.
        if (layoutGetStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that any lifecycle-aware data it observes follows
        // this fragment.
        layoutGetStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGetStarted((LayoutGetStartedProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGetStarted(LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from the child is tracked. It sets bit 0x1 and returns
            // true to report that something changed, while any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The bits are cleared before the child runs, so a change that arrives during the child's
        // pass leaves a new bit set.
        executeBindingsOn(layoutGetStarted);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): layoutGetStarted
        flag 1 (0x2L): null
    flag mapping end*/
}
