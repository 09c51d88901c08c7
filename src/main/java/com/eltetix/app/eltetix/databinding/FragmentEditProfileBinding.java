/*
 * Declares the typed view holder for the edit-profile form: the constructor receives the form's
 * dropdowns, text inputs, phone number picker, profile images, button, labels and toolbar and
 * stores each one in a final field. A view model slot is filled through the abstract setter that a
 * concrete subclass supplies and is read back through the getter. inflate creates an instance from
 * the edit-profile layout with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    public final AutoCompleteTextView actvCategoryDropdown;
    public final AutoCompleteTextView actvGenderDropdown;
    public final AutoCompleteTextView actvLanguageDropdown;
    public final MaterialButton btnUpdate;
    public final CountryCodePicker ccpText;
    public final TextInputEditText etPhone;
    public final ImageView ivProfilePic;
    public final ImageView ivUploadDeleteProfilePic;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout tilCategories;
    public final TextInputLayout tilFirstName;
    public final TextInputLayout tilGender;
    public final TextInputLayout tilLastName;
    public final TextInputLayout tilPreferredLanguage;
    public final Toolbar toolbar;
    public final TextView tvFullName;
    public final TextView tvLabelFirstName;
    public final TextView tvLabelLastName;
    /**
     * Holds null unless a subclass's setViewmodel stores a value here.
     */
    public EditProfileViewModel mViewmodel;

    /**
     * Arguments are matched to fields by position only, so callers must pass all eighteen views in
     * exactly this order; each is stored as given, with no null check.
     */
    public FragmentEditProfileBinding(Object bindingComponent, View root,
                                         AutoCompleteTextView actvCategoryDropdown,
                                         AutoCompleteTextView actvGenderDropdown,
                                         AutoCompleteTextView actvLanguageDropdown,
                                         MaterialButton btnUpdate, CountryCodePicker ccpText,
                                         TextInputEditText etPhone, ImageView ivProfilePic,
                                         ImageView ivUploadDeleteProfilePic,
                                         ConstraintLayout rootLayout, TextInputLayout tilCategories,
                                         TextInputLayout tilFirstName, TextInputLayout tilGender,
                                         TextInputLayout tilLastName,
                                         TextInputLayout tilPreferredLanguage,
                                         Toolbar toolbar, TextView tvFullName,
                                         TextView tvLabelFirstName, TextView tvLabelLastName) {
        // 7 is the number of local fields the implementation may observe for changes, each with
        // its own slot index; this class itself registers none.
        super(bindingComponent, root, 7);
        this.actvCategoryDropdown = actvCategoryDropdown;
        this.actvGenderDropdown = actvGenderDropdown;
        this.actvLanguageDropdown = actvLanguageDropdown;
        this.btnUpdate = btnUpdate;
        this.ccpText = ccpText;
        this.etPhone = etPhone;
        this.ivProfilePic = ivProfilePic;
        this.ivUploadDeleteProfilePic = ivUploadDeleteProfilePic;
        this.rootLayout = rootLayout;
        this.tilCategories = tilCategories;
        this.tilFirstName = tilFirstName;
        this.tilGender = tilGender;
        this.tilLastName = tilLastName;
        this.tilPreferredLanguage = tilPreferredLanguage;
        this.toolbar = toolbar;
        this.tvFullName = tvFullName;
        this.tvLabelFirstName = tvLabelFirstName;
        this.tvLabelLastName = tvLabelLastName;
    }

    /**
     * Each concrete subclass supplies this; the base class only declares the slot that
     * getViewmodel reads back.
     */
    public abstract void setViewmodel(EditProfileViewModel viewmodel);

    public EditProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The parent and attach flag act as in LayoutInflater.inflate, so when attachToRoot is false
     * the parent only supplies layout params and the new view is not added to it.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
