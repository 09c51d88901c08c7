/*
 * Binds the edit-profile layout to an EditProfileViewModel in both directions: executeBindings
 * copies seven MutableLiveData<String> values (full name, first name, last name, age, gender,
 * language, categories) into their text views, and seven InverseBindingListener fields write user
 * edits back into the same LiveData. Pending work is tracked as bits in mDirtyFlags, which
 * invalidateAll, setViewmodel and the onChangeViewmodel handlers set and executeBindings consumes.
 * Bits 0x1 to 0x40 stand for the seven LiveData fields, 0x80 for a new view model and 0x100 for a
 * full rebind. The constructor must end with invalidateAll so that the first pass attaches the
 * text watchers.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel;

/**
 * Concrete binding whose super constructor receives the views found by mapBindings; it holds the
 * first name, last name and age inputs itself because the base class does not expose them.
 */
public final class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

	/**
	 * Maps layout view ids to slots 8 to 35 of the bindings array; slots 0 to 7 hold the outer
	 * layout and the seven views that carry binding expressions, which mapBindings finds by tag
	 * rather than by id.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Reverse half of the two-way binding for the category dropdown: reads the view's current text
	 * and stores it in viewModel.categories, doing nothing when either the view model or that
	 * LiveData is null. The six listeners below follow the same pattern.
	 */
	public InverseBindingListener actvCategoryDropdownandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(actvCategoryDropdown);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelCategoriesJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelCategories = viewModel.categories;

				viewModelCategoriesJavaLangObjectNull = (viewModelCategories) != (null);
				if (viewModelCategoriesJavaLangObjectNull) {

					viewModelCategories.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same pattern, writing the gender dropdown text into viewModel.gender.
	 */
	public InverseBindingListener actvGenderDropdownandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(actvGenderDropdown);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelGenderJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelGender = viewModel.gender;

				viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
				if (viewModelGenderJavaLangObjectNull) {

					viewModelGender.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same pattern, writing the language dropdown text into viewModel.language.
	 */
	public InverseBindingListener actvLanguageDropdownandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(actvLanguageDropdown);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelLanguageJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelLanguage = viewModel.language;

				viewModelLanguageJavaLangObjectNull = (viewModelLanguage) != (null);
				if (viewModelLanguageJavaLangObjectNull) {

					viewModelLanguage.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * mboundView2 is the input in binding slot 2, so its edits go to viewModel.firstName.
	 */
	public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelFirstNameJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelFirstName = viewModel.firstName;

				viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
				if (viewModelFirstNameJavaLangObjectNull) {

					viewModelFirstName.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Slot 3 input; edits go to viewModel.lastName.
	 */
	public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelLastNameJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelLastName = viewModel.lastName;

				viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
				if (viewModelLastNameJavaLangObjectNull) {

					viewModelLastName.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Slot 4 input; edits go to viewModel.age as text, with no numeric parsing.
	 */
	public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelAgeJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelAge = viewModel.age;

				viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
				if (viewModelAgeJavaLangObjectNull) {

					viewModelAge.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Full name view in slot 1; its edits go to viewModel.fullName.
	 */
	public InverseBindingListener tvFullNameandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFullName);

			EditProfileViewModel viewModel = mViewmodel;
			boolean viewModelJavaLangObjectNull = false;
			boolean viewModelFullNameJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				MutableLiveData<String> viewModelFullName = viewModel.fullName;

				viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
				if (viewModelFullNameJavaLangObjectNull) {

					viewModelFullName.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};

	/**
	 * Set of pending-change bits, starting at -1 (all bits) until the constructor's invalidateAll
	 * replaces it with 0x100. Every read and write happens under synchronized(this), so setting a
	 * bit cannot interleave with the take-and-clear in executeBindings.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Input views in binding slots 2, 3 and 4, bound to firstName, lastName and age respectively.
	 */
	public final TextInputEditText mboundView2;

	public final TextInputEditText mboundView3;

	public final TextInputEditText mboundView4;

	static {
		// Each number is an index into the bindings array; it must match the index cast for that
		// view in the private constructor.
		sViewsWithIds.put(R.id.app_bar_layout, 8);
		sViewsWithIds.put(R.id.toolbar, 9);
		sViewsWithIds.put(R.id.tv_toolbar_title, 10);
		sViewsWithIds.put(R.id.root_layout, 11);
		sViewsWithIds.put(R.id.iv_profile_pic, 12);
		sViewsWithIds.put(R.id.tv_user_name_initials, 13);
		sViewsWithIds.put(R.id.iv_upload_delete_profile_pic, 14);
		sViewsWithIds.put(R.id.gl_start, 15);
		sViewsWithIds.put(R.id.gl_end, 16);
		sViewsWithIds.put(R.id.tv_label_first_name, 17);
		sViewsWithIds.put(R.id.til_first_name, 18);
		sViewsWithIds.put(R.id.tv_label_last_name, 19);
		sViewsWithIds.put(R.id.til_last_name, 20);
		sViewsWithIds.put(R.id.tv_label_phone_no, 21);
		sViewsWithIds.put(R.id.ccp_text, 22);
		sViewsWithIds.put(R.id.til_phone_no, 23);
		sViewsWithIds.put(R.id.et_phone, 24);
		sViewsWithIds.put(R.id.tv_label_country, 25);
		sViewsWithIds.put(R.id.til_country, 26);
		sViewsWithIds.put(R.id.tv_label_age, 27);
		sViewsWithIds.put(R.id.til_age, 28);
		sViewsWithIds.put(R.id.tv_label_gender, 29);
		sViewsWithIds.put(R.id.til_gender, 30);
		sViewsWithIds.put(R.id.tv_label_preferred_language, 31);
		sViewsWithIds.put(R.id.til_preferred_language, 32);
		sViewsWithIds.put(R.id.tv_label_select_communities, 33);
		sViewsWithIds.put(R.id.til_categories, 34);
		sViewsWithIds.put(R.id.btn_update, 35);
	}

	public FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root view tree and fills an array of 36 slots, using sViewsWithIds
		// for the views found by id; the null argument means no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
	}

	private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
										   Object[] bindings) {

		// The casts take views from the id-mapped slots (8 and above) and from the tagged slots 1,
		// 5, 6 and 7.
		super(bindingComponent, root,

				((AutoCompleteTextView) (bindings[7])) /* android.widget.AutoCompleteTextView actvCategoryDropdown */,

				((AutoCompleteTextView) (bindings[5])) /* android.widget.AutoCompleteTextView actvGenderDropdown */,

				((AutoCompleteTextView) (bindings[6])) /* android.widget.AutoCompleteTextView actvLanguageDropdown */,

				((MaterialButton) (bindings[35])) /* com.google.android.material.button.MaterialButton btnUpdate */,

				((CountryCodePicker) (bindings[22])) /* com.hbb20.CountryCodePicker ccpText */,

				((TextInputEditText) (bindings[24])) /* com.google.android.material.textfield.TextInputEditText etPhone */,

				((ImageView) (bindings[12])) /* android.widget.ImageView ivProfilePic */,

				((ImageView) (bindings[14])) /* android.widget.ImageView ivUploadDeleteProfilePic */,

				((ConstraintLayout) (bindings[11])) /* androidx.constraintlayout.widget.ConstraintLayout rootLayout */,

				((TextInputLayout) (bindings[34])) /* com.google.android.material.textfield.TextInputLayout tilCategories */,

				((TextInputLayout) (bindings[18])) /* com.google.android.material.textfield.TextInputLayout tilFirstName */,

				((TextInputLayout) (bindings[30])) /* com.google.android.material.textfield.TextInputLayout tilGender */,

				((TextInputLayout) (bindings[20])) /* com.google.android.material.textfield.TextInputLayout tilLastName */,

				((TextInputLayout) (bindings[32])) /* com.google.android.material.textfield.TextInputLayout tilPreferredLanguage */,

				((Toolbar) (bindings[9])) /* androidx.appcompat.widget.Toolbar toolbar */,

				((TextView) (bindings[1])) /* android.widget.TextView tvFullName */,

				((TextView) (bindings[17])) /* android.widget.TextView tvLabelFirstName */,

				((TextView) (bindings[19])) /* android.widget.TextView tvLabelLastName */);

		// Clears the tags that mapBindings used to locate these views, now that they have been
		// mapped.
		this.actvCategoryDropdown.setTag(null);
		this.actvGenderDropdown.setTag(null);
		this.actvLanguageDropdown.setTag(null);
		// Slot 0 is the layout's outer ConstraintLayout, separate from rootLayout in slot 11; only
		// its tag is cleared and no field keeps it.
		final ConstraintLayout _binding_0 = ((ConstraintLayout) bindings[0]);
		_binding_0.setTag(null);
		this.mboundView2 = ((TextInputEditText) bindings[2]);
		this.mboundView2.setTag(null);
		this.mboundView3 = ((TextInputEditText) bindings[3]);
		this.mboundView3.setTag(null);
		this.mboundView4 = ((TextInputEditText) bindings[4]);
		this.mboundView4.setTag(null);
		this.tvFullName.setTag(null);
		// Stores this binding on the root view so it can later be looked up from that view.
		root.setTag(R.id.dataBinding, this);
		// Schedules the first pass; without it the text watchers tied to bit 0x100 would never be
		// attached.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Assigns rather than ORs, dropping any finer bits; this is harmless because 0x100 is part
		// of every mask in executeBindings, so all fields are re-read anyway.
		synchronized (this) {
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit, including 0x100, is still unconsumed.
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 3 is routed to setViewmodel; any other id changes nothing and returns
		// false, telling the caller this layout has no such variable.
		boolean variableSet = true;
		if (3 == variableId) {
			setViewmodel((com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewmodel(com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel Viewmodel) {
		this.mViewmodel = Viewmodel;
		synchronized (this) {
			// Bit 0x80 makes every LiveData block in executeBindings re-read from the new view
			// model and move its observer registration.
			mDirtyFlags |= 0x80L;
		}
		// Notifies listeners of property 3, the same id setVariable accepts, then schedules a
		// rebind.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
		// fullName, 1 language, 2 lastName, 3 categories, 4 age, 5 gender, 6 firstName. An unknown
		// index returns false and schedules nothing.
		switch (localFieldId) {
			case 0:
				return onChangeViewmodelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangeViewmodelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2:
				return onChangeViewmodelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3:
				return onChangeViewmodelCategories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4:
				return onChangeViewmodelAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 5:
				return onChangeViewmodelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 6:
				return onChangeViewmodelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			default:
				return false;
		}
	}

	/**
	 * Marks full name dirty (bit 0x1) when its LiveData reports a change; returning true lets the
	 * base class schedule a rebind. Any fieldId other than BR._all is ignored. The six handlers
	 * below use the same scheme with bits 0x2 to 0x40.
	 */
	private boolean onChangeViewmodelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFullName,
											  int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLanguage,
											  int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelLastName(
			androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLastName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelCategories(
			androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCategories, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelAge(
			androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAge, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelGender(
			androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGender, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelFirstName(
			androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFirstName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Takes and clears the flags in one locked step, so bits set while this pass runs survive
		// for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelFullNameGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFullName = null;
		// Snapshot of the view model for this pass; when it is null every LiveData stays null and
		// each bound view receives null text.
		com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel viewmodel = mViewmodel;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelLanguageGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLanguage = null;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelLastNameGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLastName = null;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelCategoriesGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCategories = null;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelAgeGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAge = null;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelGenderGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGender = null;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelFirstNameGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFirstName = null;

		// 0x1ff is the union of all nine bits. Each inner mask is its own field bit plus 0x180
		// (new view model or full rebind). For example, if only age changed, dirtyFlags is 0x10:
		// 0x10 & 0x190 is non-zero, so age is re-read, while 0x10 & 0x181 is zero, so full name is
		// skipped.
		if ((dirtyFlags & 0x1ffL) != 0) {

			if ((dirtyFlags & 0x181L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.fullName
					ViewmodelFullName = viewmodel.fullName;
				}
				// Re-registering at index 0 moves the observer to the current fullName LiveData,
				// or drops it when that is null; this index is what onFieldChange later receives.
				updateLiveDataRegistration(0, ViewmodelFullName);

				// A null LiveData leaves the text null, and setText later applies that null to the
				// view.
				if (ViewmodelFullName != null) {
					// read viewmodel.fullName.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelFullNameGetValue = ViewmodelFullName.getValue();
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.language
					ViewmodelLanguage = viewmodel.language;
				}
				updateLiveDataRegistration(1, ViewmodelLanguage);

				if (ViewmodelLanguage != null) {
					// read viewmodel.language.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelLanguageGetValue = ViewmodelLanguage.getValue();
				}
			}
			if ((dirtyFlags & 0x184L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.lastName
					ViewmodelLastName = viewmodel.lastName;
				}
				updateLiveDataRegistration(2, ViewmodelLastName);

				if (ViewmodelLastName != null) {
					// read viewmodel.lastName.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelLastNameGetValue = ViewmodelLastName.getValue();
				}
			}
			if ((dirtyFlags & 0x188L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.categories
					ViewmodelCategories = viewmodel.categories;
				}
				updateLiveDataRegistration(3, ViewmodelCategories);

				if (ViewmodelCategories != null) {
					// read viewmodel.categories.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelCategoriesGetValue = ViewmodelCategories.getValue();
				}
			}
			if ((dirtyFlags & 0x190L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.age
					ViewmodelAge = viewmodel.age;
				}
				updateLiveDataRegistration(4, ViewmodelAge);

				if (ViewmodelAge != null) {
					// read viewmodel.age.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelAgeGetValue = ViewmodelAge.getValue();
				}
			}
			if ((dirtyFlags & 0x1a0L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.gender
					ViewmodelGender = viewmodel.gender;
				}
				updateLiveDataRegistration(5, ViewmodelGender);

				if (ViewmodelGender != null) {
					// read viewmodel.gender.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelGenderGetValue = ViewmodelGender.getValue();
				}
			}
			if ((dirtyFlags & 0x1c0L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.firstName
					ViewmodelFirstName = viewmodel.firstName;
				}
				updateLiveDataRegistration(6, ViewmodelFirstName);

				if (ViewmodelFirstName != null) {
					// read viewmodel.firstName.getValue()
					androidxDatabindingViewDataBindingSafeUnboxViewmodelFirstNameGetValue = ViewmodelFirstName.getValue();
				}
			}
		}
		// View updates reuse the same masks as the reads above, so a view is touched only when its
		// value was just read.
		if ((dirtyFlags & 0x188L) != 0) {

			TextViewBindingAdapter.setText(this.actvCategoryDropdown,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelCategoriesGetValue);
		}
		// Text watchers are attached only on a full rebind (0x100), which the constructor
		// triggers. A new view model (0x80) keeps the existing watchers, which is enough because
		// each listener reads mViewmodel every time it fires.
		if ((dirtyFlags & 0x100L) != 0) {

			// The three nulls leave the before, on and after text callbacks unset, so only the
			// inverse listener is fed.
			TextViewBindingAdapter.setTextWatcher(this.actvCategoryDropdown, null,

					null, null, actvCategoryDropdownandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.actvGenderDropdown, null,

					null, null, actvGenderDropdownandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.actvLanguageDropdown, null,

					null, null, actvLanguageDropdownandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView2, null,

					null, null, mboundView2androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView3, null,

					null, null, mboundView3androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView4, null,

					null, null, mboundView4androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.tvFullName, null,

					null, null, tvFullNameandroidTextAttrChanged);
		}
		// Gender dropdown, driven by bit 0x20 or either global bit.
		if ((dirtyFlags & 0x1a0L) != 0) {

			TextViewBindingAdapter.setText(this.actvGenderDropdown,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelGenderGetValue);
		}
		if ((dirtyFlags & 0x182L) != 0) {

			TextViewBindingAdapter.setText(this.actvLanguageDropdown,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelLanguageGetValue);
		}
		// mboundView2 shows firstName, so it follows bit 0x40.
		if ((dirtyFlags & 0x1c0L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelFirstNameGetValue);
		}
		if ((dirtyFlags & 0x184L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelLastNameGetValue);
		}
		if ((dirtyFlags & 0x190L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView4,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelAgeGetValue);
		}
		// The full name view is refreshed last; its mask 0x181 matches the block that read
		// fullName.
		if ((dirtyFlags & 0x181L) != 0) {

			TextViewBindingAdapter.setText(this.tvFullName,
					androidxDatabindingViewDataBindingSafeUnboxViewmodelFullNameGetValue);
		}
	}

}
