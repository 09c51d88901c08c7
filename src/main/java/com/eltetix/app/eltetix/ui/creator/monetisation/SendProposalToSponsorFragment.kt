/*
 * Builds the screen where a creator sends a sponsorship proposal for one show to a chosen sponsor
 * brand, using the show id and brand details passed as navigation arguments. Loading runs as a
 * chain: creating the fragment requests the native sponsorship list, its success requests the
 * host-read list, and that success requests the show's episodes. One progress bar spans the whole
 * chain and is hidden when the episodes arrive or when any step fails. Image selection runs from a
 * permission request through a camera-or-gallery bottom sheet into a cropper, whose result is
 * compressed and stored on the view model. A separate picker sends a chosen audio pitch file to
 * the view model, and a successful proposal creation navigates to the monetisation screen.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentSendProposalToSponsorBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.HostReadSponsorshipListAdapter
import com.eltetix.app.eltetix.ui.creator.adapters.NativeSponsorshipListAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.saveImgFile
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendProposalToSponsorFragment: Hilt_SendProposalToSponsorFragment<SendProposalToSponsorViewModel, FragmentSendProposalToSponsorBinding>() {

    /**
     * When every requested permission is granted the picker sheet opens at once; a map with no
     * entries also counts as all granted. Otherwise the permissions are checked again, and only if
     * they are still missing does a dialog explain why they are needed and request them again when
     * it is confirmed.
     */
    private val permReqLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // option 0 takes a photo with the camera, option 1 picks one from the gallery
            ImagePickerBottomSheetFragment { imagePickerOption ->
                when (imagePickerOption) {
                    0 -> {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Request code 1001 is matched in onActivityResult, which expects the
                        // thumbnail bitmap the camera returns in the result extras.
                        startActivityForResult(intent, 1001)
                    }
                    1 -> {
                        val intent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        // Request code 1002 is matched in onActivityResult, which reads the picked
                        // image URI from the result intent.
                        startActivityForResult(intent, 1002)
                    }
                }
            }.show(childFragmentManager, "image_picker_bottom_dialog_fragment")
        } else {
            if (AppUtils.hasPermissions(requireActivity(), PERMISSION_LIST.toTypedArray())) {
                ImagePickerBottomSheetFragment { imagePickerOption ->
                    when (imagePickerOption) {
                        0 -> {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            startActivityForResult(intent, 1001)
                        }
                        1 -> {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            startActivityForResult(intent, 1002)
                        }
                    }
                }.show(childFragmentManager, "image_picker_bottom_dialog_fragment")
            } else {
                AppUtils.showCustomAlertDialogBox(
                    requireContext(),
                    getString(R.string.message_access_permission)
                ) {
                    permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
                }
            }
        }
    }

    /**
     * Supplies the show id and the sponsor brand details (id, name, optional image) that setupUI
     * copies into the view model.
     */
    private val args: SendProposalToSponsorFragmentArgs by navArgs()

    /**
     * The lazy value is computed once, so the adapter is null only if it is first read while no
     * context is attached, and later reads reuse that result.
     */
    private val nativeSponsorshipListAdapter: NativeSponsorshipListAdapter? by lazy {
        context?.run {
            NativeSponsorshipListAdapter(mViewModel)
        }
    }

    private val hostReadSponsorshipListAdapter: HostReadSponsorshipListAdapter? by lazy {
        context?.run {
            HostReadSponsorshipListAdapter(mViewModel, this@SendProposalToSponsorFragment)
        }
    }

    /**
     * A second view model scoped to this fragment, used only to load the episodes of the show
     * being monetised.
     */
    private val episodesViewModel: EpisodesViewModel by viewModels()

    private val selectMonetizationPitchAudioFromFileResult = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null)
            mViewModel.selectMonetizationPitchAudioFromFile(AppUtils.getAudioFileFromUri(requireContext(), uri))
        else
            context?.showToast(getString(R.string.message_cannot_get_the_selected_file))
    }
    override val mViewModel: SendProposalToSponsorViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSendProposalToSponsorBinding {
        return FragmentSendProposalToSponsorBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // Messages arrive as string resource ids wrapped in events, so each one is shown once and
        // blank strings are skipped.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            val msg = getString(message)
            if(msg.isNotBlank())
                mViewBinding.rootLayout.snackbar(getString(message))
        })
    }

    override fun observeAPICall() {
        mViewModel.nativeSponsorshipListLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            state.let {
                when(it) {
                    is State.Loading -> {
                        // The progress bar shown here stays up through the host-read and episode
                        // requests and is hidden by the last step or by any error.
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        nativeSponsorshipListAdapter?.addItems(it.data)

                        // Starting the host-read request only after the native list succeeds keeps
                        // the requests in order, so a failure stops the chain there.
                        mViewModel.getHostReadSponsorshipList()
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        })

        mViewModel.hostReadSponsorshipListLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            state.let {
                when(it) {
                    is State.Loading -> {

                    }

                    is State.Success -> {
                        hostReadSponsorshipListAdapter?.addItems(it.data)

                        // The episode request uses the show id from the navigation arguments.
                        episodesViewModel.getShowEpisodeList(args.showId)
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        })

        // This observer takes the state directly rather than through EventObserver, so a new view
        // observer receives the latest state again; clearing before adding keeps the episode list
        // from holding duplicates.
        episodesViewModel.showEpisodeListLiveData.observe(viewLifecycleOwner) { state ->
            state.let {
                when(it) {
                    is State.Loading -> {

                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        mViewModel.showEpisodeList.clear()
                        mViewModel.showEpisodeList.addAll(it.data)
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        }

        mViewModel.createMonetizationLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            state.let {
                when(it) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_monetisation_created_successfully))

                        // Goes to the monetisation screen with an empty argument bundle once the
                        // proposal has been created.
                        findNavController().navigate(
                            R.id.action_sendProposalToSponsorFragment_to_monetisationFragment,
                            Bundle()
                        )
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The cropper result is the last step of both image paths: gallery and camera
                // results are first sent through openCropper, which returns here.
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data!!)

                    resultUri?.let {
                        it.path?.let { path ->
                            mViewBinding.ivListenerStatsCover.run {
                                // Removes the background and padding so the cropped image fills
                                // the whole view.
                                background = null
                                setPadding(0, 0, 0, 0)
                                setGlideRoundedImage(path)
                            }

                            // Compression runs in a coroutine tied to the fragment's lifecycle;
                            // the selected flag is set only after the compressed path is stored,
                            // and nothing is stored if the fragment has lost its context.
                            lifecycleScope.launch {
                                context?.let { c ->
                                    mViewModel.listenerStatsImagePath =
                                        AppUtils.compressImageFile(c, path)
                                    mViewModel.isListenerStatsImageSelected = true
                                }
                            }
                        } ?: run {
                            requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                        }
                    } ?: run {
                        requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                    }
                }

                // image picked from the gallery
                1002 -> {
                    data?.data?.let {
                        AppUtils.openCropper(it, requireContext(), this, false)
                    }
                }

                // photo taken with the camera
                1001 -> {
                    // Without an output URI in the capture intent the camera returns only a small
                    // bitmap under "data"; if it is missing, a toast is shown and the method
                    // returns early.
                    val bitmap = data?.extras?.get("data") as? Bitmap ?: run {
                        requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
                        return
                    }
                    // The bitmap is written to a file so that the cropper, which takes a URI, can
                    // open it.
                    val resultUri = Uri.fromFile(bitmap.saveImgFile(requireContext()))

                    AppUtils.openCropper(resultUri, requireContext(), this, false)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A non-null error from the cropper is reported as an unreadable image; otherwise a
            // generic error message is shown.
            if (UCrop.getError(data!!) != null) {
                requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
            } else {
                requireContext().showToast(getString(R.string.message_unexpected_error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per created view, so returning from the
        // back stack with the same instance does not reload the lists.
        mViewModel.getNativeSponsorshipList()
    }

    /**
     * The screen draws its own toolbar, set up in setupUI, so the dashboard activity's toolbar is
     * hidden while this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    override fun setupUI() {
        mViewBinding.run {
            // Setting the lifecycle owner and view model lets the layout's data binding read view
            // model values and refresh when they change.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            toolbar.run {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }

            rvNativeSponsorshipsList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = nativeSponsorshipListAdapter
            }

            rvHostReadSponsorshipsList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = hostReadSponsorshipListAdapter
            }

            ivListenerStatsCover.setOnClickListener {
                // Every tap on the cover starts from the permission request; the picker sheet
                // opens only from that callback.
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }

            clUploadNewPitch.setOnClickListener {
                selectMonetizationPitchAudioFromFileResult.launch("audio/*")
            }
        }

        // Copies the navigation arguments into the view model: the show id, the sponsor's id as
        // the chosen sponsor, and the brand name.
        mViewModel.monetizedShow = args.showId
        mViewModel.chosenSponsor = args.monetizationBrandDetail.id
        mViewModel.brandName.value = args.monetizationBrandDetail.brandName

        // The brand image loads only when it is present and non-empty; otherwise the view keeps
        // the image set by its layout.
        args.monetizationBrandDetail.brandImage?.takeIf {
            it.isNotEmpty()
        }?.let { image ->
            mViewBinding.ivBrand.setGlideCircularImage(image)
        }
    }

    companion object {
        /**
         * On Android 13 (TIRAMISU) and above only the camera permission is requested; older
         * versions also request external storage read access for the gallery.
         */
        val PERMISSION_LIST = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.CAMERA)
        else
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }
}
