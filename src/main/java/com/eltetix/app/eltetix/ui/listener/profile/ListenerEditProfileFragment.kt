/*
 * Edits a listener's profile, prefilled from the navigation argument's payload, and sends the
 * update through EditProfileViewModel. setupUI wires the views and a fragment-result listener, so
 * values picked in the dropdown dialog flow back into mViewModel fields (gender, language,
 * categories and their id lists). observeAPICall stores the language and category lists loaded by
 * SignUpViewModel and binds the profile once categories succeed. A photo goes from the permission
 * launcher to the picker sheet, then to camera or gallery, then to the cropper in
 * onActivityResult, and finally a compressed path lands in mViewModel.profileImagePath. The update
 * button only calls onUpdateButtonClick after the phone number passes validation.
 */
package com.eltetix.app.eltetix.ui.listener.profile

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
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentEditProfileBinding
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
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ListenerEditProfileFragment : Hilt_ListenerEditProfileFragment<EditProfileViewModel, FragmentEditProfileBinding>() {

    /**
     * The permission list depends on the API level: from API 33 (TIRAMISU) only CAMERA is
     * requested, while older versions also request READ_EXTERNAL_STORAGE. Every launch of
     * permReqLauncher and the hasPermissions fallback use this same list.
     */
    companion object {
        val PERMISSION_LIST = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.CAMERA)
        else listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    /**
     * Registered as a property initializer, so it exists before the fragment starts, which the
     * Activity Result API requires. If the result map is empty, for example when the request is
     * cancelled, all{} is true, so the picker sheet still opens. Sheet code 0 opens the camera and
     * code 1 opens the gallery; any other code does nothing.
     */
    val permReqLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (isGranted.entries.all { it.value }) {
            //successful call for media capture
            val imagePickerBottomSheetFragment =
                ImagePickerBottomSheetFragment { code ->
                    if (code == 0) {
                        // Without EXTRA_OUTPUT, the camera app returns only a small bitmap in the
                        // "data" extra, which branch 1001 of onActivityResult reads.
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Request code 1001 must match the camera branch in onActivityResult.
                        startActivityForResult(intent, 1001)
                    } else if (code == 1) {
                        val intent2 =
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                        // Request code 1002 must match the gallery branch in onActivityResult,
                        // which passes the picked Uri to the cropper.
                        startActivityForResult(intent2, 1002)
                    }
                }
            imagePickerBottomSheetFragment.show(childFragmentManager, "image_picker_bottom_dialog_fragment")

        } else if (AppUtils.hasPermissions(requireActivity(),
                PERMISSION_LIST.toTypedArray())){
            // Reached when the callback reports some permission as not granted but
            // AppUtils.hasPermissions still finds the list granted; it shows the same sheet as the
            // branch above.
            val imagePickerBottomSheetFragment =
                ImagePickerBottomSheetFragment { code ->
                    if (code == 0) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        startActivityForResult(intent, 1001)
                    } else if (code == 1) {
                        val intent2 =
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                        startActivityForResult(intent2, 1002)
                    }
                }
            imagePickerBottomSheetFragment.show(childFragmentManager, "image_picker_bottom_dialog_fragment")
        } else {
            //handle denied case
            AppUtils.showCustomAlertDialogBox(
                requireContext(),
                getString(R.string.message_access_permission)) {
                // Runs when the dialog's action is taken and asks for the same permission list
                // again, which comes back through this same callback.
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }
        }
    }
    /**
     * profileDetail.payload supplies the phone, country code and profile image, and the whole
     * object is handed to bindDataToUI.
     */
    private val args: ListenerEditProfileFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, it only loads the language and category lists observed in
     * observeAPICall.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()


    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?): FragmentEditProfileBinding {
        return FragmentEditProfileBinding.inflate(inflater, container, false)
    }

    override val mViewModel: EditProfileViewModel by viewModels()

    /**
     * The whole wiring sits in one try block, so an exception part way through is logged and every
     * listener after it stays unset.
     */
    override fun setupUI() {
        try {
            mViewBinding.apply {
                // Data binding needs a lifecycle owner to observe the LiveData fields of the bound
                // viewmodel.
                lifecycleOwner = viewLifecycleOwner
                viewmodel = mViewModel
                toolbar.setNavigationIcon(R.drawable.ic_back_white)
                toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
                // Tied to viewLifecycleOwner, so the callback is removed when the view is
                // destroyed and does not pile up on re-entry.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    findNavController().popBackStack()
                }
                ivProfilePic.setOnClickListener {
                    permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
                }
                //phone
                val phoneCode = args.profileDetail.payload.country_code.replace("+", "")
                // Removes the stored code, with its plus sign, from the full number. For example,
                // "+919876543210" with code "+91" becomes "9876543210", and phoneCode becomes
                // "91".
                val phoneNumber = args.profileDetail.payload.phoneNumber.replace(
                    args.profileDetail.payload.country_code,
                    ""
                )
                etPhone.text =
                    Editable.Factory.getInstance().newEditable(phoneNumber)
                // An empty or blank code falls back to 91 for the picker.
                if(!phoneCode.isNullOrBlank())
                    ccpText.setCountryForPhoneCode(phoneCode.toInt())
                else
                    ccpText.setCountryForPhoneCode(91)
                // Read back from the picker, as its change listener below does: a blank code has
                // fallen back to 91, and the update check compares the name code ("IN").
                mViewModel.countryCode = "+" + ccpText.selectedCountryCode
                mViewModel.countryName = ccpText.selectedCountryNameCode

                // Keeps both view model fields in step with the picker, since the update check
                // reads them rather than the picker itself.
                ccpText.setOnCountryChangeListener {
                    mViewModel.countryCode = "+" + ccpText.selectedCountryCode
                    mViewModel.countryName = ccpText.selectedCountryNameCode
                }
                // Acts as a toggle on isProfilePicSelected. If a picture is set, it only resets
                // the image and flag to the placeholder state. Otherwise, it starts the
                // permission-to-picker flow.
                ivUploadDeleteProfilePic.setOnClickListener {
                    if (mViewModel.isProfilePicSelected) {
                        ivProfilePic.setImageResource(R.drawable.ic_demo_profile)
                        mViewModel.isProfilePicSelected = false
                        ivUploadDeleteProfilePic.setImageResource(R.drawable.ic_create)
                    } else {
                        permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
                    }
                }
                // The end icon and the field itself open the same dialog, and the same pairing is
                // used for language and categories below.
                tilGender.setEndIconOnClickListener {
                    selectGender()
                }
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
                // Builds the full number from the selected code plus the typed digits. Only when
                // isSuccess ends up true does the update reach the view model; each failed check
                // shows a toast instead.
                btnUpdate.setOnClickListener {
                    mViewModel.phoneNumber.value =
                        mViewModel.countryCode + etPhone.text.toString()
                    // A new PhoneNumberUtil is created on every click and is used only for
                    // non-Indian numbers.
                    val phoneUtil = PhoneNumberUtil.createInstance(context)
                    var isSuccess = false
                    Timber.i("COUNTRY NAME: ", mViewModel.countryName)
                    try {
                        // Checking the name code, not the dial code, picks the validation path.
                        if(mViewModel.countryName.isNullOrBlank()){
                            requireContext().showToast("Please select the country code")
                        }
                        else if(mViewModel.countryName == "IN"){
                            // Strips every occurrence of the dial code. For example,
                            // "+919876543210" minus "+91" gives "9876543210", which has 10 digits,
                            // starts with 9 and matches Patterns.PHONE, so it passes.
                            val number = mViewModel.phoneNumber.value?.replace(mViewModel.countryCode.toString(),"")
                            if (number?.matches(Patterns.PHONE.toRegex()) == true && number.length == 10 &&
                                (number.startsWith("6") || number.startsWith("7") || number.startsWith("8") || number.startsWith("9"))) {
                                isSuccess = true
                            } else {
                                requireContext().showToast(getString(R.string.message_enter_valid_phone_number))
                            }
                        }
                        else if (phoneUtil.isPossibleNumber(
                                phoneUtil.parse(
                                    mViewModel.phoneNumber.value,
                                    mViewModel.countryName
                                )
                            )
                        ){
                            isSuccess = true
                        }
                        else {
                            requireContext().showToast(getString(R.string.message_enter_valid_phone_number))
                        }

                    } catch (e: NumberParseException) {
                        // A parse failure leaves isSuccess false, so nothing is sent and no toast
                        // is shown.
                        System.err.println("NumberParseException was thrown: $e")
                    }

                    if (isSuccess) {
                        // Passes the clicked view on to the view model, which performs the actual
                        // update request.
                        mViewModel.onUpdateButtonClick(it)
                    }
                }

                // Receives every result from DialogDropdownMenuFragment. The bundle carries
                // "type", "multi_selection" and "selected_item", and the type string decides which
                // view model fields change.
                setFragmentResultListener(
                    DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, result ->
                    val type = result.getString("type")
                    val isMultiSelection =
                        result.getBoolean("multi_selection")
                    if (isMultiSelection) {
                        val content = result.getString(
                            "selected_item")
                        // Multiple selections arrive as one ", "-joined string, so "Music, Art"
                        // splits into ["Music", "Art"].
                        val selectedList = content?.split(", ")
                        when (type) {
                            "PREFERRED_COMMUNITIES" -> {
                                // joinToString's default separator is ", ", so the text shown is
                                // rebuilt in the same form it arrived in.
                                mViewModel.categories.value = selectedList?.joinToString()
                                // The id list is rebuilt from scratch, and names with no match in
                                // creatorCategories are skipped, so ids can be fewer than names.
                                mViewModel.selectedCategories.clear()
                                selectedList?.forEach { item ->
                                    mViewModel.creatorCategories?.find { it.name == item }
                                        ?.let {
                                            mViewModel.selectedCategories.add(
                                                it.id
                                            )
                                        }
                                }
                            }
                        }
                    } else {
                        val content = result.getString(
                            "selected_item")
                        when (type) {
                            "GENDER" -> {
                                // GENDER holds pairs whose second part is the label shown; the
                                // matching first part is stored as selectedGender. An unknown
                                // label leaves both fields unchanged.
                                val selectedContent =
                                    AppConstants.GENDER.find { it.second == content }
                                selectedContent?.first?.let {
                                    mViewModel.selectedGender = it
                                    mViewModel.gender.value = content
                                }
                            }
                            "PREFERRED_LANGUAGES" -> {
                                mViewModel.language.value = content
                                // Single selection, so selectedLanguages holds at most one id
                                // after this, and none if the name is not in preferredLanguages.
                                mViewModel.selectedLanguages.clear()
                                mViewModel.preferredLanguages?.find { it.name == content }
                                    ?.let {
                                        mViewModel.selectedLanguages.add(
                                            it.id
                                        )
                                    }
                            }
                        }
                    }
                }
                // The result arrives in the getAllLanguagesLiveData observer in observeAPICall,
                // which fills preferredLanguages.
                signUpViewModel.getAllLanguages()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Type 1 marks the gender dialog, and the current label is passed so it can show as selected.
     */
    fun selectGender() {
        displayDialogDropdownMenu(
            getString(R.string.dialog_title_select_gender),
            AppConstants.GENDER.map { it.second }, mViewModel.gender.value,
            1)
    }

    /**
     * Until languages have loaded, preferredLanguages is null and displayDialogDropdownMenu
     * returns without opening anything.
     */
    fun selectPreferredLanguage() {
        displayDialogDropdownMenu(
            getString(R.string.dialog_title_select_preferred_languages),
            mViewModel.preferredLanguages?.map { it.name }, mViewModel.language.value,
            3)
    }

    /**
     * Categories use type 2 with multi-selection and no preselected item; like languages, this
     * does nothing while creatorCategories is null.
     */
    fun selectCategories() {
        displayDialogDropdownMenu(
            getString(R.string.dialog_title_select_communities),
            mViewModel.creatorCategories?.map { it.name }, null,
            2, true)
    }

    /**
     * The message LiveData carries string resource ids; a resource that resolves to blank text
     * shows no snackbar.
     */
    override fun initializeObserver() {
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            if (getString(it).isNotBlank()) {
                mViewBinding.rootLayout.snackbar(getString(it))
            }
        })
    }

    override fun observeAPICall() {
        signUpViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {}
                is State.Success -> {
                    // Filling this list is what lets selectPreferredLanguage open its dialog and
                    // lets language names be mapped to ids.
                    mViewModel.preferredLanguages = it.data.results
                }
                is State.Error -> {
                    requireContext().showToast(it.message)
                }
            }
        })
        signUpViewModel.getAllCategoriesLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {}
                is State.Success -> {
                    // Category success also does the form prefill, so the photo state and
                    // bindDataToUI wait until categories arrive.
                    mViewModel.creatorCategories = it.data.results
                    val payload = args.profileDetail.payload
                    mViewBinding.apply {
                        // The delete icon and isProfilePicSelected = true mark an existing
                        // picture, so the toggle above clears it instead of picking a new one.
                        if (payload.profileImage?.isNotEmpty() == true) {
                            ivProfilePic.setGlideCircularImage(payload.profileImage)
                            ivUploadDeleteProfilePic.setImageResource(R.drawable.ic_delete)
                            mViewModel.isProfilePicSelected = true
                        } else {
                            ivUploadDeleteProfilePic.setImageResource(R.drawable.ic_create)
                            mViewModel.isProfilePicSelected = false
                        }
                        // When the profile has no phone number, the first and last name inputs and
                        // their labels are hidden.
                        if (payload.phoneNumber.isNullOrEmpty()) {
                            tvLabelFirstName.isVisible = false
                            tilFirstName.isVisible = false
                            tvLabelLastName.isVisible = false
                            tilLastName.isVisible = false
                        }
                    }
                    mViewModel.bindDataToUI(args.profileDetail)
                }
                is State.Error -> {
                    requireContext().showToast(it.message)
                }
            }
        })
        // Both edit and create observers show a progress bar while loading and hide it on success
        // or error.
        mViewModel.editProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    val name = "${it.data.user.firstName} ${it.data.user.lastName}"
                    // The full name is cached under "full_name" in the "EltetixPreference"
                    // preferences; apply() writes it asynchronously.
                    requireContext().getSharedPreferences(
                        "EltetixPreference", Context.MODE_PRIVATE)
                        .edit().putString("full_name", name).apply()

                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_profile_updated_successfully))
                    // Sets the "refresh data" flag for the previous destination before popping
                    // back to it.
                    setNavigationResult(this, "refresh data", true)
                    findNavController().popBackStack()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        mViewModel.createProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // Same flow as edit, but the name comes from payload instead of user, and no
                    // "refresh data" result is set before popping back.
                    val name = "${it.data.payload.firstName} ${it.data.payload.lastName}"
                    requireContext().getSharedPreferences(
                        "EltetixPreference", Context.MODE_PRIVATE)
                        .edit().putString("full_name", name).apply()

                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_profile_updated_successfully))
                    findNavController().popBackStack()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
    }

    /**
     * Results are chained: the gallery (1002) and camera (1001) results both go to the cropper,
     * and the cropper's REQUEST_CROP result sets the picture. Any result other than RESULT_OK or
     * UCrop.RESULT_ERROR is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    data?.data?.let {
                        AppUtils.openCropper(it, requireContext(), this,true)
                    }
                }
                1001 -> {
                    // If there are no extras or the "data" extra is not a Bitmap, the method
                    // returns and the cropper never opens.
                    val photo = when {
                        data?.extras == null -> null
                        else -> data.extras!!["data"]
                    } as? Bitmap ?: return

                    // The thumbnail is saved to a file first because the cropper is given a Uri,
                    // not a Bitmap.
                    val fileInternal = photo.saveImgFile(requireContext())
                    val uri = Uri.fromFile(fileInternal)

                    AppUtils.openCropper(uri, requireContext(), this,true)
                }
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data!!)

                    // The preview is shown right away from the cropped path, while compression
                    // runs afterwards.
                    if (resultUri != null && resultUri.path != null) {
                        mViewBinding.ivProfilePic.setGlideCircularImage(resultUri.path!!)
                        // The coroutine runs in lifecycleScope, and context?.let skips the work if
                        // the fragment has already been detached. The view model stores the
                        // compressed file path, not the cropped one.
                        lifecycleScope.launch {
                            context?.let {
                                mViewModel.profileImagePath =
                                    AppUtils.compressImageFile(it, resultUri.path!!)
                                mViewModel.isProfilePicSelected = true
                                mViewBinding.ivUploadDeleteProfilePic
                                    .setImageResource(R.drawable.ic_delete)
                            }
                        }
                    } else {
                        requireContext().showToast(
                            getString(R.string.message_cannot_retrieve_cropped_image))
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop.RESULT_ERROR results carry the cause, and which toast is shown depends on
            // whether that cause is present.
            val cropError: Throwable? = UCrop.getError(data!!)
            if (cropError != null)
                requireContext()
                    .showToast(getString(R.string.message_cannot_retrieve_selected_image))
            else
                requireContext().showToast(getString(R.string.message_unexpected_error))
        }
    }

    /**
     * Only a CreatorDashboardActivity host has its toolbar hidden; other hosts are left unchanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    /**
     * func for dropdown menu
     */
    private fun displayDialogDropdownMenu(
        title: String,
        list: List<String>?, selectedItem: Any? = null, type: Int,
        allowMultiSelection: Boolean = false) {
        // A null list means the data has not loaded, so nothing opens. The int type, the
        // preselected item, title, items and multi-selection flag are packed into DialogMenuModel
        // for the dialog destination.
        list ?: return
        navigate(
            ListenerEditProfileFragmentDirections.actionListenerEditProfileFragmentToDialogDropdownMenuFragment(
                DialogMenuModel(type, selectedItem, title, list, allowMultiSelection)
            )
        )
    }

}
