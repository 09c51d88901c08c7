/*
 * Base binding for the logout layout, with no view fields and no observed data. The constructor
 * takes the root first and the component second, which is the reverse of ViewDataBinding's order.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentLogoutBinding extends ViewDataBinding {

    public FragmentLogoutBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public static FragmentLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
