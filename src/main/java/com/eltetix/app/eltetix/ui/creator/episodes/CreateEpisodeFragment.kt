/*
 * Drives the form for creating a new episode or editing the one passed in the navigation
 * arguments. onCreate starts the show load in ShowsViewModel; when observeAPICall sees it succeed,
 * it stores the shows and calls bindEditEpisodeData, which fills the form from the episode
 * argument once per episode id. Choices come back from DialogDropdownMenuFragment as fragment
 * results tagged with an integer request code, and they are kept in CreateEpisodeViewModel, the
 * state shared by the views and the upload. Cover images go from camera or gallery through UCrop
 * and compression. Create and edit outcomes show a progress bar, then a toast, then open the
 * episodes list.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.SelectedTagListAdapter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentOnClickListener3
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel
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
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects this fragment. viewModels() scopes both view models to this fragment instance, so
 * form values survive a recreated view but belong to this screen.
 */
@AndroidEntryPoint
class CreateEpisodeFragment : Hilt_CreateEpisodeFragment<CreateEpisodeViewModel, FragmentCreateEpisodeBinding>() {
    override val mViewModel: CreateEpisodeViewModel by viewModels()
    /**
     * When episodeDetail is present, bindEditEpisodeData switches the form into edit mode and
     * fills it from that episode.
     */
    private val args: CreateEpisodeFragmentArgs by navArgs()
    private lateinit var selectedTagListAdapter: SelectedTagListAdapter
    /**
     * ISO date-time text of the edited episode's creation, set in bindEditEpisodeData. In edit
     * mode showDatePicker parses it with Instant.parse, so it has to be set before the picker
     * opens.
     */
    private var editCreatedAt : String? = null
    /**
     * A property initializer, because registerForActivityResult must be called before the fragment
     * is started. The callback receives a map from permission name to its granted flag.
     */
    val permReqLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // Stays true only if every entry is true. An empty map leaves it true, so no snackbar
            // appears.
            var granted = true
            it.forEach { android.util.Log.d("debug", "permission granted${it.key}: ${it.value}") }
            it.forEach { isGranted ->
                if (!isGranted.value) {
                    granted = false
                }
            }
            // On any denial, the snackbar's settings action opens this app's system details page,
            // where permissions can be granted by hand.
            if (!granted) {
                this.snackbar(
                    mViewBinding.rootLayout,
                    getString(R.string.message_grant_permissions),
                    getString(R.string.label_settings)
                ) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package" scheme URI tells ACTION_APPLICATION_DETAILS_SETTINGS which
                    // app's page to open.
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    /**
     * Its load starts in onCreate, and its result is observed in observeAPICall.
     */
    private val showsViewModel: ShowsViewModel by viewModels()
    /**
     * Day the date picker opens on. It starts as now, and in edit mode showDatePicker overwrites
     * it from the publish date label each time it runs.
     */
    val selectedDate: Calendar = Calendar.getInstance()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCreateEpisodeBinding.inflate(inflater, container, false)

    /**
     * The binding's lifecycle owner and view model are set first, so data-bound fields follow the
     * view model's LiveData values.
     */
    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        with(mViewBinding) {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
            // Sets the "refresh data" navigation result to false on every setup.
            setNavigationResult("refresh data", false)

            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // Request code 2 marks this as the cover choice. In observeDropDownResults, index 0
            // opens the camera and any other index opens the gallery.
            ivEpisodeCover.setOnClickListener {
                displayDialogDropdownMenu(
                    getString(R.string.dialog_title_select_episode_cover_image),
                    null,
                    AppConstants.COVER_IMAGE,
                    2,
                    false
                )
            }

            tvPublishDateHelp.text = getString(R.string.choose_the_release_date_of_your_episode)

            // Clearing the flag tells the view model that no cover is chosen. The Glide clear also
            // cancels a cover that is still loading, so it cannot land after the reset.
            ivDeleteEpisodeCover.setOnClickListener {
                mViewModel.isEpisodeCoverImageSelected = false
                ivEpisodeCover.setImageResource(R.drawable.image_episode_cover)
                Glide.with(requireActivity()).clear(ivEpisodeCover).also {
                    ivEpisodeCover.background = ResourcesCompat.getDrawable(resources, R.drawable.drawable_blue_stroke, null)
                    ivEpisodeCover.setPadding(0, 0, 0, 0)
                    ivEpisodeCover.scaleType = ImageView.ScaleType.CENTER_CROP

                    ivDeleteEpisodeCover.visibility = View.GONE
                }
            }

            // The episode type can be opened from both the end icon and the field itself. The
            // result returns with request code 9.
            tilEpisodeType.setEndIconOnClickListener {
                selectEpisodeType()
            }
            actvEpisodeType.onOneClick {
                selectEpisodeType()
            }

            // The show can likewise be opened from both the icon and the field. A single pick
            // returns with request code 6.
            tilSelectShow.setEndIconOnClickListener {
                selectShow()
            }
            actvShowDropdown.onOneClick {
                selectShow()

            }

            // Selected tags are shown as one horizontal row.
            rvSelectedTagList.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
            }
            // Request code 7 marks the returned value as a tag to add.
            ivAddTag.setOnClickListener {
                displayDialogDropdownMenu(
                    getString(R.string.dialog_title_add_tag),
                    null,
                    AppConstants.EPISODE_TAG,
                    7,
                    false
                )
            }

            // The removed tag string is ignored here. The row is rebuilt from whatever
            // mViewModel.selectedTags holds when this runs.
            val onRemoveTagClick: (String) -> Unit = {
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }
            selectedTagListAdapter = SelectedTagListAdapter(onRemoveTagClick)

            // Phone storage or a recording, chosen in the audio picker sheet.
            clChooseEpisodeAudioFile.setOnClickListener(SignUpFragmentOnClickListener3(this@CreateEpisodeFragment, 2))

            // Resets the text, type, tag, show list, radio and date fields in the view model, then
            // rebinds the empty tag row. The cover and audio selections are not touched here.
            btnCancel.setOnClickListener {
                mViewModel.run {
                    acceptTerms.value = false
                    showList = arrayListOf()
                    episodeTitle.value = ""
                    episodeDescription.value = ""
                    episodeNo.value = ""
                    episodeType.value = ""
                    selectedTags.clear()
                    isYesRadioChecked.value = false
                    isNoRadioChecked.value = true
                    bindSelectedTagToHorizontalRecyclerview(selectedTags)
                    publishDate = null
                }
                // Edit mode returns to the previous screen; a new episode goes to the dashboard.
                if (mViewModel.isEditEpisode) {
                    findNavController().navigateUp()
                } else {
                    navigate(CreateEpisodeFragmentDirections.actionCreateEpisodeFragmentToDashboardFragment())
                }
            }

            ivCalendar.setOnClickListener {
                showDatePicker()
            }
            // Several shows come back as one "A, B" text; DropDownResultHandler splits them.
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { key, bundle ->
                if (bundle.getBoolean("multi_selection")) DropDownResultHandler(this@CreateEpisodeFragment)(key, bundle) else observeDropDownResults()(key, bundle)
            }
            // A recording picked on the playlist screen returns under its own request key and is
            // passed to SavedRecordingPathHandler.
            setFragmentResultListener(PlayListFragment.REQUEST_KEY_FOR_RESULT, SavedRecordingPathHandler(this@CreateEpisodeFragment))
            // A new episode shows today's date. The label keeps the "Publish Date:" prefix because
            // showDatePicker reads the date back by splitting this text on ":".
            if(!mViewModel.isEditEpisode) {
                mViewBinding.tvLabelPublishDate.text = "Publish Date:    " + DateFormat.format("yyyy-MM-dd", Date().time)
            }
        }
    }

    // The form's next step is its upload button, which the binding wires to the view model.
    fun onNextButtonClicked() {
        mViewBinding.btnUpload.performClick()
    }

    /**
     * Show names are listed in showList order, with "" for null entries. The list is empty until a
     * show load succeeds with data; in that case no dialog opens and a snackbar reports that there
     * is no show.
     */
    fun selectShow() {
        if (mViewModel.showList.isNotEmpty()) {
            displayDialogDropdownMenu(
                getString(R.string.dialog_title_select_show),
                data = mViewModel.showList.map { it?.name ?: "" },
                type = 6,
                isMen = true
            )
        } else {
            mViewBinding.rootLayout.snackbar(getString(R.string.message_no_show))
        }
    }

    /**
     * The current type is passed as the dialog's start value.
     */
    fun selectEpisodeType() {
        displayDialogDropdownMenu(
            getString(R.string.dialog_title_select_episode_type),
            mViewModel.episodeType.value,
            AppConstants.EPISODE_TYPE,
            9
        )
    }

    /**
     * The allowed range runs from 30 days before today to 30 days after today. In edit mode the
     * lower bound becomes 30 days before the episode's creation instant, so older episodes can
     * keep an earlier date.
     */
    private fun showDatePicker() {
        if(mViewModel.isEditEpisode) {
            // The label "Publish Date: Y-M-D" splits on ":" into two parts, then part 1 is trimmed
            // and split on "-" into year, month and day. Calendar months start at 0, so 1 is taken
            // off the month. A label without exactly this shape throws here.
            val date = mViewBinding.tvLabelPublishDate.text.toString().split(":")[1].trim().split("-")
            selectedDate.set(date[0].trim().toInt(), date[1].toInt() - 1, date[2].toInt())
        }
        // Scratch calendar used to turn the bound days into millis. Its time of day stays at the
        // current time, so each bound falls within its day.
        val calendarToday = Calendar.getInstance()
        val currentDate = DateFormat.format("yyyy-MM-dd", Date().time)
        // Formatting and parsing back through yyyy-MM-dd drops the time of day, which leaves local
        // midnight of today.
        val minDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val dateTimeInMinDate: Date = SimpleDateFormat("yyyy-MM-dd").parse(minDate)!!
        val calendarMinDate: Calendar = Calendar.getInstance()
        calendarMinDate.setTime(dateTimeInMinDate);
        // Calendar carries the subtraction across month and year ends; from the 10th of a month,
        // 30 days back lands in the previous month.
        calendarMinDate.add(Calendar.DAY_OF_MONTH, -30);
        val minStribgDate = SimpleDateFormat("yyyy-MM-dd").format(calendarMinDate.time)
        val minDateList = minStribgDate.split("-")

        // Builds the upper bound the same way: today at midnight plus 30 days.
        val dateTimeInMaxDate: Date = SimpleDateFormat("yyyy-MM-dd").parse(currentDate.toString())!!
        val calendarMaxDate: Calendar = Calendar.getInstance()
        calendarMaxDate.setTime(dateTimeInMaxDate);
        calendarMaxDate.add(Calendar.DAY_OF_MONTH, 30);
        val maxDate = SimpleDateFormat("yyyy-MM-dd").format(calendarMaxDate.time)
        val maxDateList = maxDate.split("-")

        // PublishDateSetListener also keeps the chosen day as the view model's publishDate.
        val datePicker = DatePickerDialog(
            requireContext(), PublishDateSetListener(this),
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        if (mViewModel.isEditEpisode) {
            // Instant arithmetic is in UTC. The text before "T" in Instant.toString is therefore
            // the UTC day, which can differ from the local day near midnight.
            val startDate = Instant.parse(editCreatedAt).minus( 30L, ChronoUnit.DAYS)
        val minEditDate = startDate.toString().split("T")[0].split('-')
        calendarToday.set(minEditDate[0].toInt(), minEditDate[1].toInt() - 1, minEditDate[2].toInt())
        // minDate and maxDate take epoch millis.
        datePicker.datePicker.minDate = calendarToday.timeInMillis
        calendarToday.set(maxDateList[0].toInt(), maxDateList[1].toInt() - 1, maxDateList[2].toInt())
        datePicker.datePicker.maxDate = calendarToday.timeInMillis
        }else{
            calendarToday.set(minDateList[0].toInt(), minDateList[1].toInt() - 1, minDateList[2].toInt())
            datePicker.datePicker.minDate = calendarToday.timeInMillis
            calendarToday.set(maxDateList[0].toInt(), maxDateList[1].toInt() - 1, maxDateList[2].toInt())
            datePicker.datePicker.maxDate = calendarToday.timeInMillis
        }
        datePicker.show()

    }

    /**
     * The show list is replaced only by a non-empty result, but bindEditEpisodeData runs on every
     * success, even an empty one. Its first-bind guard keeps repeated successes from overwriting
     * the user's edits.
     */
    override fun observeAPICall() {
        showsViewModel.showListLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> Unit
                is State.Success -> {
                    if (state.data.isNotEmpty()) {
                        mViewModel.showList = state.data
                    }
                    bindEditEpisodeData()
                }
                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        }
        // The progress bar shown on Loading is hidden in both the Success and Error branches, so
        // each outcome closes it.
        mViewModel.createEpisodeLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_episode_created_successfully))
                        navigate(CreateEpisodeFragmentDirections.actionCreateEpisodeFragmentToEpisodesFragment())
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }
                }
            },
        )
        // Follows the same flow as create, with only the success message differing.
        mViewModel.editEpisodeLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_episode_edited_successfully))
                        navigate(CreateEpisodeFragmentDirections.actionCreateEpisodeFragmentToEpisodesFragment())
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }
                }
            },
        )
    }

    /**
     * Starts loading shows before the view exists. If the result arrives before observeAPICall
     * subscribes, LiveData hands the latest value to the new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsViewModel.getShowList()
    }

    /**
     * Opens file manager to select audio file
     */
    val selectEpisodeAudioFromFileResult =
        registerForActivityResult(ActivityResultContracts.GetContent(), AudioFileResultCallback(this))

    /**
     * Observe result of dialog dropdown menu fragment
     */
    private fun observeDropDownResults(): (String, Bundle) -> Unit = { _, bundle ->
        when (bundle.getInt(DialogDropdownMenuFragment.DROPDOWN_REQUEST_CODE)) {
            // Cover image source chosen in the dialog opened by ivEpisodeCover.
            2 -> {
                when (bundle.getInt(DialogDropdownMenuFragment.KEY_SELECTED_INDEX) == 0) {
                    true -> {
                        // Open camera
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                                // Request code 1001 is handled in onActivityResult. If
                                // resolveActivity finds no camera app, the tap does nothing.
                                startActivityForResult(takePictureIntent, 1001)
                            }
                        }
                    }
                    else -> {
                        // Open gallery
                        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            // ACTION_OPEN_DOCUMENT limited to openable images. The chosen URI
                            // returns under request code 1002.
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "image/*"
                        }.also {
                            startActivityForResult(it, 1002)
                        }
                    }
                }
            }
            // With no tag selected, a snackbar appears and the episode type dialog opens. The
            // break makes the loop body run at most once.
            7 -> {
                var tag: String? = bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY, null)
                while (tag.isNullOrEmpty()) {
                    mViewBinding.rootLayout.snackbar(getString(R.string.message_select_an_item))
                    selectEpisodeType()
                    break
                }
                // A tag already in the list is skipped, so each tag appears only once.
                if (!tag.isNullOrEmpty() && tag !in mViewModel.selectedTags) {
                    mViewModel.selectedTags.add(tag)
                }
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
            }
            9 -> {
                val episodeType = bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                // postValue hands the value to the main thread, so observers see it after this
                // callback returns.
                mViewModel.episodeType.postValue(episodeType)
            }
            // The returned value is compared with show ids, not names. A value matching no id
            // shows a toast. A match stores the id and makes it the only entry in selectedShows.
            6 -> {
                val show = bundle.getString(DialogDropdownMenuFragment.SELECTED_MENU_KEY)
                if (show != null) {
                    val name = mViewModel.showList.find { it?.id == show }
                    if(name == null){
                        requireContext().showToast(getString(R.string.message_select_an_item))
                        } else{
                            mViewModel.showName.postValue(name?.name)
                            mViewModel.showId = show
                            mViewModel.selectedShows.clear()
                            mViewModel.selectedShows.add(show)
                        }
                }
            }
        }
    }

    /**
     * Initialize observers
     */
    override fun initializeObserver() {
        // The events carry string resource ids. A resource that resolves to blank text shows no
        // snackbar.
        mViewModel.messageLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (getString(it).isNotBlank()) {
                    mViewBinding.rootLayout.snackbar(getString(it))
                }
            },
        )
        /**
         * Observe unlisted radio state
         */
        mViewModel.isYesRadioChecked.observe(viewLifecycleOwner) {
            // Yes means unlisted, so the label says the episode is not published.
            if (it) {
                mViewBinding.tvUnlisted.text = getString(R.string.label_episode_not_published)
            } else {
                mViewBinding.tvUnlisted.text = getString(R.string.label_episode_published)
            }
        }
    }

    /**
     * Runs after each successful show load. With an episode argument it fills edit mode. It then
     * always restores the audio path, cover path and tags held in the view model, so choices made
     * before the view was recreated reappear.
     */
    @SuppressLint("SetTextI18n")
    private fun bindEditEpisodeData() {
        args.episodeDetail?.let { episodeData ->
            if (!episodeData.episodeImage.isNullOrEmpty()) {
                mViewBinding.run {
                    ivEpisodeCover.background = null
                    ivEpisodeCover.setPadding(0, 0, 0, 0)
                    ivEpisodeCover.setGlideRoundedImage(
                        episodeData.episodeImage
                    )
                    ivDeleteEpisodeCover.show()
                }

            }
            // Without a publish date, the label shows the creation date as yyyy-MM-dd.
            if(episodeData.publishDate.isNullOrEmpty()){
                // changeDateFormat gets the same yyyy-MM-dd pattern for input and output, applied
                // to the part of createdAt before "T".
                val date =
                    AppUtils.changeDateFormat(episodeData.createdAt.substringBefore("T"), "yyyy-MM-dd", *arrayOf("yyyy-MM-dd"))
                mViewBinding.tvLabelPublishDate.text = "Publish Date: $date"
            }else{
                mViewBinding.tvLabelPublishDate.text = "Publish Date: "+episodeData.publishDate

            }
            // Only the file name after the last "/" is shown. The play button appears only when
            // the episode has a file.
            if (!episodeData.file.isNullOrEmpty()) {
                mViewBinding.tvEpisodeFilePath.text = episodeData.file.substringAfterLast("/")
                mViewBinding.ivPlayEpisodeAudioFile.show()
                mViewBinding.ivPlayEpisodeAudioFile.setOnClickListener(PlayAudioClickListener(this, episodeData))
            } else {
                mViewBinding.ivPlayEpisodeAudioFile.visibility = View.GONE
            }

            mViewModel.run {
                toolbarTitle.value = R.string.toolbar_title_edit_episode
                // Edit mode is set only here, after the first show load succeeds. Until then,
                // cancel and the date picker behave as they do for a new episode.
                isEditEpisode = true
                if (!episodeData.episodeImage.isNullOrEmpty()) {
                    isEpisodeCoverImageSelected = true
                }
                // An edited episode counts as having audio even when its file is empty.
                isEpisodeAudioSelected = true
                // The form fields are filled from the episode only once, so later show loads keep
                // the user's edits.
                val firstBind = episodeId != episodeData.id
                // On the first call episodeId differs from the episode's id, so the fields are
                // filled. Later calls find the ids equal and skip the fields.
                episodeId = episodeData.id
                if (firstBind) {
                episodeTitle.value = episodeData.name
                episodeDescription.value = episodeData.description
                episodeNo.value = episodeData.episodeNumber.toString()
                episodeType.value = episodeData.episodeType
                selectedTags.clear()
                selectedTags.addAll(episodeData.tags.map { it.name })
                if (episodeData.shows.isNotEmpty()) {
                    // Shows are matched by id in showList. The name becomes "" when the list has
                    // no match, for example when it is still empty.
                    showName.value = showList.find { it?.id == episodeData.shows[0] }?.name ?: ""
                    mViewModel.showId = episodeData.shows[0]
                    selectedShows.clear()
                    selectedShows.addAll(episodeData.shows)
                }
                // The two radio flags are always set to opposite values.
                isYesRadioChecked.value = episodeData.isUnlisted
                isNoRadioChecked.value = !episodeData.isUnlisted
                }
                // Rebound on every call, because the adapter and row belong to the current view.
                bindSelectedTagToHorizontalRecyclerview(selectedTags)
                editCreatedAt = episodeData.createdAt
                // ISO_DATE_TIME parsed into LocalDateTime keeps the date as written and ignores
                // any offset. The Instant used in showDatePicker converts to UTC instead.
                createdAt = LocalDateTime.parse(editCreatedAt, DateTimeFormatter.ISO_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            }
        }
        // A file chosen earlier shows by its name after the last "/".
        if (!mViewModel.episodeAudioPath.isNullOrEmpty()) {
            mViewBinding.tvEpisodeFilePath.text =
                mViewModel.episodeAudioPath!!.substringAfterLast("/")


        }
        if (!mViewModel.episodeCoverImagePath.isNullOrEmpty()) {
            bindEpisodeCoverImage(mViewModel.episodeCoverImagePath)
        }
        if (mViewModel.selectedTags.isNotEmpty()) {
            bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedTags)
        }
    }



    /**
     * Only RESULT_OK and UCrop.RESULT_ERROR are handled. A cancelled camera, gallery or crop does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // Open image-cropper
                    val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return
                    // The bitmap is written to a file so the cropper has a file URI to open.
                    val savedImgFileUri = Uri.fromFile(imageBitmap.saveImgFile(requireContext()))
                    AppUtils.openCropper(savedImgFileUri, requireContext(), this, false)
                }
                1002 -> {
                    data?.data?.let { uri ->
                        AppUtils.openCropper(uri, requireContext(), this, false)
                    }
                }
                UCrop.REQUEST_CROP -> {
                    // A missing output path shows a toast instead of updating the cover.
                    UCrop.getOutput(data!!)?.path?.let { path ->
                        lifecycleScope.launch {
                            mViewBinding.run {
                                pbEpisodeCover.show()
                                ivEpisodeCover.setImageDrawable(null)
                                ivEpisodeCover.setPadding(0, 0, 0, 0)
                                // The context is null once the fragment is detached. The launch
                                // then stops with the progress bar still showing.
                                val fragmentContext = context ?: return@launch
                                // The view model keeps the compressed file's path for the upload,
                                // while the cover preview shows the uncompressed crop.
                                mViewModel.episodeCoverImagePath = AppUtils.compressImageFile(fragmentContext, path)
                                mViewModel.isEpisodeCoverImageSelected = true
                                withContext(Dispatchers.Main) {
                                    showCroppedCover(path)
                                }
                            }
                        }
                    } ?: requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Shows a different message depending on whether UCrop reported an error in the
            // result.
            UCrop.getError(data!!)?.let {
                requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
            } ?: requireContext().showToast(getString(R.string.message_unexpected_error))
        }
    }

    /**
     * Display cropped cover image.
     */
    private fun showCroppedCover(path: String? = null) {
        mViewBinding.ivEpisodeCover.setImageDrawable(null)
        bindEpisodeCoverImage(path)
    }

    /**
     * Bind and display episode cover image using Glide
     */
    private fun bindEpisodeCoverImage(imgUrl: String?) {
        mViewBinding.run {
            pbEpisodeCover.visibility = View.GONE
            ivEpisodeCover.setGlideRoundedImage(imgUrl)
            ivDeleteEpisodeCover.show()
        }
    }

    /**
     * An empty list hides the row and shows the "add tag" label. The adapter is attached again on
     * each call with items.
     */
    fun bindSelectedTagToHorizontalRecyclerview(selectedTags: ArrayList<String>) {
        if (selectedTags.isNotEmpty()) {
            selectedTagListAdapter.addItems(selectedTags)
            mViewBinding.run {
                rvSelectedTagList.show()
                rvSelectedTagList.adapter = selectedTagListAdapter
                tvLabelAddTag.visibility = View.GONE
            }
        } else {
            mViewBinding.run {
                tvLabelAddTag.show()
                rvSelectedTagList.visibility = View.GONE
            }
        }
    }

    /**
     * Display dialog dropdown menu
     */
    private fun displayDialogDropdownMenu(title: String, start: Any? = null, data: List<String>?, type: Int, isMen: Boolean = false) {
        val dataParcelable = data ?: return
        val dialogMenu = DialogMenuModel(type, start, title, dataParcelable, isMen)
        navigate(
            CreateEpisodeFragmentDirections.actionCreateEpisodeFragmentToDialogDropdownMenuFragment(
                dialogMenu,
            ),
        )
    }

    /**
     * For a new episode with audio selected, the cover keeps the same padding and scale set when a
     * cover is deleted. The host's toolbar is hidden while this form shows its own; under any
     * other activity the cast fails and nothing is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.isEpisodeAudioSelected && !mViewModel.isEditEpisode) {
            mViewBinding.ivEpisodeCover.setPadding(0, 0, 0, 0)
            mViewBinding.ivEpisodeCover.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    /**
     * From API 33 (TIRAMISU) only CAMERA is requested, since READ_EXTERNAL_STORAGE no longer
     * grants media access there. Older versions request both.
     */
    companion object {
        /**
         * The list of permissions our app will request
         */
        val PERMISSION_LIST =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(Manifest.permission.CAMERA)
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }
    }
}
