/*
 * Drives a form that creates a new host or, when a host detail arrives in the navigation
 * arguments, edits that host. setupUI wires the click handlers and copies the existing host into
 * the view model. Tags picked in a bottom sheet are copied into the view model's selectedTags and
 * shown in a horizontal list. A profile image passes from the permission request to the picker
 * sheet, then to the camera (request 1001) or the gallery (1002), then to the cropper, and finally
 * to compression, whose result path is stored in the view model. The create and edit LiveData
 * events show progress, show a toast and go back to the hosts list.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateHostBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.SelectedTagListAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.saveImgFile
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateHostFragment :
    Hilt_CreateHostFragment<CreateHostViewModel, FragmentCreateHostBinding>() {

    /**
     * Scoped to this fragment, so selectedTags, the image path and the radio flags survive
     * configuration changes but are lost when the fragment leaves the back stack.
     */
    override val mViewModel: CreateHostViewModel by viewModels()
    /**
     * hostDetail is optional; a non-null value switches the whole screen into edit mode in
     * setupUI.
     */
    private val args: CreateHostFragmentArgs by navArgs()

    /**
     * Assigned partway through setupUI, before the edit-mode branch calls
     * bindSelectedTagToHorizontalRecyclerview; moving that call above the assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTagListAdapter: SelectedTagListAdapter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCreateHostBinding.inflate(inflater, container, false)

    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            // Writes false under the "refresh data" key each time the UI is set up.
            setNavigationResult(this@CreateHostFragment, "refresh data", false)

            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
            // Horizontal layout so the selected tags scroll sideways in one row.
            rvSelectedTagList.layoutManager =
                LinearLayoutManager(rvSelectedTagList.context, LinearLayoutManager.HORIZONTAL, false)

            ivAddTag.setOnClickListener {
                // The sheet hands back its full selection. The list is cleared before addAll so
                // that opening the sheet again replaces the tags instead of adding duplicates.
                AddAndSelectTagBottomSheetFragment {
                        mViewModel.selectedTags.run {
                            clear()
                            addAll(it)
                        }
                        bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
                    }.show(
                        childFragmentManager,
                        "add_select_tags_bottom_dialog_fragment"
                    )
            }

            ivHostProfilePic.setOnClickListener {
                // Only the permission request runs here; the picker sheet opens from the launcher
                // callback once the permissions are settled.
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }
            ivDeleteHostProfilePic.setOnClickListener {
                ivDeleteHostProfilePic.hide()

                // Clearing both the path and the flag makes the view model treat the host as
                // having no picture, while the lines below bring back the empty placeholder look.
                mViewModel.hostProfileImagePath = null
                mViewModel.isHostProfilePicSelected = false

                requireContext().run {
                    ivHostProfilePic.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_semi_round_dash_stroke_light_gray
                        )
                    ivHostProfilePic.setImageResource(R.drawable.ic_add_circle)
                    // Converts 36 dp to pixels as dpi / 160. For example, 480 dpi gives 3.0, so
                    // the padding is 108 px on each side.
                    val dp =
                        (36 * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
                    ivHostProfilePic.setPadding(dp, dp, dp, dp)
                }
            }
            // Whenever the adapter calls back, the list is rebuilt from the view model's
            // selectedTags.
            selectedTagListAdapter = SelectedTagListAdapter {
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }

            // Edit mode: the view is filled from the passed host, and the view model is told to
            // edit rather than create.
            args.hostDetail?.let { hostDetail ->
                if (!hostDetail.hostImage.isNullOrEmpty()) {
                    // A loaded photo fills the view, so the dashed background and placeholder
                    // padding are removed.
                    ivHostProfilePic.background = null
                    ivHostProfilePic.setPadding(0, 0, 0, 0)
                    ivHostProfilePic.setGlideRoundedImage(hostDetail.hostImage)
                    ivDeleteHostProfilePic.show()
                }

                mViewModel.run {
                    toolbarTitle.value = R.string.toolbar_title_edit_host
                    isEditHost = true
                    // Marks a picture as present only when the host already has one; otherwise the
                    // flag keeps its default.
                    if (!hostDetail.hostImage.isNullOrEmpty())
                        isHostProfilePicSelected = true
                    hostId = hostDetail.id
                    hostFirstName.value = hostDetail.firstName
                    hostLastName.value = hostDetail.lastName
                    hostEmail.value = hostDetail.email
                    hostDescription.value = hostDetail.description

                    selectedTags.run {
                        clear()
                        addAll(hostDetail.tags.map { it.name })
                    }

                    // Matches the stored gender against the first element of the four
                    // AppConstants.GENDER entries, in order, and sets exactly one radio flag true.
                    // A value that matches no entry leaves all four flags as they were.
                    when (hostDetail.gender) {
                        AppConstants.GENDER[0].first -> {
                            isManRadioChecked.value = true
                            isWomenRadioChecked.value = false
                            isNonBinaryRadioChecked.value = false
                            isOtherRadioChecked.value = false
                        }
                        AppConstants.GENDER[1].first -> {
                            isManRadioChecked.value = false
                            isWomenRadioChecked.value = true
                            isNonBinaryRadioChecked.value = false
                            isOtherRadioChecked.value = false
                        }
                        AppConstants.GENDER[2].first -> {
                            isManRadioChecked.value = false
                            isWomenRadioChecked.value = false
                            isNonBinaryRadioChecked.value = true
                            isOtherRadioChecked.value = false
                        }
                        AppConstants.GENDER[3].first -> {
                            isManRadioChecked.value = false
                            isWomenRadioChecked.value = false
                            isNonBinaryRadioChecked.value = false
                            isOtherRadioChecked.value = true
                        }
                    }
                    // The Yes and No flags are always opposites, taken from isUnlisted.
                    isYesRadioChecked.value = hostDetail.isUnlisted
                    isNoRadioChecked.value = !hostDetail.isUnlisted
                }

                // The email field is locked in edit mode, so the host's email cannot change
                // through this form.
                tilEmail.isEnabled = false
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }
        }
    }

    /**
     * Both observers react to Loading, Success and Error in the same way. Success hides the
     * progress bar, shows a toast and navigates to the hosts list with an empty Bundle. Error
     * hides the progress bar and shows the state's message.
     */
    override fun observeAPICall() {
        mViewModel.createHostLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            if (state is State.Loading) {
                AppUtils.showProgressBar(requireContext())
            } else if (state is State.Success) {
                AppUtils.hideProgressBar()
                showToast(
                    requireContext(),
                    getString(R.string.message_host_created_successfully)
                )
                findNavController().navigate(
                    R.id.action_createHostFragment_to_hostsFragment,
                    Bundle()
                )

            } else if (state is State.Error) {
                AppUtils.hideProgressBar()
                showToast(requireContext(), state.message)
            }

        })


        // Mirrors the create observer; only the success message differs.
        mViewModel.editHostLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            if (state is State.Loading) {
                AppUtils.showProgressBar(requireContext())
            } else if (state is State.Success) {
                AppUtils.hideProgressBar()
                showToast(
                    requireContext(),
                    getString(R.string.message_host_edited_successfully)
                )
                findNavController().navigate(
                    R.id.action_createHostFragment_to_hostsFragment,
                    Bundle()
                )
            } else if (state is State.Error) {
                AppUtils.hideProgressBar()
                showToast(requireContext(), state.message)
            }

        })
    }

    override fun initializeObserver() {
        // The resource is resolved first, and a string that is blank after resolution is skipped
        // so that no empty snackbar appears.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { resId ->
            if (getString(resId).isNotBlank())
                mViewBinding.rootLayout.snackbar(getString(resId))
        })

        // The unlisted label follows the Yes radio. Checked shows the not-published text, and
        // unchecked (including No) shows the published text.
        mViewModel.isYesRadioChecked.observe(viewLifecycleOwner) { isChecked ->
            if (isChecked) {

                mViewBinding.tvUnlisted.text = getString(R.string.label_episode_not_published)
            } else {
                mViewBinding.tvUnlisted.text = getString(R.string.label_episode_published)

            }
        }
    }

    /**
     * A non-empty list passes its items to the adapter, attaches the adapter and hides the "add
     * tag" hint. An empty list hides the RecyclerView and shows the hint again.
     */
    fun bindSelectedTagToHorizontalRecyclerview(data: ArrayList<String>) {
        if (data.isNotEmpty()) {
            selectedTagListAdapter.addItems(data)
            mViewBinding.apply {
                rvSelectedTagList.apply {
                    show()
                    adapter = selectedTagListAdapter
                }
                tvLabelAddTag.visibility = View.GONE
            }
        } else {
            mViewBinding.apply {
                tvLabelAddTag.show()
                rvSelectedTagList.visibility = View.GONE
            }
        }
    }


    //------------------------IMAGE----------------------------------------------
    private val permReqLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.all { it }) {
            // Every requested permission was granted. The picker sheet reports 0 for the camera
            // (request code 1001) and 1 for the gallery (request code 1002); any other value does
            // nothing.
            ImagePickerBottomSheetFragment {
                when (it) {
                    0 -> {
                        startActivityForResult(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001
                        )
                    }

                    1 -> {
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ).apply {
                            startActivityForResult(
                                this, 1002
                            )
                        }
                    }

                }
            }.show(childFragmentManager, "image_picker_bottom_dialog_fragment")
        } else {
            // Not every permission was reported as granted, so the current grant state is checked
            // again through AppUtils.hasPermissions. If that check passes, the same picker sheet
            // opens.
            if (AppUtils.hasPermissions(requireActivity(), PERMISSION_LIST.toTypedArray())) {
                ImagePickerBottomSheetFragment {
                    when (it) {
                        0 -> {
                            startActivityForResult(
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001
                            )
                        }

                        1 -> {
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ).apply {
                                startActivityForResult(
                                    this, 1002
                                )
                            }
                        }

                    }

                }.show(childFragmentManager, "image_picker_bottom_dialog_fragment")
            } else {
                // The permissions are still missing. The dialog's action starts the request again,
                // so the user can retry as often as the dialog is confirmed.
                AppUtils.showCustomAlertDialogBox(
                    requireContext(),
                    getString(R.string.message_access_permission)
                ) {

                    permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
                }

            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                1002 -> {
                    data?.let {
                        it.data?.let {
                            // A gallery pick supplies a content URI that goes straight to the
                            // cropper; a missing Intent or URI is ignored.
                            AppUtils.openCropper(it, requireContext(), this, false)
                        }
                    }
                }

                1001 -> {
                    // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small thumbnail
                    // Bitmap under the "data" extra. It is written to a file so that the cropper
                    // gets a file URI. If the Bitmap is missing, the return ends handling with no
                    // message.
                    val imageFile = saveImgFile(
                        data?.extras?.get("data") as? Bitmap ?: return,
                        requireContext()
                    )
                    AppUtils.openCropper(
                        Uri.fromFile(imageFile), requireContext(), this, false
                    )
                }

                UCrop.REQUEST_CROP -> {
                    // data!! assumes the cropper always returns an Intent with RESULT_OK and
                    // throws if it does not.
                    UCrop.getOutput(data!!)?.let {
                        it.path?.let { path ->

                            lifecycleScope.launch {
                                mViewBinding.run {

                                    // Shows a progress indicator and clears the old picture while
                                    // the cropped image is compressed.
                                    pbHostProfilePic.show()
                                    ivHostProfilePic.setImageDrawable(null)
                                    ivHostProfilePic.setPadding(0, 0, 0, 0)
                                    context?.let {
                                        // The view model keeps the compressed file's path for
                                        // upload and sets the selected flag. The preview below
                                        // loads the uncompressed cropped path instead.
                                        mViewModel.hostProfileImagePath =
                                            AppUtils.compressImageFile(it, path)

                                        mViewModel.isHostProfilePicSelected = true

                                        withContext(Dispatchers.Main) {
                                            pbHostProfilePic.visibility = View.GONE
                                            ivHostProfilePic.setGlideRoundedImage(path)
                                            ivDeleteHostProfilePic.show()
                                        }
                                    }
                                }
                            }


                        }
                    } ?: run {
                        // Reached when the cropper reports success but gives no output URI.
                        showToast(
                            requireContext(),
                            getString(R.string.message_cannot_retrieve_cropped_image)
                        )
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error with an attached Throwable gets the "cannot retrieve" message; without
            // one, a generic unexpected-error message is shown.
            UCrop.getError(data!!)?.let {
                showToast(requireContext(), getString(R.string.message_cannot_retrieve_selected_image));
            }?:run {
                showToast(requireContext(), getString(R.string.message_unexpected_error))
            }
        }
    }

    /**
     * Hides the hosting activity's toolbar on every resume, because this screen draws its own
     * toolbar. Activities other than CreatorDashboardActivity are left unchanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    companion object {
        /**
         * On Android 13 (TIRAMISU) and later only CAMERA is requested; earlier versions also
         * request READ_EXTERNAL_STORAGE for the gallery pick.
         */
        private val PERMISSION_LIST =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                Manifest.permission.CAMERA
            )
            else listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )

    }
}
