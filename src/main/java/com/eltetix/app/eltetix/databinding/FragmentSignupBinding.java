/*
 * Declares the view references and the view-model slot for the sign-up layout and inflates it
 * through data binding. The constructor stores fifteen views, among them three
 * AutoCompleteTextViews, three TextInputLayouts, a CountryCodePicker, a phone field and a terms
 * CheckBox. The generated implementation is expected to assign mViewmodel through setViewmodel and
 * to use the ten observable slots passed to the base class.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupBinding extends ViewDataBinding {
    public FragmentSignupBinding(Object _bindingComponent, android.view.View _root
        , android.widget.AutoCompleteTextView actvCommunityDropdown
        , android.widget.AutoCompleteTextView actvGenderDropdown
        , android.widget.AutoCompleteTextView actvLanguageDropdown
        , MaterialButton btnSignUp
        , MaterialButton btnSkipNow
        , android.widget.CheckBox cbTermsAndConditions
        , com.hbb20.CountryCodePicker ccpText
        , TextInputEditText etPhone
        , android.view.View googleSignInButton
        , ConstraintLayout rootLayout
        , TextInputLayout tilCommunities
        , TextInputLayout tilGender
        , TextInputLayout tilPreferredLanguage
        , android.widget.TextView tvLogin
        , android.widget.TextView tvTermsAndConditions
    ) {
        // Reserves ten local observable slots, numbered 0..9, for the implementation to register
        // observed fields in.
        super(_bindingComponent, _root, 10);
        // Each argument is stored once in a final field, so callers get the same view objects for
        // the whole life of the binding.
        this.actvCommunityDropdown = actvCommunityDropdown;
        this.actvGenderDropdown = actvGenderDropdown;
        this.actvLanguageDropdown = actvLanguageDropdown;
        this.btnSignUp = btnSignUp;
        this.btnSkipNow = btnSkipNow;
        this.cbTermsAndConditions = cbTermsAndConditions;
        this.ccpText = ccpText;
        this.etPhone = etPhone;
        this.googleSignInButton = googleSignInButton;
        this.rootLayout = rootLayout;
        this.tilCommunities = tilCommunities;
        this.tilGender = tilGender;
        this.tilPreferredLanguage = tilPreferredLanguage;
        this.tvLogin = tvLogin;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }
    @NonNull
    public final android.widget.AutoCompleteTextView actvCommunityDropdown;
    @NonNull
    public final android.widget.AutoCompleteTextView actvGenderDropdown;
    @NonNull
    public final android.widget.AutoCompleteTextView actvLanguageDropdown;
    @NonNull
    public final MaterialButton btnSignUp;
    @NonNull
    public final MaterialButton btnSkipNow;
    @NonNull
    public final android.widget.CheckBox cbTermsAndConditions;
    @NonNull
    public final com.hbb20.CountryCodePicker ccpText;
    /**
     * A TextInputEditText, for code that reads or sets the phone text directly.
     */
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final android.view.View googleSignInButton;
    public com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel mViewmodel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout tilCommunities;
    @NonNull
    public final TextInputLayout tilGender;
    @NonNull
    public final TextInputLayout tilPreferredLanguage;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvTermsAndConditions;

    /**
     * Implementations store the given view model, which may be null, in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel);

    public com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses R.layout.fragment_signup and the default DataBindingComponent. attachToRoot decides
        // whether the inflated view is added to root right away.
        return inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
