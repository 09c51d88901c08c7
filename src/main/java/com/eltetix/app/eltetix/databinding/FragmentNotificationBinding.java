/*
 * Exposes the views of fragment_notification as final fields filled in by a concrete subclass,
 * including the binding of an embedded empty-list layout. The base class is told there is one
 * local field, which the subclass uses to watch the embedded binding. inflate builds the whole
 * tree, embedded layout included, through the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    public final com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding layoutEmptyList;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView rvNotification;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView tvClearNotification;

    public FragmentNotificationBinding(Object _bindingComponent, View _root, com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding layoutEmptyList,  androidx.constraintlayout.widget.ConstraintLayout rootLayout,  androidx.recyclerview.widget.RecyclerView rvNotification,  androidx.appcompat.widget.Toolbar toolbar,  android.widget.TextView tvClearNotification) {
        // One observed field: local field 0 is layoutEmptyList, handled in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.layoutEmptyList = layoutEmptyList;
        this.rootLayout = rootLayout;
        this.rvNotification = rvNotification;
        this.toolbar = toolbar;
        this.tvClearNotification = tvClearNotification;
    }

    /**
     * Inflates fragment_notification with the default component. attachToRoot decides whether the
     * new root view is added to root.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
