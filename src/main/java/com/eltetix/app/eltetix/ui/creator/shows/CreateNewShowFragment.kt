/*
 * Drives the form for creating a new show or editing an existing one, keeping every entered value
 * in CreateNewShowViewModel so the data outlives the fragment's view. Reference lists load as a
 * chain. onCreate asks for languages, a categories result requests channels, and a channel result
 * requests hosts. Once hosts arrive, the form is filled from args.showDetail when editing. Images
 * go through a permission request, the picker sheet, onActivityResult, the UCrop cropper and
 * compression. Audio files come from GetContent launchers, and dropdown picks return through
 * fragment results tagged with request codes 2, 3, 4, 5 and 8. A successful create or edit
 * navigates away.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.SelectedTagListAdapter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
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

/**
 * CreateNewShowFragment
 * This class does following task:
 * - Show UI for creating new show.
 * - Load intro and trailer audio file from android phone storage
 */
@AndroidEntryPoint
class CreateNewShowFragment : Hilt_CreateNewShowFragment<CreateNewShowViewModel, FragmentCreateNewShowBinding>() {

    /**
     * Holds all form state: paths, selected ids, radio values and flags. It is scoped to this
     * fragment, so setupUI can rebuild a new view from it.
     */
    override val mViewModel: CreateNewShowViewModel by viewModels()
    /**
     * When showDetail is non-null, the screen edits that show. It is only read once the host list
     * has loaded.
     */
    private val args: CreateNewShowFragmentArgs by navArgs()
    /**
     * Supplies the language and category lists, which start the loading chain in observeAPICall.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Supplies the channel list, which is requested only after categories succeed.
     */
    private val channelViewModel: ChannelViewModel by viewModels()
    /**
     * Supplies the host list, the last link of the chain, whose success also fills the form in
     * edit mode.
     */
    private val hostsViewModel: HostsViewModel by viewModels()
    /**
     * Assigned in setupUI. bindSelectedTagToHorizontalRecyclerview uses it, so that method must
     * not be called before setupUI.
     */
    private lateinit var selectedTagListAdapter: SelectedTagListAdapter

    /**
     * This function is used to initialize view binding
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCreateNewShowBinding {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return FragmentCreateNewShowBinding.inflate(inflater, container, false)
    }

    /**
     * ActivityResultLauncher to launch system screen for user to grant
     * READ_EXTERNAL_STORAGE and CAMERA permission and get the result
     */
    val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.all { it.value }) {
            // The picker opens only if every requested permission was granted. One denial means
            // nothing happens and no message is shown.
            openImagePicker()
        }
    }

    /** Camera (1001) or gallery (1002), chosen in the image picker sheet. */
    fun openImagePicker() = ImagePickerBottomSheetFragment(ImagePickerOptionHandler(this))
        .show(childFragmentManager, "image_picker_bottom_dialog_fragment")

    /**
     * Builds a RequestAllPermissionsAction around this fragment and invokes it at once.
     */
    fun requestAllPermissions() = RequestAllPermissionsAction(this)()

    /**
     * ActivityResultLauncher to request user to select intro audio file from
     * system file gallery
     */
    val selectIntroAudioFromFileResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // A null uri means the user cancelled, so the earlier selection stays. Otherwise
                // the content uri is turned into a file path string.
                val path = AppUtils.getAudioFileFromUri(
                    requireContext(),
                    uri,
                )
                // Only the name after the last slash is shown. For example, a path ending in
                // "/audio/intro.mp3" shows "intro.mp3".
                mViewBinding.tvIntroAudioFilePath.text = path.substringAfterLast('/')
                // The full path and the selected flag are set together. The intro delete handler
                // in setupUI clears both together.
                mViewModel.introAudioPath = path
                mViewModel.isIntroAudioFileSelected = true
                mViewBinding.ivPlayIntroAudioFile.show()
                mViewBinding.ivDeleteIntroAudioFile.show()
            }
        }

    /**
     * ActivityResultLauncher to request user to select trailer audio file from
     * system file gallery
     */
    val selectTrailerAudioFromFileResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // Same flow as the intro launcher, but writing the trailer fields and views. A
                // null uri from a cancelled pick leaves the previous trailer untouched.
                val path = AppUtils.getAudioFileFromUri(
                    requireContext(),
                    uri,
                )
                // Shows only the file name. The full path is kept in the view model on the next
                // line.
                mViewBinding.tvTrailerAudioFilePath.text = path.substringAfterLast('/')
                mViewModel.trailerAudioPath = path
                mViewModel.isTrailerAudioFileSelected = true
                mViewBinding.ivPlayTrailerAudioFile.show()
                mViewBinding.ivDeleteTrailerAudioFile.show()
            }
        }

    /**
     * initializeObserver observes the view model messages and the
     * unlisted state
     */
    override fun initializeObserver() {
        // Messages arrive as string resource ids wrapped in events, so each one is shown at most
        // once, even when the view is re-created.
        mViewModel.messageLiveData.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                val msg = getString(message)
                // A resource that resolves to a blank string produces no snackbar.
                if (msg.isNotBlank()) {
                    mViewBinding.rootLayout.snackbar(getString(message))
                }
            },
        )

        // "Yes" on the unlisted radio shows the not-published label, and any other value shows the
        // published label.
        mViewModel.isUnlistedYesRadioChecked.observe(viewLifecycleOwner) { isChecked ->
            if (isChecked) {
                mViewBinding.tvUnlisted.text =
                    getString(R.string.label_episode_not_published)
            } else {
                mViewBinding.tvUnlisted.text = getString(R.string.label_episode_published)
            }
        }
    }

    /**
     * observeAPICall is used to observe the api request of view model.
     * To get the response of api request and handle response as per the
     * state
     */
    override fun observeAPICall() {
        // The progress bar shown on Loading stays up through categories, channels and hosts. Only
        // a host success or an error in any link hides it; a language success does not.
        signUpViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // The result is cast unchecked to AllLanguageResponse. Its results feed the
                    // language dropdown and the edit-mode lookup of the show's language.
                    val languages = it.data as AllLanguageResponse
                    mViewModel.preferredLanguages = languages.results
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })

        // The category list is stored before the channel request, so it is in place when the host
        // step fills the form.
        signUpViewModel.getAllCategoriesLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val categories = it.data as AllCategoriesResponse
                    mViewModel.creatorCategories = categories.results
                    // Starts the next link of the chain. A category error stops the chain here, so
                    // channels and hosts are never requested.
                    channelViewModel.getChannelList()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })

        // This is observed without EventObserver. A new view gets the last state again, and a
        // stored Success then requests the host list again.
        channelViewModel.channelListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is State.Loading -> {
                }
                is State.Success -> {
                    // A null or empty result keeps the previous channel list rather than clearing
                    // it. The host request below still goes out.
                    if (response.data?.isNotEmpty() == true) {
                        mViewModel.channelList = response.data
                    }
                    hostsViewModel.getHostList()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(response.message)
                }
            }
        }

        // Plain observation like channels, so each new view gets the last host state again and
        // re-runs the binding below.
        hostsViewModel.hostListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is State.Loading -> {
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // As with channels, a null or empty result keeps the old host list.
                    if (response.data?.isNotEmpty() == true) {
                        mViewModel.hostList = response.data
                    }
                    // Only runs in edit mode. The view binding below runs on every delivery, so a
                    // re-created view shows the show's images and audio again.
                    args.showDetail?.let {
                        mViewBinding.apply {
                            // Clearing the background and padding lets the loaded image fill the
                            // view instead of sitting inside the placeholder frame.
                            if (!it.showImage.isNullOrEmpty()) {
                                ivShowImage.background = null
                                ivShowImage.setPadding(0, 0, 0, 0)
                                ivShowImage.setGlideRoundedImage(it.showImage)
                                ivDeleteShowImage.show()
                            }
                            if (!it.bannerImage.isNullOrEmpty()) {
                                ivBannerImage.background = null
                                ivBannerImage.setPadding(0, 0, 0, 0)
                                ivBannerImage.setGlideRoundedImage(it.bannerImage)
                                ivDeleteBannerImage.show()
                            }
                            // The play button streams the show's stored intro address through
                            // playAudio, and the label shows its last path segment.
                            if (!it.intro.isNullOrEmpty()) {
                                tvIntroAudioFilePath.text = it.intro.substringAfterLast('/')
                                ivPlayIntroAudioFile.show()
                                ivDeleteIntroAudioFile.show()
                                ivPlayIntroAudioFile.setOnClickListener { _ ->
                                    playAudio(it, it.intro)
                                }
                            } else {
                                // When the show has no intro, both the play and delete buttons are
                                // hidden.
                                mViewBinding.ivPlayIntroAudioFile.visibility = View.GONE
                                mViewBinding.ivDeleteIntroAudioFile.visibility = View.GONE
                            }
                            // Same handling as the intro, using the show's trailer address.
                            if (!it.trailer.isNullOrEmpty()) {
                                tvTrailerAudioFilePath.text =
                                    it.trailer.substringAfterLast('/')
                                ivPlayTrailerAudioFile.show()
                                ivDeleteTrailerAudioFile.show()
                                ivPlayTrailerAudioFile.setOnClickListener { _ ->
                                    playAudio(it, it.trailer)
                                }
                            } else {
                                mViewBinding.ivPlayTrailerAudioFile.visibility = View.GONE
                                mViewBinding.ivDeleteTrailerAudioFile.visibility = View.GONE
                            }
                            // The form is filled from the show once; a host list delivered again
                            // to a new view keeps the user's edits and adds no id twice.
                            if (!mViewModel.isEditShow) mViewModel.apply {
                                // The toolbar title switches to the edit string only when the form
                                // is first filled.
                                toolbarTitle.value =
                                    R.string.toolbar_title_edit_show
                                // Set first so a later delivery skips the whole block.
                                isEditShow = true
                                // Flags are set only for media the show already has, so onResume
                                // gives those images the edge-to-edge layout.
                                if (!it.showImage.isNullOrEmpty()) {
                                    isShowImageSelected = true
                                }
                                if (!it.bannerImage.isNullOrEmpty()) {
                                    isBannerImageSelected = true
                                }
                                if (!it.intro.isNullOrEmpty()) {
                                    isIntroAudioFileSelected = true
                                }
                                if (!it.trailer.isNullOrEmpty()) {
                                    isTrailerAudioFileSelected = true
                                }
                                showId = it.id
                                showName.value = it.name
                                showDescription.value = it.description
                                // Clearing first means the tag list holds exactly the show's tag
                                // names.
                                selectedTags.clear()
                                selectedTags.addAll(it.tags.map { it.name })
                                rating.value = it.rating
                                // Each yes/no radio pair is set as complements, so exactly one of
                                // each pair is checked.
                                isExplicitContentYesRadioChecked.value =
                                    it.explicitContent
                                isExplicitContentNoRadioChecked.value =
                                    !it.explicitContent
                                isAbusiveContentYesRadioChecked.value =
                                    it.abusiveContent
                                isAbusiveContentNoRadioChecked.value =
                                    !it.abusiveContent
                                // Only the first channel id is used. If that id is missing from
                                // channelList, the text becomes empty but the id is still added to
                                // selectedChannels.
                                if (it.channels.isNotEmpty()) {
                                    channel.value =
                                        channelList.find { result ->
                                            result?.id == it.channels[0]
                                        }?.name.orEmpty()
                                    selectedChannels.add(it.channels[0])
                                }
                                // The name is looked up from the loaded languages, with empty text
                                // when none matches. The show's language id is added whatever the
                                // result.
                                language.value =
                                    mViewModel.preferredLanguages?.find { result ->
                                        result.id == it.language
                                    }?.name.orEmpty()
                                selectedLanguages.add(it.language)
                                // Only the first category is taken. It is matched after toInt()
                                // against the numeric ids, and the text becomes null when nothing
                                // matches.
                                if (it.categories.isNotEmpty()) {
                                    categories.value =
                                        creatorCategories?.find { result ->
                                            result.id == it.categories[0].toInt()
                                        }?.name
                                    selectedCategories.add(it.categories[0])
                                }
                                // The label is built even when no host matches. A missing host
                                // gives " " (one space), since both name parts fall back to empty.
                                if (it.hosts.isNotEmpty()) {
                                    host.value =
                                        hostList.find { result ->
                                            result?.id == it.hosts[0]
                                        }.let { result ->
                                            "${result?.firstName.orEmpty()} ${result?.lastName.orEmpty()}"
                                        }
                                    selectedHosts.add(it.hosts[0])
                                }
                                // The unlisted pair is also set as complements. This also drives
                                // the label observer in initializeObserver.
                                isUnlistedYesRadioChecked.value = it.isUnlisted
                                isUnlistedNoRadioChecked.value = !it.isUnlisted
                            }
                            // Runs on every delivery, so a new view shows the tags kept in the
                            // view model.
                            bindSelectedTagToHorizontalRecyclerview(
                                mViewModel.selectedTags,
                            )
                        }
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(response.message)
                }
            }
        }

        // Create and edit results go through EventObserver, so a re-created view does not navigate
        // again for an old success.
        mViewModel.createShowLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(
                        getString(R.string.message_show_created_successfully),
                    )
                    // Navigates to the episodes screen with an empty bundle.
                    val bundle = bundleOf()
                    findNavController().navigate(
                        R.id.action_createNewShowFragment_to_episodesFragment,
                        bundle,
                    )
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })

        // An edit success leads back to the shows list instead of the episodes screen.
        mViewModel.editShowLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(
                        getString(R.string.message_show_edited_successfully),
                    )
                    val bundle = bundleOf()
                    findNavController().navigate(
                        R.id.action_createNewShowFragment_to_showsFragment,
                        bundle,
                    )
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
    }

    /**
     * onActivityResult is used to retrieve the result of user
     * action (as per intent and request code)
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any code other than RESULT_OK or UCrop.RESULT_ERROR, such as a cancel, are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Photo taken with the camera
                1001 -> {
                    // The camera returns a Bitmap under the "data" extra. When it is missing or
                    // not a Bitmap, the method returns silently.
                    val photo = data?.extras?.get("data") as? Bitmap ?: return
                    val file = photo.saveImgFile(requireContext())
                    val filePath = Uri.fromFile(file)
                    AppUtils.openCropper(
                        filePath,
                        requireContext(),
                        this@CreateNewShowFragment,
                        false,
                    )
                }
                // Image picked from the gallery
                1002 -> {
                    // Without a returned uri nothing happens. Otherwise the gallery uri goes
                    // straight to the cropper with the same arguments as the camera branch.
                    data?.data?.let {
                        AppUtils.openCropper(
                            it,
                            requireContext(),
                            this@CreateNewShowFragment,
                            false,
                        )
                    }
                }
                // Both the camera and gallery paths end here after cropping, so this branch is
                // where the image is stored.
                UCrop.REQUEST_CROP -> {
                    // The cropped image's local path comes from the returned intent. A null path
                    // shows the cannot-retrieve message instead.
                    val path: String? = UCrop.getOutput(data!!)?.path
                    if (path != null) {
                        // 1: show image, 0: banner image
                        when (mViewModel.chooseImage) {
                            // chooseImage was set by the tap that started the flow. Any value
                            // other than 0 or 1 makes the crop result do nothing.
                            1 -> lifecycleScope.launch {
                                mViewBinding.apply {
                                    // The progress bar shows and the old image clears before
                                    // compressing, so the slot looks busy while the work runs.
                                    pbShowImage.show()
                                    ivShowImage.setImageDrawable(null)
                                    ivShowImage.setPadding(0, 0, 0, 0)
                                }
                                // If the fragment is detached, the coroutine stops before storing
                                // anything. The compressed file path is what the view model keeps.
                                context?.let {
                                    mViewModel.showImagePath =
                                        AppUtils.compressImageFile(it, path)
                                } ?: return@launch
                                // The flag is set only after the compressed path is stored.
                                mViewModel.isShowImageSelected = true
                                withContext(Dispatchers.Main) {
                                    // The preview loads the uncompressed cropped path, while the
                                    // view model holds the compressed one.
                                    bindShowImage(path)
                                }
                            }
                            // Same steps as the show image, but for the banner slot and its view
                            // model fields.
                            0 -> lifecycleScope.launch {
                                mViewBinding.apply {
                                    pbBannerImage.show()
                                    ivBannerImage.setImageDrawable(null)
                                    ivBannerImage.setPadding(0, 0, 0, 0)
                                }
                                context?.let {
                                    mViewModel.bannerImagePath =
                                        AppUtils.compressImageFile(it, path)
                                } ?: return@launch
                                mViewModel.isBannerImageSelected = true
                                withContext(Dispatchers.Main) {
                                    bindBannerImage(path)
                                }
                            }
                        }
                    } else {
                        requireContext().showToast(
                            getString(R.string.message_cannot_retrieve_cropped_image),
                        )
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The uCrop library's own error yields the cannot-retrieve message. An error result
            // with no error attached yields the generic message.
            if (UCrop.getError(data!!) != null) {
                requireContext().showToast(
                    getString(R.string.message_cannot_retrieve_selected_image),
                )
            } else {
                requireContext().showToast(getString(R.string.message_unexpected_error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the language request starts here. onCreate runs once per fragment instance, so
        // re-creating the view does not fetch the lists again.
        signUpViewModel.getAllLanguages()
    }

    override fun onResume() {
        super.onResume()
        // When returning to the screen, selected images get zero padding and CENTER_CROP so they
        // fill their views.
        if (mViewModel.isShowImageSelected) {
            mViewBinding.apply {
                ivShowImage.setPadding(0, 0, 0, 0)
                ivShowImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        if (mViewModel.isBannerImageSelected) {
            mViewBinding.apply {
                ivBannerImage.setPadding(0, 0, 0, 0)
                ivBannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    /**
     * playAudio is used to call audio player for playing the audio of url
     */
    fun playAudio(result: ShowListResponse.Result, audioUrl: String?) {
        // The progress bar is shown here, before the sheet opens.
        AppUtils.showProgressBar(requireContext())
        // These four string keys are the arguments handed to PlayAudioBottomSheetFragment. A null
        // audioUrl is passed through as is.
        val args = Bundle().apply {
            putString("audio_image", result.showImage)
            putString("audio_name", result.name)
            putString("audio_description", result.description)
            putString("audio_url", audioUrl)
        }
        val bottomSheet = PlayAudioBottomSheetFragment()
        bottomSheet.arguments = args
        bottomSheet.show(
            childFragmentManager,
            "play_audio_bottom_dialog_fragment",
        )
    }

    /**
     * setupUI is used to initialize layout
     */
    override fun setupUI() {
        mViewBinding.apply {
            // The view lifecycle owner lets data-binding expressions on the view model's LiveData
            // update the layout.
            lifecycleOwner = this@CreateNewShowFragment.viewLifecycleOwner
            viewmodel = mViewModel
            // Each time the view is set up, it publishes false under the "refresh data" key
            // through setNavigationResult.
            setNavigationResult("refresh data", false)
            (activity as? CreatorDashboardActivity)?.hideToolbar()
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener { findNavController().popBackStack() }
            }
            rvSelectedTagList.apply {
                layoutManager = LinearLayoutManager(
                    rvSelectedTagList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                // With the animator removed, rebinding the tag list runs no item animations.
                itemAnimator = null
            }
            ivAddTag.setOnClickListener {
                // The tag sheet gets an AddAndSelectTagsCallback around this fragment, which
                // handles what the sheet returns.
                val bottomSheet =
                    AddAndSelectTagBottomSheetFragment(AddAndSelectTagsCallback(this@CreateNewShowFragment))
                bottomSheet.show(
                    childFragmentManager,
                    AppConstants.TAG_ADD_AND_SELECT_TAG_BOTTOMSHEET_FRAGMENT,
                )
            }
            // Whenever the adapter invokes its callback, the list is rebound from the view model's
            // selectedTags, so the view model stays the source of truth.
            selectedTagListAdapter = SelectedTagListAdapter {
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }

            ivBannerImage.setOnClickListener {
                // chooseImage must be set before the permission request, because onActivityResult
                // reads it only after cropping. 0 means banner.
                mViewModel.chooseImage = 0
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }

            // Deleting the banner clears both its path and its flag, then restores the add-cover
            // placeholder.
            ivDeleteBannerImage.setOnClickListener {
                mViewModel.apply {
                    bannerImagePath = null
                    isBannerImageSelected = false
                }
                ivDeleteBannerImage.visibility = View.GONE
                ivBannerImage.setImageResource(R.drawable.ic_add_cover)
            }

            ivShowImage.setOnClickListener {
                // 1 selects the show image for the crop result.
                mViewModel.chooseImage = 1
                permReqLauncher.launch(PERMISSION_LIST.toTypedArray())
            }

            // Deleting the show image likewise resets its path, its flag and the placeholder.
            ivDeleteShowImage.setOnClickListener {
                mViewModel.apply {
                    showImagePath = null
                    isShowImageSelected = false
                }
                ivDeleteShowImage.visibility = View.GONE
                ivShowImage.setImageResource(R.drawable.ic_add_show_image)
            }

            // Phone storage or a recording, chosen in the audio picker sheet.
            clChooseIntroAudioFile.setOnClickListener(CreateNewShowFragmentClickListener6(this@CreateNewShowFragment, 0))
            // The trailer slot gets its own listener class, also built with this fragment and 0.
            clChooseIntroTrailerFile.setOnClickListener(CreateNewShowFragmentClickListener7(this@CreateNewShowFragment, 0))

            // The end icon forwards to the dropdown field, so both routes reach the same
            // onOneClick handler.
            tilSelectRating.setEndIconOnClickListener {
                actvRatingDropdown.performClick()
            }

            actvRatingDropdown.onOneClick {
                selectRating()
            }

            tilSelectChannel.setEndIconOnClickListener {
                actvChannelDropdown.performClick()
            }

            // Each dropdown field opens its dialog through the select function matching its
            // request code.
            actvChannelDropdown.onOneClick {
                selectChannel()
            }

            tilCategories.setEndIconOnClickListener {
                actvCategoryDropdown.performClick()
            }

            actvCategoryDropdown.onOneClick {
                selectCategories()
            }

            tilPreferredLanguage.setEndIconOnClickListener {
                actvLanguageDropdown.performClick()
            }

            actvLanguageDropdown.onOneClick {
                selectPreferredLanguage()
            }

            tilSelectHost.setEndIconOnClickListener {
                actvHostDropdown.performClick()
            }

            actvHostDropdown.onOneClick {
                selectHost()
            }

            // Deleting the intro clears its path and flag, hides the play and delete buttons and
            // restores the no-file label.
            ivDeleteIntroAudioFile.setOnClickListener {
                mViewModel.apply {
                    introAudioPath = null
                    isIntroAudioFileSelected = false
                }
                ivDeleteIntroAudioFile.visibility = View.GONE
                ivPlayIntroAudioFile.visibility = View.GONE
                tvIntroAudioFilePath.text = getString(R.string.label_no_file_chosen)
            }
            // Same reset for the trailer.
            ivDeleteTrailerAudioFile.setOnClickListener {
                mViewModel.apply {
                    trailerAudioPath = null
                    isTrailerAudioFileSelected = false
                }
                ivDeleteTrailerAudioFile.visibility = View.GONE
                ivPlayTrailerAudioFile.visibility = View.GONE
                tvTrailerAudioFilePath.text = getString(R.string.label_no_file_chosen)
            }

            // On a re-created view, the audio labels are restored from paths kept in the view
            // model.
            if (!mViewModel.introAudioPath.isNullOrEmpty()) {
                val introPath = mViewModel.introAudioPath?.split(*charArrayOf())?.last()
                mViewBinding.tvIntroAudioFilePath.text = introPath.toString()
            }

            if (!mViewModel.trailerAudioPath.isNullOrEmpty()) {
                val trailerPath = mViewModel.trailerAudioPath?.split(*charArrayOf())?.last()
                mViewBinding.tvTrailerAudioFilePath.text = trailerPath.toString()
            }

            // Restored images load from the stored paths, which after cropping are the compressed
            // files.
            if (!mViewModel.showImagePath.isNullOrEmpty()) {
                bindShowImage(mViewModel.showImagePath)
            }

            if (!mViewModel.bannerImagePath.isNullOrEmpty()) {
                bindBannerImage(mViewModel.bannerImagePath)
            }

            // Tags are only rebound when some exist, leaving the layout's default state for an
            // empty list.
            if (mViewModel.selectedTags.isNotEmpty()) {
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }

            // Request codes: 2 categories, 3 language, 4 channel, 5 host, 8 rating. Results
            // flagged multi_selection go to CreateNewShowFragmentDropDownListener, and single
            // selections are handled below.
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { key, bundle ->
                // Several names come back as one "A, B" text; the listener splits them.
                if (bundle.getBoolean("multi_selection")) return@setFragmentResultListener CreateNewShowFragmentDropDownListener(this@CreateNewShowFragment)(key, bundle)
                when (bundle.getInt(DialogDropdownMenuFragment.DROPDOWN_REQUEST_CODE)) {
                    2 -> {
                        // The picked name is mapped to its category id. An unknown name or an id
                        // already selected changes nothing.
                        val selectedName =
                            bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        val categoryId = mViewModel.creatorCategories?.find {
                            it.name == selectedName
                        }?.id
                        if (categoryId != null &&
                            !mViewModel.selectedCategories.contains(categoryId)
                        ) {
                            mViewModel.apply {
                                selectedCategories.add(categoryId)
                                // The text is rebuilt in creatorCategories order with ", " between
                                // names. For example, ids {3, 1}, where 1 is "Music" and 3 is
                                // "News", give "Music, News".
                                this.categories.value =
                                    creatorCategories?.filter {
                                        selectedCategories.contains(it.id)
                                    }?.joinToString { it.name.orEmpty() }
                            }
                        }
                    }
                    // A single language replaces any earlier one. The text is set even if no id
                    // matches, leaving selectedLanguages empty.
                    3 -> mViewModel.apply {
                        selectedLanguages.clear()
                        language.value =
                            bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        preferredLanguages?.find {
                            it.name == bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        }?.id?.let { selectedLanguages.add(it) }
                    }
                    // Replaces the channel choice the same way. An unmatched name leaves
                    // selectedChannels empty.
                    4 -> mViewModel.apply {
                        selectedChannels.clear()
                        channel.value =
                            bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        val channelId = channelList.find {
                            it?.name == bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        }?.id
                        channelId?.let { selectedChannels.add(it) }
                    }
                    // The host is matched on the "first last" string built the same way as in
                    // selectHost, so both sides agree even when a name part is null.
                    5 -> mViewModel.apply {
                        selectedHosts.clear()
                        host.value = bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        hostList.find {
                            "${it?.firstName} ${it?.lastName}" ==
                                bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                        }?.id?.let { selectedHosts.add(it) }
                    }
                    // Only the rating text is stored. There is no id lookup for ratings.
                    8 -> mViewModel.apply {
                        rating.value = bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                    }
                }
            }

            // File paths saved from PlayListFragment recordings are handled by
            // ObserveSavedRecordingFilePathCallback.
            setFragmentResultListener(PlayListFragment.REQUEST_KEY_FOR_RESULT, ObserveSavedRecordingFilePathCallback(this@CreateNewShowFragment))
        }
    }

    /**
     * bindShowImage is used to add show image to imageview
     */
    fun bindShowImage(showImagePath: String?) {
        mViewBinding.apply {
            // Hides the progress bar started in the crop flow, loads the image through Glide and
            // offers deletion.
            pbShowImage.visibility = View.GONE
            ivShowImage.setGlideRoundedImage(showImagePath)
            ivDeleteShowImage.show()
        }
    }

    /**
     * bindBannerImage is used to add Banner image to imageview
     */
    fun bindBannerImage(bannerImagePath: String?) {
        mViewBinding.apply {
            // The banner twin of bindShowImage, used both after cropping and when restoring the
            // view.
            pbBannerImage.visibility = View.GONE
            ivBannerImage.setGlideRoundedImage(bannerImagePath)
            ivDeleteBannerImage.show()
        }
    }

    /**
     * displayDialogDropdownMenu is used to navigate to dialog dropdown menu
     * fragment for showing the menu
     */
    private fun displayDialogDropdownMenu(
        title: String,
        selectedItem: Any? = null,
        items: List<String?>?,
        requestCode: Int,
        isMultipleChoiceSelected: Boolean = false,
    ) {
        // A null item list means the data has not loaded, and the dialog silently does not open.
        if (items != null) {
            // The request code travels in the model and comes back in the result bundle, where the
            // listener in setupUI dispatches on it.
            val model = DialogMenuModel(
                requestCode,
                selectedItem,
                title,
                items,
                isMultipleChoiceSelected,
            )
            navigate(
                CreateNewShowFragmentDirections
                    .actionCreateNewShowFragmentToDialogDropdownMenuFragment(model),
            )
        }
    }

    /**
     * selectCategories is used to navigate to dialog dropdown menu
     * fragment for showing the menu
     */
    fun selectCategories() {
        val title = getString(R.string.dialog_title_select_communities)
        // Categories open as a multiple-choice dialog with no preselected item. Nothing opens
        // while the list is null.
        val items = mViewModel.creatorCategories?.map {
            it.name
        }
        items?.let {
            displayDialogDropdownMenu(
                title,
                items = it,
                requestCode = 2,
                isMultipleChoiceSelected = true,
            )
        }
    }

    /**
     * bindSelectedTagToHorizontalRecyclerview is used to add selected
     * tag to horizontal recyclerview
     */
    fun bindSelectedTagToHorizontalRecyclerview(
        listSelectedTag: ArrayList<String>,
    ) {
        // The whole list is handed to the adapter on each call, and the adapter is reattached. An
        // empty list hides the recycler and shows the add-tag label.
        if (listSelectedTag.isNotEmpty()) {
            selectedTagListAdapter.addItems(listSelectedTag)
            mViewBinding.rvSelectedTagList.show()
            mViewBinding.rvSelectedTagList.adapter = selectedTagListAdapter
            mViewBinding.tvLabelAddTag.visibility = View.GONE
        } else {
            mViewBinding.tvLabelAddTag.show()
            mViewBinding.rvSelectedTagList.visibility = View.GONE
        }
    }

    /**
     * selectPreferredLanguage is used to navigate to dialog dropdown menu
     * fragment for showing the menu
     */
    fun selectPreferredLanguage() {
        val title = getString(R.string.dialog_title_select_preferred_languages)
        // The current language text is passed as the preselected item. The dialog is skipped while
        // the languages have not loaded.
        val language = mViewModel.language.value
        val items = mViewModel.preferredLanguages?.map {
            it.name
        }
        displayDialogDropdownMenu(
            title = title,
            selectedItem = language,
            items = items,
            requestCode = 3,
            isMultipleChoiceSelected = false,
        )
    }

    /**
     * Ratings come from the fixed AppConstants.RATING list, with the current value preselected.
     */
    private fun selectRating() {
        val title = getString(R.string.dialog_title_select_rating)
        displayDialogDropdownMenu(
            title = title,
            selectedItem = mViewModel.rating.value,
            items = AppConstants.RATING,
            requestCode = 8,
            isMultipleChoiceSelected = false,
        )
    }

    /**
     * selectChannel is used to navigate to dialog dropdown menu
     * fragment for showing the menu
     */
    fun selectChannel() {
        // With no channels loaded, a snackbar replaces the dialog. Otherwise names open as
        // multiple choice, with a null entry shown as empty.
        if (mViewModel.channelList.isNotEmpty()) {
            val title = getString(R.string.dialog_title_select_channel)
            val items = mViewModel.channelList.map {
                it?.name.orEmpty()
            }
            displayDialogDropdownMenu(
                title = title,
                items = items,
                requestCode = 4,
                isMultipleChoiceSelected = true,
            )
        } else {
            mViewBinding.rootLayout.snackbar(getString(R.string.message_no_channel))
        }
    }

    /**
     * selectHost is used to navigate to dialog dropdown menu
     * fragment for showing the menu
     */
    fun selectHost() {
        // Host items are "first last" strings, the same form the result listener and edit fill use
        // to match hosts.
        if (mViewModel.hostList.isNotEmpty()) {
            val title = getString(R.string.dialog_title_select_host)
            val items = mViewModel.hostList.map {
                "${it?.firstName} ${it?.lastName}"
            }
            displayDialogDropdownMenu(
                title = title,
                items = items,
                requestCode = 5,
                isMultipleChoiceSelected = true,
            )
        } else {
            mViewBinding.rootLayout.snackbar(getString(R.string.message_no_host))
        }
    }

    companion object {
        /** Permissions requested before choosing an image */
        val PERMISSION_LIST: List<String> = if (Build.VERSION.SDK_INT >= 33) {
            // From SDK 33 on, only CAMERA is requested; READ_EXTERNAL_STORAGE is requested only on
            // older versions.
            listOf("android.permission.CAMERA")
        } else {
            listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
        }
    }
}
