/*
 * Lets the user edit an existing sochgram's title, cover picture, publish state and community
 * tags, then sends the edit and returns to the dashboard. setupUI seeds the view model's title,
 * sochgramImage, isPublished, selectedCommunity and selectedCommunityIds from the navigation
 * arguments, and the widgets then update those fields in place. A new picture goes through the
 * permission launcher, the picker bottom sheet, a camera (1001) or gallery (1002) result, the
 * UCrop cropper, and finally compression into sochgramImage. The save button sends the edit only
 * when the tag adapter holds at least one community, and the LiveData observer handles the
 * outcome.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentEditSochgramBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentClickListener4
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.SelectedCommunityTagListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.EditSochgramViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.saveImgFile
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@AndroidEntryPoint
class EditSochgramFragment() : Hilt_EditSochgramFragment<EditSochgramViewModel, FragmentEditSochgramBinding>() {
    override val mViewModel: EditSochgramViewModel by viewModels()
    /**
     * Supplies categoryList, which is refreshed in onResume and used to turn selected community
     * names back into ids.
     */
    val categoryListViewModel: AddCategoryViewModel by viewModels()

    /**
     * Arguments passed to this screen through navigation
     * */
    private val args: EditSochgramFragmentArgs by navArgs()
    /**
     * Assigned near the end of setupUI. The save button and
     * bindSelectedTagToHorizontalRecyclerview both read it, so neither may run before setupUI has
     * assigned it.
     */
    private lateinit var selectedCommunityTagListAdapter: SelectedCommunityTagListAdapter
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentEditSochgramBinding {
        return FragmentEditSochgramBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {

    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        // The save button is re-enabled on both success and error. On success the fragment also
        // starts ListenerDashboardActivity and finishes the current activity rather than
        // navigating up.
        mViewModel.editSochgramLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_sochgram_updated_successfully))
                    mViewBinding.btnEditSochgram.isEnabled=true
                    requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                    requireActivity().finish()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                    mViewBinding.btnEditSochgram.isEnabled = true
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode first. A UCrop.RESULT_ERROR is therefore handled whatever the
        // requestCode, and cancelled results fall through silently.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        // Only the file path of the cropped Uri is used. A null path shows a toast
                        // instead of updating the picture.
                        val resultUri = UCrop.getOutput(data!!)
                        val resultUriPath = resultUri?.path
                        if (resultUriPath != null) {
                            lifecycleScope.launch {
                                // The spinner shows, and the placeholder icon and its padding are
                                // cleared so the cropped picture can fill the view.
                                mViewBinding.pbAudioPic.show()
                                mViewBinding.ivAddAudioPic.setImageDrawable(null)
                                mViewBinding.ivAddAudioPic.setPadding(0, 0, 0, 0)
                                context?.let {
                                    // The compressed image replaces the picture that editSochgram
                                    // will send. The preview in ivAddAudioPic uses the cropped
                                    // file path directly.
                                    mViewModel.sochgramImage =
                                        AppUtils.compressImageFile(it, resultUriPath)
                                    mViewBinding.ivAudioPic.setGlideRoundedImage(mViewModel.sochgramImage)
                                    withContext(Dispatchers.Main) {
                                        mViewBinding.ivAddAudioPic.setGlideRoundedImage(
                                            resultUriPath.toString()
                                        )
                                        mViewBinding.ivEditAudioPic.show()
                                        mViewBinding.pbAudioPic.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                        }
                    }

                    // Camera result for the request code used in openImagePicker. Without
                    // EXTRA_OUTPUT the camera returns only a thumbnail Bitmap under "data", and
                    // the branch returns silently if it is absent.
                    1001 -> {
                        val thumbnail: Bitmap = data?.extras?.get("data") as? Bitmap ?: return
                        // The bitmap is written to a file because the cropper needs a file Uri as
                        // its source.
                        val imgFile: File = thumbnail.saveImgFile(requireContext())
                        val selUri: Uri = Uri.fromFile(imgFile)
                        // The cropper is handed this fragment, so its result comes back here under
                        // UCrop.REQUEST_CROP.
                        AppUtils.openCropper(selUri, requireContext(), this, false)
                    }

                    1002 -> {
                        // The gallery result carries the picked image's Uri in data. A null Uri
                        // skips cropping.
                        val selectedImage: Uri? = data?.data
                        selectedImage?.let {
                            AppUtils.openCropper(it, requireContext(), this, false)
                        }
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                // The crop error is only used to choose a toast message; no state is changed.
                val cropError = UCrop.getError(data!!)
                if (cropError != null) {
                    requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
                } else {
                    requireContext().showToast(getString(R.string.message_unexpected_error))
                }
            }

        }
    }

    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The view model is seeded from the arguments before any widget reads from it.
            mViewModel.title = args.sochTitle
            mViewModel.sochgramImage = args.sochImage
            // this is to set the sochgram pic
            ivAudioPic.setGlideRoundedImage(args.sochImage)
            etSochgramTitle.setText(mViewModel.title)
            // tvAudioName mirrors the edit text. The save button reads the title from tvAudioName,
            // so the TextWatcher below must keep the two in sync.
            tvAudioName.text = etSochgramTitle.text.toString()
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The callback is tied to the view lifecycle, so it is removed with the view. It shows
            // the bottom navigation again, which onResume hides.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            etSochgramTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        tvAudioName.text = etSochgramTitle.text.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    return
                }
            })

            // The pencil icon, and with it the whole picture-changing flow, is offered only when
            // the editImage argument is true.
            if (args.editImage) {
                ivEditAudioPic.show()
            } else {
                ivEditAudioPic.visibility = View.GONE
            }

            ivEditAudioPic.setOnClickListener {
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }


            rvSelectedCommunitiesList.layoutManager =
                LinearLayoutManager(
                    rvSelectedCommunitiesList.context, RecyclerView.HORIZONTAL, false
                )

            ivAddCommunities.setOnClickListener(SignUpFragmentClickListener4(7, this@EditSochgramFragment))

            // Setting default value
            mViewModel.isPublished = args.sochPublish
            // The radio buttons are set before the change listener is attached, so this initial
            // state does not fire it.
            if (mViewModel.isPublished) {

                rbPublish.isChecked = true
                rbDraft.isChecked = false

            } else {
                rbPublish.isChecked = false
                rbDraft.isChecked = true
            }
            rgPublish.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_draft -> {
                        mViewModel.isPublished = false
                    }

                    R.id.rb_publish -> {
                        mViewModel.isPublished = true
                    }
                }
            }

            // onClick listener on edit sochgram button
            btnEditSochgram.setOnClickListener {
                // A title is taken on every click. The edit is sent only when the adapter holds at
                // least one tag; otherwise a snackbar asks for one.
                mViewModel.title = tvAudioName.text.toString()
                // checking if any community is selected or not
                if (selectedCommunityTagListAdapter.items.isNotEmpty()) {


                    mViewModel.editSochgram(args.sochId.toString())

                } else {
                    mViewBinding.rootLayout.snackbar(getString(R.string.message_select_community))
                    btnEditSochgram.isEnabled = true
                }
            }
        }
        // Whenever the adapter invokes this callback, selectedCommunityIds is rebuilt from scratch
        // by matching names in selectedCommunity against categoryList. For example, names
        // ["Music"] and categories {3,"Music"} and {5,"Art"} give ids [3]. If categoryList has not
        // loaded yet, the ids end up empty.
        selectedCommunityTagListAdapter =
            SelectedCommunityTagListAdapter { structIdL ->
                // Clear existing selected community ids
                mViewModel.selectedCommunityIds.clear()

                // Iterate over all available categories
                 categoryListViewModel.categoryList.forEach { result ->

                    // Check if the current result's name is among the selected communities
                    if (mViewModel.selectedCommunity.contains(result.name)) {
                        // Add the matching category's ID to the selected community IDs list
                        mViewModel.selectedCommunityIds.add(result.id)
                    }

                }
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedCommunity)
            }
        // The initial names and ids come straight from the arguments, in matching order, so they
        // do not depend on the category fetch having finished.
        mViewModel.selectedCommunity.addAll(args.community.map { it.name })
        mViewModel.selectedCommunityIds.addAll(args.community.map { it.id })
        bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedCommunity)
    }

    /**
     * This function is used to bind the data to the selected community recyclerview
     * */
    fun bindSelectedTagToHorizontalRecyclerview(selectedCommunity: ArrayList<String>) {
        // checking if the selected community is not empty
        if (selectedCommunity.isNotEmpty()) {
            // adding the selected community to the selected community list
            selectedCommunityTagListAdapter.addItems(selectedCommunity)
            // setting the visibility of the recyclerview to visible
            mViewBinding.rvSelectedCommunitiesList.show()
            // setting the adapter to the recyclerview
            mViewBinding.rvSelectedCommunitiesList.adapter = selectedCommunityTagListAdapter
            // setting the visibility of the label to gone
            mViewBinding.tvLabelAddCommunities.visibility = View.GONE
            // setting the visibility of the add community button to gone
            mViewBinding.ivAddCommunities.visibility = View.GONE

        } else {
            // setting the visibility of the label to visible
            mViewBinding.tvLabelAddCommunities.show()
            // setting the visibility of the recyclerview to gone
            mViewBinding.rvSelectedCommunitiesList.visibility = View.GONE
            // setting the visibility of the add community button to visible
            mViewBinding.ivAddCommunities.show()

        }
    }

    // onResume hides the bottom navigation
    override fun onResume() {
        super.onResume()
        // Fetched on each resume so the adapter callback has current categories when it maps names
        // to ids.
        categoryListViewModel.getCategoryList()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    companion object {
        /**
         * On API 33 and above, READ_EXTERNAL_STORAGE is not requested and only CAMERA is asked
         * for.
         */
        val PERMISSION_LIST =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                Manifest.permission.CAMERA,
            )
            else listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
    }

    /**
     * Registered as a property initializer so the registration happens while the fragment is being
     * created. Every permission must be granted to open the picker; otherwise
     * requestAllPermissions re-checks and can show a dialog that launches the request again.
     */
    val permReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.entries.all { it.value }
            if (granted) openImagePicker()
            else requestAllPermissions()
        }

    /**
     * Opens the image picker if the permissions are already granted,
     * otherwise explains why they are needed and asks for them again
     * */
    private fun requestAllPermissions() {
        // Checks the current grant state once more, so the picker still opens if every permission
        // is already held.
        if (AppUtils.hasPermissions(requireActivity(), PERMISSION_LIST.toTypedArray())) {
            openImagePicker()
        } else {
            AppUtils.showCustomAlertDialogBox(
                requireContext(),
                getString(R.string.message_access_permission)
            ) {
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }
        }
    }

    /**
     * This function is used to open the image picker bottom sheet dialog
     * fragment to pick image from camera or gallery
     * */
    @Suppress("DEPRECATION")
    private fun openImagePicker() {
        // Mode 0 opens the camera under request code 1001 and mode 1 the gallery under 1002;
        // onActivityResult routes on these codes. Any other mode does nothing.
        val imagePickerBottomSheetFragment = ImagePickerBottomSheetFragment { mode ->
            when (mode) {
                // if mode is 0 then open camera
                0 -> {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
                }
                // if mode is 1 then open gallery
                1 -> {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), 1002
                    )
                }
            }
        }
        // Shown in the child fragment manager under a fixed tag.
        imagePickerBottomSheetFragment
            .show(
                childFragmentManager,
                "image_picker_bottom_dialog_fragment"
            )
    }

}
