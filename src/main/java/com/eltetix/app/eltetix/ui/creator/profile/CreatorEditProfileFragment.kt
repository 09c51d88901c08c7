/*
 * Lets a creator edit their profile: photo, phone number with country, gender, preferred language
 * and categories, with the loaded profile passed in through navigation args. setupUI binds the
 * view model to the layout, fills in the phone fields, wires the listeners and starts the language
 * request. The LiveData observers then put the loaded lists into EditProfileViewModel, and the
 * categories result is what fills the form from the passed profile. Photos go through a permission
 * request, then camera or gallery, then the UCrop cropper, and finally compression into the view
 * model. Choices made in the dropdown dialog come back through a fragment result listener keyed by
 * a type string, and are stored in the view model as display text plus id lists.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.CreateProfileResponse
import com.eltetix.app.eltetix.data.models.EditProfileResponse
import com.eltetix.app.eltetix.databinding.FragmentEditProfileBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
import com.eltetix.app.eltetix.util.extensions.saveImgFile
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point over a generated base class; the generic binding type is ViewBinding, so each
 * use casts mViewBinding to FragmentEditProfileBinding, which is always the type getViewBinding
 * inflates.
 */
@AndroidEntryPoint
class CreatorEditProfileFragment : Hilt_CreatorEditProfileFragment<EditProfileViewModel, ViewBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentEditProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Holds profileDetail, the profile being edited; its payload supplies the phone, country code,
     * photo and the data later handed to bindDataToUI.
     */
    private val args: CreatorEditProfileFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the language and category lists loaded through it last only as
     * long as this screen.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    override val mViewModel: EditProfileViewModel by viewModels()

    override fun initializeObserver() {
        // Messages arrive as string resource ids wrapped in single-use events, so a rotation does
        // not show the same snackbar again; a resource that resolves to blank text is skipped.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            val message = getString(it)
            if (message.isNotBlank()) {
                (mViewBinding as FragmentEditProfileBinding).rootLayout.snackbar(
                    getString(it)
                )
            }
        })
    }

    override fun observeAPICall() {
        signUpViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {}
                is State.Success -> {
                    val response = state.data as AllLanguageResponse
                    // Cached so selectPreferredLanguage can build its menu and the result listener
                    // can map a chosen name back to an id; until this arrives the language
                    // dropdown does not open.
                    mViewModel.preferredLanguages = response.results
                }

                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        })

        signUpViewModel.getAllCategoriesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {}
                is State.Success -> {
                    val response = state.data as AllCategoriesResponse

                    // Form binding waits for this result, so the categories list is in place
                    // before bindDataToUI runs and before any category names are matched to ids.
                    mViewModel.creatorCategories = response.results
                    val user = args.profileDetail.payload
                    // True only for a non-null, non-empty URL; null and "" both take the no-photo
                    // branch.
                    val isProfilePicExists = user.profileImage?.isNotEmpty() == true
                    if (isProfilePicExists) {
                        (mViewBinding as FragmentEditProfileBinding).ivProfilePic.setGlideCircularImage(
                            user.profileImage!!
                        )
                        (mViewBinding as FragmentEditProfileBinding).ivUploadDeleteProfilePic
                            .setImageResource(R.drawable.ic_delete)
                        // This flag decides what the upload/delete icon does on its next tap: true
                        // clears the photo, false starts the permission and picker flow.
                        mViewModel.isProfilePicSelected = true
                    } else {
                        (mViewBinding as FragmentEditProfileBinding).ivUploadDeleteProfilePic
                            .setImageResource(R.drawable.ic_create)
                        mViewModel.isProfilePicSelected = false
                    }

                    // A profile with no phone number on record hides both the first and last name
                    // labels and inputs.
                    if (user.phoneNumber.isNullOrEmpty()) {
                        (mViewBinding as FragmentEditProfileBinding).tvLabelFirstName.visibility =
                            View.GONE
                        (mViewBinding as FragmentEditProfileBinding).tilFirstName.visibility =
                            View.GONE
                        (mViewBinding as FragmentEditProfileBinding).tvLabelLastName.visibility =
                            View.GONE
                        (mViewBinding as FragmentEditProfileBinding).tilLastName.visibility =
                            View.GONE
                    }

                    mViewModel.bindDataToUI(args.profileDetail)
                }

                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.editProfileLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    val response = state.data as EditProfileResponse
                    // The combined name is stored under "full_name" in the "EltetixPreference"
                    // shared preferences, so other screens can read the new name without a network
                    // call; for example "Ana" and "Ruiz" become "Ana Ruiz".
                    val fullName =
                        response.user.firstName + " " + response.user.lastName
                    val sharedPreferences =
                        requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("full_name", fullName).apply()
                    // The progress bar is hidden before the toast and navigation, because popping
                    // the back stack ends this view.
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_profile_updated_successfully))
                    // Sets "refresh data" to true for the previous destination, so it can reload
                    // the profile after the pop.
                    setNavigationResult("refresh data", true)
                    findNavController().popBackStack()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.createProfileLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // Same handling as an edit, except the name comes from payload and no refresh
                    // result is set before popping.
                    val response = state.data as CreateProfileResponse
                    val fullName =
                        response.payload.firstName + " " + response.payload.lastName
                    val sharedPreferences =
                        requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("full_name", fullName).apply()
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_profile_updated_successfully))
                    findNavController().popBackStack()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
    }

    companion object {
        /**
         * On API 33 (TIRAMISU) and above only the camera permission is requested; older versions
         * also ask for READ_EXTERNAL_STORAGE for the gallery pick.
         */
        val PERMISSION_LIST = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.CAMERA)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
    }

    /**
     * Must be registered as a field initializer, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            var proceed = false
            // Each result overwrites proceed, and the first denied permission returns early, so
            // the picker opens only when every requested permission was granted; an empty result
            // map leaves proceed false.
            for ((_, isGranted) in permission) {
                proceed = isGranted
                if (!proceed) return@registerForActivityResult
            }

            if (proceed) {
                openImagePicker()
            }
        }

    /**
     * The bottom sheet reports 0 for camera and 1 for gallery; these map to request codes 1001 and
     * 1002, which onActivityResult uses to tell the two replies apart.
     */
    private fun openImagePicker() {
        // Option 0 captures a photo with the camera, option 1 picks one from the gallery
        val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment { option ->
            if (option == 0)
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
            else if (option == 1)
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    1002
                )
        }
        imagePickerBottomSheetFragment.show(childFragmentManager, imagePickerBottomSheetFragment.tag)
    }

    /**
     * Asks for the same PERMISSION_LIST as the delete/upload icon, and a full grant leads to
     * openImagePicker.
     */
    fun requestAllPermissions() {
        permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is checked first, so a cancelled capture, pick or crop is ignored; UCrop
        // reports crop failures with its own RESULT_ERROR result code, handled below.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Camera capture
                    1001 -> {
                        // A capture intent without an output URI returns only a small Bitmap in
                        // the "data" extra; if it is missing, nothing happens.
                        val photo = data?.extras?.get("data") as? Bitmap ?: return
                        // The bitmap is written to a file so the cropper can be given a file URI.
                        val imageUri = photo.saveImgFile(requireContext())
                        AppUtils.openCropper(Uri.fromFile(imageUri), requireContext(), this, true)
                    }

                    // Gallery pick
                    1002 -> {
                        data?.data?.let { selectedImageUri ->
                            AppUtils.openCropper(selectedImageUri, requireContext(), this, true)
                        }
                    }

                    UCrop.REQUEST_CROP -> {
                        // A null crop output or path shows the cannot-retrieve toast; the preview
                        // is shown from the cropped path at once, and compression then runs in a
                        // coroutine.
                        UCrop.getOutput(data!!)?.path?.let { path ->
                            (mViewBinding as FragmentEditProfileBinding).ivProfilePic.setGlideCircularImage(
                                path
                            )
                            lifecycleScope.launch {
                                // context is null once the fragment is detached, in which case the
                                // compressed path is never stored.
                                context?.let { ctx ->
                                    val provider =
                                        ctx as ViewComponentManager.FragmentContextWrapper
                                    // The compressed file path, not the raw crop, is what the view
                                    // model keeps for upload, and only then is the photo marked as
                                    // selected.
                                    mViewModel.profileImagePath =
                                        AppUtils.compressImageFile(provider, path)
                                    mViewModel.isProfilePicSelected = true
                                    (mViewBinding as FragmentEditProfileBinding).ivUploadDeleteProfilePic
                                        .setImageResource(R.drawable.ic_delete)
                                }
                            }
                        } ?: requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                // A UCrop error with a throwable shows the image-retrieval message; when none is
                // attached, the generic error message is shown.
                UCrop.getError(data!!)?.let {
                    requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
                } ?: requireContext().showToast(getString(R.string.message_unexpected_error))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    private fun displayDialogDropdownMenu(
        title: String,
        menuItems: List<String>?,
        selectedItem: Any? = null,
        selectionType: Int,
        multiSelection: Boolean = false
    ) {
        // A null list means the data has not loaded yet, so tapping does nothing instead of
        // opening an empty dialog.
        if (menuItems != null) {
            // The dialog result does not come back through this call; it arrives through the
            // listener registered in setupUI under
            // DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT.
            navigate(
                CreatorEditProfileFragmentDirections.actionEditCreatorProfileFragmentToDialogDropdownMenuFragment(
                    DialogMenuModel(selectionType, selectedItem, title, menuItems, multiSelection)
                )
            )
        }
    }

    /**
     * Uses selection type 2 with multi-select on; no preselected item is passed, so the dialog
     * opens with no current choice given.
     */
    fun selectCategories() {
        displayDialogDropdownMenu(
            title = getString(R.string.dialog_title_select_communities),
            menuItems = mViewModel.creatorCategories?.map { it.name },
            selectionType = 2,
            multiSelection = true
        )
    }

    /**
     * Gender options come from the label half of each AppConstants.GENDER pair, and the current
     * gender text is passed as the preselection.
     */
    fun selectGender() {
        displayDialogDropdownMenu(
            title = getString(R.string.dialog_title_select_gender),
            menuItems = AppConstants.GENDER.map { it.second },
            selectedItem = mViewModel.gender.value,
            selectionType = 1
        )
    }

    /**
     * Language selection is single-choice, type 3, with the current language text preselected.
     */
    fun selectPreferredLanguage() {
        displayDialogDropdownMenu(
            title = getString(R.string.dialog_title_select_preferred_languages),
            menuItems = mViewModel.preferredLanguages?.map { it.name },
            selectedItem = mViewModel.language.value,
            selectionType = 3
        )
    }

    override fun setupUI() {
        (mViewBinding as FragmentEditProfileBinding).apply {
            // Setting the lifecycle owner lets the layout's data bindings follow the view model's
            // LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            ivProfilePic.setOnClickListener {
                requestAllPermissions()
            }

            // The code is stored with its "+" and the number with the code inside it, so both are
            // split here; for example "+91" and "+919876543210" give 91 for the picker and
            // "9876543210" for the input field.
            val countryCode = args.profileDetail.payload.country_code.replace("+", "")
            val phoneNumber = args.profileDetail.payload.phoneNumber.replace(args.profileDetail.payload.country_code, "")
            etPhone.text = Editable.Factory.getInstance().newEditable(phoneNumber)

            // A blank stored code selects 91 in the picker; any other value must be all digits, or
            // toInt throws.
            if (countryCode.isBlank()){
                ccpText.setCountryForPhoneCode(91)
            } else {
                ccpText.setCountryForPhoneCode(countryCode.toInt())
            }

            // Read back from the picker instead of the args, so the view model holds the code the
            // picker actually selected, with a "+" put back in front.
            mViewModel.countryCode = "+${ccpText.selectedCountryCode}"
            mViewModel.countryName = ccpText.selectedCountryName


            ccpText.setOnCountryChangeListener {
                mViewModel.countryCode = "+${ccpText.selectedCountryCode}"
                // The short country code stored here is what the update check compares with "IN"
                // and passes to PhoneNumberUtil.parse as the region.
                mViewModel.countryName = ccpText.selectedCountryNameCode
            }

            // A single icon does two jobs: with a photo set it clears the stored path and resets
            // the avatar, and without one it starts the permission and picker flow.
            ivUploadDeleteProfilePic.setOnClickListener {
                if (mViewModel.isProfilePicSelected) {
                    mViewModel.profileImagePath = null
                    mViewModel.isProfilePicSelected = false
                    ivProfilePic.setImageResource(R.drawable.ic_user_default_rounded)
                } else {
                    permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
                }
            }

            tilGender.setEndIconOnClickListener {
                selectGender()
            }
            // onOneClick is used on the text fields, while the end icons use plain listeners; both
            // open the same dialog.
            actvGenderDropdown.onOneClick {
                selectGender()
            }

            tilPreferredLanguage.setEndIconOnClickListener {
                selectPreferredLanguage()
            }
            actvLanguageDropdown.onOneClick {
                selectPreferredLanguage()
            }

            tilCategories.setEndIconOnClickListener {
                selectCategories()
            }
            actvCategoryDropdown.onOneClick {
                selectCategories()
            }

            btnUpdate.setOnClickListener {
                // The full number is built as code plus local digits, for example "+91" and
                // "9876543210" give "+919876543210", and written to the view model before
                // validation.
                mViewModel.phoneNumber.value = "${mViewModel.countryCode}${etPhone.text}"
                val phoneNumberUtil = PhoneNumberUtil.createInstance(context)


                var validPhoneNumber = false
                try {
                    Timber.i("COUNTRY NAME: %s", mViewModel.countryName)
                    // With no country set, only the select-country toast is shown and the update
                    // does not go ahead.
                    if (mViewModel.countryName.isNullOrBlank()) {
                        requireContext().showToast("Please select the country code")
                    } else {
                        // India is checked by hand: after the code is removed the input must match
                        // Patterns.PHONE, be exactly 10 characters and start with 6 to 9;
                        // "9876543210" passes, and "5876543210" fails on its first digit.
                        if (mViewModel.countryName == "IN") {
                            val userInput =
                                mViewModel.phoneNumber.value?.replace(mViewModel.countryCode.toString(), "")
                            if (userInput != null && Patterns.PHONE.matcher(userInput)
                                    .matches() && userInput.length == 10
                            ) {
                                // Indian mobile numbers start with 6, 7, 8 or 9
                                val hasValidFirstDigit =
                                    userInput.startsWith("6") || userInput.startsWith("7") || userInput.startsWith("8") || userInput.startsWith(
                                        "9"
                                    )
                                validPhoneNumber = hasValidFirstDigit
                            }
                        } else {
                            // Other countries go through libphonenumber with the short code as the
                            // region; isPossibleNumber checks length for that region, which is
                            // looser than full validation.
                            val phoneNumber =
                                phoneNumberUtil.parse(mViewModel.phoneNumber.value, mViewModel.countryName)
                            if (phoneNumberUtil.isPossibleNumber(phoneNumber)) validPhoneNumber = true
                        }

                        if (!validPhoneNumber)
                            requireContext().showToast(getString(R.string.message_enter_valid_phone_number))
                    }
                } catch (e: NumberParseException) {
                    System.err.println("NumberParseException was thrown: $e")
                }

                // The update request is sent only after the number has passed the check for its
                // country.
                if (validPhoneNumber) mViewModel.onUpdateButtonClick(it)
            }

            // Registered on every setupUI call and keyed by a string type, not the integer
            // selectionType passed to the dialog; "PREFERRED_COMMUNITIES", "GENDER" and
            // "PREFERRED_LANGUAGES" are the cases handled.
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
                val selectionType = bundle.getString("type")
                val multiSelection = bundle.getBoolean("multi_selection")

                if (multiSelection) {
                    // Multi-select results come back as one ", "-joined string; splitting and
                    // rejoining with joinToString's default ", " gives back the same text for
                    // display.
                    val items = bundle.getString("selected_item")?.split(", ")
                    if (selectionType == "PREFERRED_COMMUNITIES") {
                        mViewModel.categories.value = items?.joinToString()
                        // The id list is rebuilt from scratch each time, and each name with no
                        // match in creatorCategories is skipped without error.
                        mViewModel.selectedCategories.clear()
                        items?.forEach { item ->
                            mViewModel.creatorCategories?.find { it.name == item }?.let {
                                mViewModel.selectedCategories.add(it.id)
                            }
                        }
                    }
                } else {
                    val selectedItem = bundle.getString("selected_item")
                    if (selectionType == "GENDER") {
                        // The dialog returns the display label, which is matched back to its
                        // GENDER pair; the pair's first value is stored as the selection, and a
                        // label with no match changes nothing.
                        AppConstants.GENDER.find { it.second == selectedItem }?.let {
                            mViewModel.selectedGender = it.first
                            mViewModel.gender.value = selectedItem.toString()
                        }
                    } else if (selectionType == "PREFERRED_LANGUAGES") {
                        // The language text is set even if no loaded language matches; the id list
                        // is then left empty, since it was just cleared.
                        mViewModel.language.value = selectedItem
                        mViewModel.selectedLanguages.clear()
                        mViewModel.preferredLanguages?.find { it.name == selectedItem }?.let {
                            mViewModel.selectedLanguages.add(it.id)
                        }
                    }
                }
            }

            // Only the language list is requested here; form binding still depends on the
            // categories result arriving through getAllCategoriesLiveData.
            signUpViewModel.getAllLanguages()
        }
    }
}
