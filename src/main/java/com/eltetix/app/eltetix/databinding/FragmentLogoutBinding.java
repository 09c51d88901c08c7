package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A layout with no views that have ids and nothing observed. Only the root exists.
 */
public abstract class FragmentLogoutBinding extends ViewDataBinding {

    public FragmentLogoutBinding(View root, Object bindingComponent) {
        // The 0 means no observed local fields.
        super(bindingComponent, root, 0);
    }

}
