/*
 * Holds the dashboard toolbar's views as final fields: a notification container, five image views
 * (community, notification, profile picture, settings and one more icon) and four text views for
 * titles, the notification count and name initials. A subclass sets them once through the
 * constructor. The parameter order is alphabetical by field name, not by layout slot.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutListenerDashboardToolbarBinding extends ViewDataBinding {
    /**
     * Filled from slot 7 by the implementation, although it comes first in the argument list.
     */
    public final ConstraintLayout clNotification;
    public final ImageView ivBecomeASochcaster;
    public final ImageView ivCommunity;
    public final ImageView ivNotification;
    public final ImageView ivProfilePic;
    public final ImageView ivSettings;
    public final TextView tvNotificationCount;
    public final TextView tvToolbarTitle;
    public final TextView tvToolbarTitleMiddle;
    /**
     * Filled from slot 5, the slot of R.id.tv_user_name_initials.
     */
    public final TextView tvUserNameInitials;
    public LayoutListenerDashboardToolbarBinding(Object _bindingComponent, View _root
        , ConstraintLayout clNotification
        , ImageView ivBecomeASochcaster
        , ImageView ivCommunity
        , ImageView ivNotification
        , ImageView ivProfilePic
        , ImageView ivSettings
        , TextView tvNotificationCount
        , TextView tvToolbarTitle
        , TextView tvToolbarTitleMiddle
        , TextView tvUserNameInitials
    ) {
        // 0 tells the base class that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.clNotification = clNotification;
        this.ivBecomeASochcaster = ivBecomeASochcaster;
        this.ivCommunity = ivCommunity;
        this.ivNotification = ivNotification;
        this.ivProfilePic = ivProfilePic;
        this.ivSettings = ivSettings;
        this.tvNotificationCount = tvNotificationCount;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvToolbarTitleMiddle = tvToolbarTitleMiddle;
        this.tvUserNameInitials = tvUserNameInitials;
    }
}
