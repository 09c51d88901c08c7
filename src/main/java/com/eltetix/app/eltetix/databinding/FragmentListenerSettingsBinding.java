/*
 * Declares the settings screen's binding base type, which keeps fourteen views from the listener
 * settings layout as public final fields and can inflate that layout into a binding. The
 * constructor passes 0 to ViewDataBinding as the count of observed local fields, so no observable
 * data is tracked.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentListenerSettingsBinding extends ViewDataBinding {

    public final MaterialButton btnLogout;
    public final CardView cvLanguage;
    public final CardView cvPersonalDetail;
    public final CardView cvShareApp;
    public final CardView cvSupport;
    public final CardView cvTermsAndConditions;
    public final ImageView ivProfilePic;
    public final TextView selectedLanguage;
    public final Toolbar toolbar;
    public final TextView tvAppVersion;
    public final TextView tvEmail;
    public final TextView tvLabelEditProfile;
    public final TextView tvName;
    public final TextView tvUserNameInitials;
    /**
     * Callers must supply the views in this exact parameter order. Several parameters share a
     * type, so swapping two of them would still compile but would bind the wrong views.
     */
    public FragmentListenerSettingsBinding(Object _bindingComponent, View _root, MaterialButton btnLogout, CardView cvLanguage, CardView cvPersonalDetail, CardView cvShareApp, CardView cvSupport, CardView cvTermsAndConditions, ImageView ivProfilePic, TextView selectedLanguage, Toolbar toolbar, TextView tvAppVersion, TextView tvEmail, TextView tvLabelEditProfile, TextView tvName, TextView tvUserNameInitials) {
        super(_bindingComponent, _root, 0);
        this.btnLogout = btnLogout;
        this.cvLanguage = cvLanguage;
        this.cvPersonalDetail = cvPersonalDetail;
        this.cvShareApp = cvShareApp;
        this.cvSupport = cvSupport;
        this.cvTermsAndConditions = cvTermsAndConditions;
        this.ivProfilePic = ivProfilePic;
        this.selectedLanguage = selectedLanguage;
        this.toolbar = toolbar;
        this.tvAppVersion = tvAppVersion;
        this.tvEmail = tvEmail;
        this.tvLabelEditProfile = tvLabelEditProfile;
        this.tvName = tvName;
        this.tvUserNameInitials = tvUserNameInitials;
    }

    /**
     * Delegates to inflateInternal with the default component. When attachToRoot is true, the
     * inflated view is added to root. When root is null, attachToRoot must be false.
     */
    public static FragmentListenerSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_listener_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
