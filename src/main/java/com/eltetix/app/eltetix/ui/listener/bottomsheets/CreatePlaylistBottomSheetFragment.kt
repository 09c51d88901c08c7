/*
 * Lets the user create a new playlist or edit an existing one, with a title, a description and an
 * optional cover image. Tapping the cover asks for camera and storage permissions; once all are
 * granted, a chooser starts the camera (request 1001) or the gallery (request 1002).
 * onActivityResult then sends either image to the cropper, and the cropped result becomes the
 * cover. On apply, the form text goes into the view model, is validated, and leads to editPlaylist
 * or createPlaylist depending on the navigation arguments. Two observers show progress, report the
 * outcome and close the sheet on success, while cover state lives in the view model's shared
 * fields.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.CreatePlaylistBottomSheetBinding
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.viewmodels.CreatePlaylistViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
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

@AndroidEntryPoint
class CreatePlaylistBottomSheetFragment :
    Hilt_CreatePlaylistBottomSheetFragment<CreatePlaylistViewModel, CreatePlaylistBottomSheetBinding>(), View.OnClickListener {
    /**
     * The view model holds all form state (title, description, cover path and selection flag), so
     * values set here are what createPlaylist and editPlaylist read later.
     */
    override val mViewModel: CreatePlaylistViewModel by viewModels()
    /**
     * Navigation arguments decide between create and edit mode, and in edit mode they supply the
     * playlist's id, image, name and description.
     */
    private val args: CreatePlaylistBottomSheetFragmentArgs by navArgs()

    companion object {
        // From Android 13 (TIRAMISU) up only CAMERA is requested; on older versions
        // READ_EXTERNAL_STORAGE is also requested, for reading the gallery.
        val PERMISSION_LIST = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    // ------ ACTIVITY RESULT LAUNCHER: PERMISSION RESULT CALLBACK ------
    val permReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                // The chooser opens only when every requested permission came back granted; if any
                // is denied, nothing happens and no message is shown.
                openImagePicker()
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreatePlaylistBottomSheetBinding =
        CreatePlaylistBottomSheetBinding.inflate(inflater, container, false)

    /**
     * Handles the results of the camera, the gallery and the UCrop activity.
     *
     * Images from the camera (request code 1001) and the gallery (request code 1002) are passed on to the cropper;
     * the cropped image ([UCrop.REQUEST_CROP]) is shown as the playlist cover and compressed for upload.
     * A [UCrop.RESULT_ERROR] result shows an error toast.
     *
     * @param requestCode the code the activity was started with
     * @param resultCode  the result code returned by the activity
     * @param data        the returned intent, may be null
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are routed by result code first: RESULT_OK branches on the request code,
        // UCrop.RESULT_ERROR shows a toast, and any other result, such as a cancelled picker, is
        // ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        //result from UCrop cropped activity
                        val resultUri = UCrop.getOutput(data!!)
                        // A crop that returns no output Uri, or a Uri without a file path, gets
                        // the same cannot-retrieve toast.
                        if (resultUri != null) {
                            val filePath = resultUri.path
                            if (filePath != null) {
                                // Runs in lifecycleScope, so the work is cancelled when the
                                // fragment is destroyed. The preview is updated before the file is
                                // compressed.
                                lifecycleScope.launch {
                                    mViewBinding.pbEpisodeCover.show()
                                    mViewBinding.ivPlaylistCover.setImageDrawable(null)
                                    // Padding is cleared so the cropped image fills the whole view
                                    // instead of sitting inset.
                                    mViewBinding.ivPlaylistCover.setPadding(0, 0, 0, 0)
                                    mViewBinding.ivPlaylistCover.setGlideRoundedImage(filePath)
                                    mViewBinding.ivDeletePlaylistCover.show()

                                    // If the fragment is already detached, the coroutine stops
                                    // here, and neither the compressed path nor the selection flag
                                    // is updated.
                                    val context = context ?: return@launch
                                    // The view model keeps the compressed file's path, not the
                                    // cropped file's path, as the cover to send.
                                    mViewModel.playlistCoverImagePath = AppUtils.compressImageFile(
                                        context,
                                        filePath
                                    )
                                    // The flag is set only after the path is stored, so a selected
                                    // cover always has a path in the view model.
                                    mViewModel.isPlaylistCoverImageSelected = true
                                    withContext(Dispatchers.Main) {
                                    }
                                }
                            } else {
                                requireContext().showToast(
                                    getString(R.string.message_cannot_retrieve_cropped_image)
                                )
                            }
                        } else {
                            requireContext().showToast(
                                getString(R.string.message_cannot_retrieve_cropped_image)
                            )
                        }
                    }

                    // The camera intent returns only a bitmap in the "data" extra. If that extra
                    // is missing or is not a Bitmap, the method returns without feedback.
                    1001 -> {
                        //result from camera to UCrop and launching the cropped activity
                        val cameraBitmap = data?.extras?.get("data") as? Bitmap ?: return
                        // The bitmap is written to a file because the cropper is handed a file Uri
                        // rather than a bitmap.
                        val file = cameraBitmap.saveImgFile(requireContext())
                        val fileUri = Uri.fromFile(file)
                        val context = requireContext()
                        AppUtils.openCropper(
                            fileUri,
                            context,
                            this@CreatePlaylistBottomSheetFragment,
                            false
                        )
                    }

                    // The gallery returns the chosen image as a content Uri in the intent data. A
                    // null Uri is ignored without any message.
                    1002 -> {
                        //result from image gallery to UCrop and launching the cropping activity
                        val imageUri = data?.data
                        if (imageUri != null) {
                            val context = requireContext()
                            AppUtils.openCropper(
                                imageUri,
                                context,
                                this@CreatePlaylistBottomSheetFragment,
                                false
                            )
                        }
                    }
                }
            }

            // A UCrop error with a Throwable attached gets the cannot-retrieve-image toast; one
            // without gets the generic unexpected-error toast.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data!!)
                if (cropError != null) {
                    requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
                } else {
                    requireContext().showToast(getString(R.string.message_unexpected_error))
                }
            }
        }
    }

    /**
     * Observes the messages from the viewModel, which inform of any constraint not met on the form,
     * and shows them to the user via SnackBar.
     */
    override fun initializeObserver() {
        // Each message is a string resource id wrapped in an event, so it is handled once. Text
        // that resolves to blank is not shown.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            val msg = getString(message)
            if (msg.isNotBlank()) {
                mViewBinding.rootLayout.snackbar(getString(message))
            }
        })
    }

    /**
     * Observes the create and edit playlist liveData and proceeds as per the retrieved result.
     * 1. LOADING: show loading to the user
     * 2. SUCCESS: show success toast and dismiss the sheet
     * 3. ERROR: show error toast
     */
    override fun observeAPICall() {
        // The progress bar is shown on Loading and hidden on both Error and Success, so every
        // request that starts loading ends by hiding it.
        mViewModel.createPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }

                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_new_playlist_created_successfully))
                    // Popping the back stack dismisses this sheet and returns to the screen that
                    // opened it.
                    findNavController().popBackStack()
                }
            }
        })

        // Same flow as creation; only the success text differs.
        mViewModel.editPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }

                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.playlist_title_updated))
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * fragment lifecycle create method
     *
     * @param savedInstanceState it contains the previously saved state of the fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets up the listeners and, when editing, fills the form with the playlist's current values.
     */
    override fun setupUI() {
        // ------ onClickListeners ------
        mViewBinding.btnApply.setOnClickListener(this)
        mViewBinding.btnCancel.setOnClickListener(this)
        mViewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        // Permissions are requested on every tap; the launcher callback, not this listener, opens
        // the chooser.
        mViewBinding.ivPlaylistCover.setOnClickListener {
            //request permissions; the image picker opens once they are granted
            RequestAllPermissionsAction(this).invoke()
        }
        // Clearing the flag makes the view model treat the playlist as having no cover; the delete
        // icon hides until a new image is cropped.
        mViewBinding.ivDeletePlaylistCover.setOnClickListener {
            mViewModel.isPlaylistCoverImageSelected = false
            mViewBinding.ivPlaylistCover.setImageDrawable(null)
            mViewBinding.ivDeletePlaylistCover.visibility = View.GONE
        }

        // In edit mode the form is prefilled and the toolbar title and apply button text change to
        // the edit wording.
        if (args.editPlaylist) {
            // The image argument is compared with the literal text "null", which here marks a
            // playlist without a cover, so no cover is loaded in that case.
            if (args.playlistImage != "null") {
                mViewModel.playlistImage.value = args.playlistImage
                mViewModel.isPlaylistCoverImageSelected = true
                // The background is removed so the existing cover shows without the default
                // backdrop.
                mViewBinding.ivPlaylistCover.background = null
                mViewBinding.ivPlaylistCover.apply {
                    setPadding(0, 0, 0, 0)
                    setGlideRoundedImage(mViewModel.playlistImage.value)
                }

                mViewBinding.ivDeletePlaylistCover.show()
            }
            // The prefilled title is also written to the view model, so its state matches the
            // field before the user types anything.
            if (args.playlistName!!.isNotBlank()) {
                mViewBinding.tieTitle.setText(Editable.Factory.getInstance().newEditable(args.playlistName!!))
                mViewModel.playlistTitle.value = mViewBinding.tieTitle.text.toString()
            }
            if (args.playlistDesc!!.isNotBlank()) {
                mViewBinding.tieDesc.setText(Editable.Factory.getInstance().newEditable(args.playlistDesc!!))
                mViewModel.playlistDescription.value = mViewBinding.tieDesc.text.toString()
            }

            mViewBinding.tvToolbarTitle.text = getString(R.string.edit_playlist)
            mViewBinding.btnApply.text = getString(R.string.update)
        }
    }

    /**
     * onClickListener
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_apply -> {
                // The current field text is copied in right before validation, so the check and
                // the request use what is on screen, not stale values.
                mViewModel.playlistTitle.value = mViewBinding.tieTitle.text.toString()
                mViewModel.playlistDescription.value = mViewBinding.tieDesc.text.toString()

                // When validation fails, nothing is sent and the sheet stays open.
                if (!mViewModel.formValidation()) {
                    return
                } else if (args.editPlaylist) {
                    // The playlist id argument is turned into a String before it is passed to
                    // editPlaylist.
                    val playlistId = args.playlistId.toString()
                    mViewModel.editPlaylist(playlistId)
                } else {
                    mViewModel.createPlaylist()
                }
            }

            R.id.btn_cancel -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The chooser gets a listener mapping option 0 to the camera (request 1001) and option 1 to
     * the gallery (request 1002); onActivityResult then matches those codes.
     */
    private fun openImagePicker() {
        val imagePickerBottomSheetFragment =
            ImagePickerBottomSheetFragment(OpenImagePickerOptionListener(this))
        imagePickerBottomSheetFragment.show(childFragmentManager, imagePickerBottomSheetFragment.tag)
    }
}
