/*
 * Wires up the views of the playlist-episodes screen and hands every binding step to the included
 * empty-list layout, because this screen binds no expressions itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to layoutEmptyList. A
 * change reported by that child sets bit 0x1 here, and the base class then schedules a rebind. The
 * constructor must register the child before it calls invalidateAll.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltetix.app.eltetix.R;

public final class FragmentMyPlaylistEpisodesBindingImpl extends FragmentMyPlaylistEpisodesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13-entry bindings array: slot 0 is the root, slot 1 is the layout that
        // holds the include, slot 2 is the included binding, and slots 3 to 12 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_list"}
            , new int[] {2}
            , new int[] {R.layout.layout_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.cl_create_new_playlist, 7);
        sViewsWithIds.put(R.id.iv_my_playlist, 8);
        sViewsWithIds.put(R.id.tv_playlist_name, 9);
        sViewsWithIds.put(R.id.tv_all_episodes, 10);
        sViewsWithIds.put(R.id.rv_my_playlist_episodes, 11);
        sViewsWithIds.put(R.id.fab_go_to_all_shows, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyPlaylistEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlaylistEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        androidx.constraintlayout.widget.ConstraintLayout clCreateNewPlaylist = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        android.widget.ImageView ivMyPlaylist = (android.widget.ImageView) bindings[8];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        android.widget.TextView tvToolbarTitle = (android.widget.TextView) bindings[5];
        // Registers the child at local field 0; without this step, changes inside the empty-list
        // layout would never reach onFieldChange.
        if (this.layoutEmptyList != null) {
            setContainedBinding(layoutEmptyList);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit and invalidates the child too, so the next pass
                // refreshes both.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the child's pending work, so a rebind is still seen as outstanding when
        // only the included layout is dirty.
        if (layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's LiveData observers stop and resume with the same owner as
        // this binding.
        layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor; other ids are
            // ignored.
            case 0 :
                return onChangeLayoutEmptyList((com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyList(com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which then runs the child's
            // bindings.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's bits without reading them, because every pass does the same
            // thing: run the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyList);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
