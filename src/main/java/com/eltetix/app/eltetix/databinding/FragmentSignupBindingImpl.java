/*
 * Keeps the sign-up form's text inputs, three dropdowns and terms checkbox in two-way sync with
 * the MutableLiveData fields of a SignUpViewModel. Values flow out through executeBindings, which
 * reads each LiveData marked dirty in mDirtyFlags, registers to observe it and writes its value
 * into the matching view. Values flow back through one InverseBindingListener per view, which
 * pushes the view's current text or checked state into the same LiveData. onFieldChange and
 * setViewmodel set single bits in mDirtyFlags, while invalidateAll sets the bit that also installs
 * the listeners, so a later pass only touches views whose sources changed. After construction,
 * every write to mDirtyFlags happens under the instance lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

/**
 * Binds one variable, viewmodel; the typed view fields such as actvCommunityDropdown and etPhone
 * are not declared here and are handed to the parent by the private constructor.
 */
public final class FragmentSignupBindingImpl extends com.eltetix.app.eltetix.databinding.FragmentSignupBinding  {

    /**
     * Maps a view ID to its slot in the bindings array that mapBindings fills, so the constructor
     * can pick views by slot number; slots 0 to 11 are absent from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.google_sign_in_button, 12);
        sViewsWithIds.put(R.id.iv_soch_logo, 13);
        sViewsWithIds.put(R.id.tv_label_hi_there, 14);
        sViewsWithIds.put(R.id.tv_heading, 15);
        sViewsWithIds.put(R.id.gl_start, 16);
        sViewsWithIds.put(R.id.gl_end, 17);
        sViewsWithIds.put(R.id.tv_label_sign_up, 18);
        sViewsWithIds.put(R.id.tv_label_sign_up_desc, 19);
        sViewsWithIds.put(R.id.tv_label_first_name, 20);
        sViewsWithIds.put(R.id.til_first_name, 21);
        sViewsWithIds.put(R.id.tv_label_last_name, 22);
        sViewsWithIds.put(R.id.til_last_name, 23);
        sViewsWithIds.put(R.id.tv_label_phone_no, 24);
        sViewsWithIds.put(R.id.ccp_text, 25);
        sViewsWithIds.put(R.id.til_phone_no, 26);
        sViewsWithIds.put(R.id.tv_label_email, 27);
        sViewsWithIds.put(R.id.til_email, 28);
        sViewsWithIds.put(R.id.tv_label_password, 29);
        sViewsWithIds.put(R.id.til_password, 30);
        sViewsWithIds.put(R.id.tv_label_age, 31);
        sViewsWithIds.put(R.id.til_age, 32);
        sViewsWithIds.put(R.id.tv_label_gender, 33);
        sViewsWithIds.put(R.id.til_gender, 34);
        sViewsWithIds.put(R.id.tv_label_preferred_language, 35);
        sViewsWithIds.put(R.id.til_preferred_language, 36);
        sViewsWithIds.put(R.id.tv_label_select_communities, 37);
        sViewsWithIds.put(R.id.til_communities, 38);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 39);
        sViewsWithIds.put(R.id.btn_sign_up, 40);
        sViewsWithIds.put(R.id.btn_skip_now, 41);
        sViewsWithIds.put(R.id.tv_label_sign_up_with, 42);
        // Slot 43 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 44 entries.
        sViewsWithIds.put(R.id.tv_login, 43);
    }
    // views
    public final com.google.android.material.textfield.TextInputEditText mboundView2;
    public final com.google.android.material.textfield.TextInputEditText mboundView3;
    public final com.google.android.material.textfield.TextInputEditText mboundView5;
    public final com.google.android.material.textfield.TextInputEditText mboundView6;
    public final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    public InverseBindingListener actvCommunityDropdownandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the community dropdown's text changes: reads it with getTextString and stores
        // it in viewmodel.communities. mViewmodel is read at event time, so this listener,
        // installed once, always follows the view model that setViewmodel stored last.
        @Override
        public void onChange() {
            // Inverse of viewmodel.communities.getValue()
            String viewmodelCommunitiesGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvCommunityDropdown);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.communities != null
            boolean viewmodelCommunitiesJavaLangObjectNull = false;



            // With no view model, or a null communities LiveData, the typed text is dropped
            // instead of stored, and nothing is thrown.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelCommunitiesJavaLangObjectNull = (viewmodel.communities) != (null);
                if (viewmodelCommunitiesJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, where text-change
                    // callbacks are delivered; observers of communities, including this binding
                    // through registration slot 5, are notified and flag 0x20 is set.
                    viewmodel.communities.setValue(((String) (viewmodelCommunitiesGetValue)));
                }
            }
        }
    };
    /**
     * Same path as the community listener, for the gender dropdown and viewmodel.gender; the
     * resulting LiveData notification returns through slot 8 as flag 0x100.
     */
    public InverseBindingListener actvGenderDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.gender.getValue()
            String viewmodelGenderGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvGenderDropdown);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.gender != null
            boolean viewmodelGenderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelGenderJavaLangObjectNull = (viewmodel.gender) != (null);
                if (viewmodelGenderJavaLangObjectNull) {




                    viewmodel.gender.setValue(((String) (viewmodelGenderGetValue)));
                }
            }
        }
    };
    /**
     * Same path for the language dropdown and viewmodel.language, returning through slot 1 as flag
     * 0x2.
     */
    public InverseBindingListener actvLanguageDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.language.getValue()
            String viewmodelLanguageGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvLanguageDropdown);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.language != null
            boolean viewmodelLanguageJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLanguageJavaLangObjectNull = (viewmodel.language) != (null);
                if (viewmodelLanguageJavaLangObjectNull) {




                    viewmodel.language.setValue(((String) (viewmodelLanguageGetValue)));
                }
            }
        }
    };
    /**
     * Reads isChecked, a primitive boolean, and boxes it into
     * viewmodel.isTermsConditionsBoxChecked, so this direction never stores null; the forward
     * direction must cope with a null Boolean, which safeUnbox in executeBindings turns into
     * unchecked.
     */
    public InverseBindingListener cbTermsAndConditionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isTermsConditionsBoxChecked.getValue()
            boolean viewmodelIsTermsConditionsBoxCheckedGetValue = cbTermsAndConditions.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.isTermsConditionsBoxChecked != null
            boolean viewmodelIsTermsConditionsBoxCheckedJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelIsTermsConditionsBoxCheckedJavaLangObjectNull = (viewmodel.isTermsConditionsBoxChecked) != (null);
                if (viewmodelIsTermsConditionsBoxCheckedJavaLangObjectNull) {




                    viewmodel.isTermsConditionsBoxChecked.setValue(((boolean) (viewmodelIsTermsConditionsBoxCheckedGetValue)));
                }
            }
        }
    };
    /**
     * Copies the phone field's text into viewmodel.phoneNumber, returning through slot 6 as flag
     * 0x40; the country code picker is not read here, so only the typed number is stored.
     */
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNumber.getValue()
            String viewmodelPhoneNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNumber != null
            boolean viewmodelPhoneNumberJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPhoneNumberJavaLangObjectNull = (viewmodel.phoneNumber) != (null);
                if (viewmodelPhoneNumberJavaLangObjectNull) {




                    viewmodel.phoneNumber.setValue(((String) (viewmodelPhoneNumberGetValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into viewmodel.firstName; that LiveData is observed in slot 9 and
     * marks flag 0x200.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.firstName.getValue()
            String viewmodelFirstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.firstName != null
            boolean viewmodelFirstNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelFirstNameJavaLangObjectNull = (viewmodel.firstName) != (null);
                if (viewmodelFirstNameJavaLangObjectNull) {




                    viewmodel.firstName.setValue(((String) (viewmodelFirstNameGetValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewmodel.lastName, observed in slot 2 with flag 0x4.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastName.getValue()
            String viewmodelLastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.lastName != null
            boolean viewmodelLastNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLastNameJavaLangObjectNull = (viewmodel.lastName) != (null);
                if (viewmodelLastNameJavaLangObjectNull) {




                    viewmodel.lastName.setValue(((String) (viewmodelLastNameGetValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewmodel.email, observed in slot 0 with flag 0x1.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue()
            String viewmodelEmailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEmailJavaLangObjectNull = (viewmodel.email) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodel.email.setValue(((String) (viewmodelEmailGetValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewmodel.password, observed in slot 4 with flag 0x10.
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.getValue()
            String viewmodelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPasswordJavaLangObjectNull = (viewmodel.password) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodel.password.setValue(((String) (viewmodelPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into viewmodel.age, observed in slot 7 with flag 0x80; age is kept
     * as a String, so any text, including empty text, is stored unparsed.
     */
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.age.getValue()
            String viewmodelAgeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.age != null
            boolean viewmodelAgeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelAgeJavaLangObjectNull = (viewmodel.age) != (null);
                if (viewmodelAgeJavaLangObjectNull) {




                    viewmodel.age.setValue(((String) (viewmodelAgeGetValue)));
                }
            }
        }
    };

    /**
     * Collects the layout's views into a 44-slot array with mapBindings, using sViewsWithIds for
     * the views located by ID, then delegates; the array must exist before the private constructor
     * can cast slots into fields.
     */
    public FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * Casts array slots to their view types and passes the typed views to the parent; a slot
     * holding a view of another type fails here with ClassCastException.
     */
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.CheckBox) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            );
        // Clears each bound view's tag once the view has been placed in the array.
        this.actvCommunityDropdown.setTag(null);
        this.actvGenderDropdown.setTag(null);
        this.actvLanguageDropdown.setTag(null);
        this.cbTermsAndConditions.setTag(null);
        this.etPhone.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // mboundView2, 3, 5, 6 and 7 are kept as fields because executeBindings and the inverse
        // listeners address them directly; slot 1, a ConstraintLayout, only has its tag cleared
        // and gets no field.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can look the binding up again.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x800 and requests the first pass; that pass installs the text watchers and
        // the checkbox listener, since within this class only invalidateAll sets 0x800 after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, so pending bits such as 0x1 are replaced by 0x800; nothing is
        // lost, because every write mask in executeBindings includes 0x800 and every view is
        // rewritten. It also replaces the all-ones starting value of the field.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the framework to schedule executeBindings; the bits set above tell that pass what
        // to redo.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a LiveData change that has not been
        // bound yet; the read is locked so it sees writes made under the same lock on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change under BR.viewmodel to property-change callbacks registered on this
        // binding before the rebind is requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsTermsConditionsBoxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelCommunities((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 only when fieldId is BR._all, which is how a LiveData value change arrives;
     * any other fieldId returns false so no rebind is requested. The handlers below follow the
     * same rule with their own bit.
     */
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsTermsConditionsBoxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsTermsConditionsBoxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunities(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCommunities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is flag 9, the highest LiveData bit; flag 10 (0x400) belongs to the view model itself
     * and flag 11 (0x800) to full invalidation.
     */
    private boolean onChangeViewmodelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommunitiesGetValue = null;
        java.lang.String viewmodelPasswordGetValue = null;
        java.lang.String viewmodelLanguageGetValue = null;
        // mViewmodel is read once into a local, so every field read in this pass comes from the
        // same view model object.
        com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.String viewmodelLastNameGetValue = null;
        java.lang.String viewmodelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAge = null;
        java.lang.Boolean viewmodelIsTermsConditionsBoxCheckedGetValue = null;
        // safeUnbox(viewmodel.isTermsConditionsBoxChecked.getValue())
        boolean viewmodelIsTermsConditionsBoxCheckedSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCommunities = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsTermsConditionsBoxChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneNumber = null;
        java.lang.String viewmodelGenderGetValue = null;
        java.lang.String viewmodelFirstNameGetValue = null;
        java.lang.String viewmodelAgeGetValue = null;

        // 0xfff covers flags 0 to 11, so the read block is skipped only when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group's mask is 0xc00 plus its own bit: email is re-read when its LiveData
            // changed (0x1), the view model changed (0x400) or everything was invalidated (0x800).
            // With dirtyFlags 0x40 only the phone group runs; with 0x400 all ten groups run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.email;
                    }
                    // Registering slot 0 with the current LiveData replaces any earlier
                    // registration in that slot, so after a view model swap the old email LiveData
                    // no longer reaches onFieldChange; passing null, when there is no view model,
                    // drops the registration.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    // A null LiveData leaves the value null, and that null is passed on to setText
                    // for the email view.
                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.language
                        viewmodelLanguage = viewmodel.language;
                    }
                    updateLiveDataRegistration(1, viewmodelLanguage);


                    if (viewmodelLanguage != null) {
                        // read viewmodel.language.getValue()
                        viewmodelLanguageGetValue = viewmodelLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastName
                        viewmodelLastName = viewmodel.lastName;
                    }
                    updateLiveDataRegistration(2, viewmodelLastName);


                    if (viewmodelLastName != null) {
                        // read viewmodel.lastName.getValue()
                        viewmodelLastNameGetValue = viewmodelLastName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, a missing
            // LiveData or an unset value all leave the checkbox unchecked.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isTermsConditionsBoxChecked
                        viewmodelIsTermsConditionsBoxChecked = viewmodel.isTermsConditionsBoxChecked;
                    }
                    updateLiveDataRegistration(3, viewmodelIsTermsConditionsBoxChecked);


                    if (viewmodelIsTermsConditionsBoxChecked != null) {
                        // read viewmodel.isTermsConditionsBoxChecked.getValue()
                        viewmodelIsTermsConditionsBoxCheckedGetValue = viewmodelIsTermsConditionsBoxChecked.getValue();
                    }


                    // read safeUnbox(viewmodel.isTermsConditionsBoxChecked.getValue())
                    viewmodelIsTermsConditionsBoxCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTermsConditionsBoxCheckedGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.password;
                    }
                    updateLiveDataRegistration(4, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.communities
                        viewmodelCommunities = viewmodel.communities;
                    }
                    updateLiveDataRegistration(5, viewmodelCommunities);


                    if (viewmodelCommunities != null) {
                        // read viewmodel.communities.getValue()
                        viewmodelCommunitiesGetValue = viewmodelCommunities.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneNumber
                        viewmodelPhoneNumber = viewmodel.phoneNumber;
                    }
                    updateLiveDataRegistration(6, viewmodelPhoneNumber);


                    if (viewmodelPhoneNumber != null) {
                        // read viewmodel.phoneNumber.getValue()
                        viewmodelPhoneNumberGetValue = viewmodelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.age
                        viewmodelAge = viewmodel.age;
                    }
                    updateLiveDataRegistration(7, viewmodelAge);


                    if (viewmodelAge != null) {
                        // read viewmodel.age.getValue()
                        viewmodelAgeGetValue = viewmodelAge.getValue();
                    }
            }
            // Gender uses 0xd00 = 0x800 | 0x400 | 0x100 and firstName below uses 0xe00 = 0x800 |
            // 0x400 | 0x200; the pattern is unchanged, with the field bit moved into the third hex
            // digit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gender
                        viewmodelGender = viewmodel.gender;
                    }
                    updateLiveDataRegistration(8, viewmodelGender);


                    if (viewmodelGender != null) {
                        // read viewmodel.gender.getValue()
                        viewmodelGenderGetValue = viewmodelGender.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.firstName
                        viewmodelFirstName = viewmodel.firstName;
                    }
                    updateLiveDataRegistration(9, viewmodelFirstName);


                    if (viewmodelFirstName != null) {
                        // read viewmodel.firstName.getValue()
                        viewmodelFirstNameGetValue = viewmodelFirstName.getValue();
                    }
            }
        }
        // Writes are applied after all reads, and each uses the same mask as its read, so a view
        // is written only when its value was just read in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvCommunityDropdown, viewmodelCommunitiesGetValue);
        }
        // Runs only on full invalidation, in practice the first pass after construction, and
        // attaches each inverse listener to its view; value changes and view model swaps skip this
        // block because the listeners look up the current view model themselves.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvCommunityDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvCommunityDropdownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvGenderDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvGenderDropdownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvLanguageDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvLanguageDropdownandroidTextAttrChanged);
            // The checkbox gets its inverse listener through
            // CompoundButtonBindingAdapter.setListeners, with no extra OnCheckedChangeListener
            // attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsAndConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsAndConditionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvGenderDropdown, viewmodelGenderGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvLanguageDropdown, viewmodelLanguageGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Uses the unboxed value computed in the read block, never the raw Boolean, so a null
            // value cannot cause an unboxing exception here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsAndConditions, viewmodelIsTermsConditionsBoxCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelPhoneNumberGetValue);
        }
        // firstName goes to mboundView2, and below, lastName to mboundView3, email to mboundView5,
        // password to mboundView6 and age to mboundView7; the inverse listeners read the same
        // views in the opposite direction.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelPasswordGetValue);
        }
        // Age is written as its raw String; no number conversion happens in either direction.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAgeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.language
        flag 2 (0x4L): viewmodel.lastName
        flag 3 (0x8L): viewmodel.isTermsConditionsBoxChecked
        flag 4 (0x10L): viewmodel.password
        flag 5 (0x20L): viewmodel.communities
        flag 6 (0x40L): viewmodel.phoneNumber
        flag 7 (0x80L): viewmodel.age
        flag 8 (0x100L): viewmodel.gender
        flag 9 (0x200L): viewmodel.firstName
        flag 10 (0x400L): viewmodel
    flag mapping end*/
}
