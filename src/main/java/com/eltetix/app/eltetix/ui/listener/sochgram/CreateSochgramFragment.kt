/*
 * Builds the screen where the user cuts a clip from an audio, picks communities and an optional
 * cover image, and submits it as a sochgram. The fragment owns a MediaPlayer: onCreate creates it,
 * setupUI swaps it for the episode audio, the lifecycle pauses and resumes it, and onDestroy
 * releases it. A bound music service has its player paused while this screen runs. The create
 * button is enabled only when checkLength accepts a 10 to 120 second range and at least one
 * community is selected. Cover images go from permission request to gallery or camera, through
 * UCrop, and are then compressed into the view model, while observeAPICall handles the create
 * result.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener1
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.SelectedCommunityTagListAdapter
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener1
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.playback.PlayerAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.CreateSochgramViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.saveImgFile
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateSochgramFragment : Hilt_CreateSochgramFragment<CreateSochgramViewModel, FragmentCreateSochgramBinding>() {

    override val mViewModel: CreateSochgramViewModel by viewModels()

    /**
     * Separate view model whose only use here is prefetching the category list in onCreate.
     */
    val categoryListViewModel: AddCategoryViewModel by viewModels()

    val args by navArgs<CreateSochgramFragmentArgs>()

    /**
     * Player of the bound music service; it stays null until onServiceConnected, so every use is
     * null-safe.
     */
    private var mPlayerAdapter: PlayerAdapter? = null

    lateinit var selectedCommunityTagListAdapter: SelectedCommunityTagListAdapter

    /**
     * Mirrors whether the view model's community list has entries; it is one of the two conditions
     * enableDisableCreateSochgramBtn checks.
     */
    var isCommunitySelected: Boolean = false

    /**
     * True only when the last range passed to checkLength lasted 10 to 120 seconds.
     */
    private var isSatisfyTrimLength: Boolean = false

    private var mConnection: ServiceConnection? = null

    /**
     * Initialized in onCreate with an empty player, so setupUI can release it before replacing it.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Playback position in milliseconds, saved by onPause and restored by onResume; it starts at
     * 0, so the first resume plays from the beginning.
     */
    private var stopPosition: Int = 0

    var duration: Int = 0

    var runnable: Runnable? = null

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {

            /** setting lifecycle owner for data binding */
            lifecycleOwner = viewLifecycleOwner

            mViewModel.apply {
                // Copies the navigation arguments into the view model so the create request has
                // them.
                title = args.audioName
                episodeId = args.episodeId
                showId = args.showId
            }

            /**
             * Functionality of Toolbar
             */
            val mAppCompatActivity = activity as? AppCompatActivity
            // Safe cast: if the host is not an AppCompatActivity, the toolbar is not installed as
            // the action bar, but it still gets its icon and back handler.
            mAppCompatActivity?.setSupportActionBar(toolbar)

            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            ivInfo.setOnClickListener {
                infoAlertDialogBox()
            }

            if (args.audioImage.isNotBlank()) {
                ivAudioPic.setGlideRoundedImage(args.audioImage, args.audioCompressedImage)
            }
            if (args.audioName.isNotBlank()) {
                tvAudioName.text = args.audioName
            }
            if (args.hostNames.isNotBlank()) {
                tvHostNames.text = StringBuilder().append("By ").append(args.hostNames).toString()
            }
            // Frees the placeholder player from onCreate before creating one bound to the episode
            // URI, and starts playback at once.
            if (args.audioPath.isNotBlank()) {
                mediaPlayer.release()
                mediaPlayer = MediaPlayer.create(requireContext(), Uri.parse(args.audioPath))
                mediaPlayer.start()
            }
            // Audio with an http or https prefix keeps the passed artwork. Any other path shows
            // the add-picture control instead and credits the signed-in user.
            if (args.audioPath.startsWith("http")) {
                ivAudioPic.show()
                ivAddAudioPic.visibility = View.GONE
            } else {
                ivAddAudioPic.show()
                ivAudioPic.invisible()
                tvAudioName.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                tvHostNames.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                // The let runs even when no user is stored. Missing names fall back to empty
                // strings, which leaves little more than "By ".
                AppUtils.getUserPreference(requireContext())?.payload.let { user ->
                    tvHostNames.text = StringBuilder().append("By ").append(user?.firstName ?: "").append(' ').append(user?.lastName ?: "").toString()
                }
            }

            ivAddAudioPic.setOnClickListener {
                AppUtils.chooseImageFormDialog(
                    this@CreateSochgramFragment,
                    PERMISSION_LIST,
                    permReqLauncher
                )
            }

            ivEditAudioName.setOnClickListener(ExploreFragmentClickListener1(this@CreateSochgramFragment, 3))

            // Publishing defaults to true. Afterwards the draft/publish radio choice sets it.
            mViewModel.isPublished = true
            rgPublish.setOnCheckedChangeListener(PublishStatusListener(this@CreateSochgramFragment))

            // The waveform bars are 50 random values from 0 to 49 rather than values read from the
            // audio, so the shape differs on each setup.
            val sample = IntArray(50)
            for (i in 0 until 50) {
                sample[i] = Random().nextInt(50)
            }
            wfsbAudioWaveForm.sample = sample

            mediaPlayer.setOnPreparedListener(SochgramPreparedListener(this@CreateSochgramFragment, this))
            // Toggles playback and swaps the icon to show the action the next tap will take.
            ivAudioPlayPause.setOnClickListener {
                if (mediaPlayer.isPlaying) {
                    ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                    mediaPlayer.pause()
                } else {
                    ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
                    mediaPlayer.start()
                }
            }

            // Cuts the selected range and creates the sochgram with the clip; the button stays
            // disabled until the observer gets Success or Error.
            btnCreateSochgram.setOnClickListener(SochgramClickListener(this@CreateSochgramFragment, this))

            rvSelectedCommunitiesList.layoutManager = LinearLayoutManager(
                rvSelectedCommunitiesList.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            ivAddCommunities.setOnClickListener(SignInFragmentClickListener1(this@CreateSochgramFragment, 6))

            // Whenever the adapter calls back, the chips are rebuilt from the view model's list
            // and the button state is recomputed; an empty list brings back the add prompt.
            selectedCommunityTagListAdapter = SelectedCommunityTagListAdapter {
                bindSelectedTagToHorizontalRecyclerview(mViewModel.selectedCommunity)
                isCommunitySelected = mViewModel.selectedCommunity.isNotEmpty()
                enableDisableCreateSochgramBtn()
            }

        }
    }

    /**
     * A non-empty list shows the chips and hides the add label and icon, while an empty list hides
     * the chips and restores both. The adapter is attached only in the non-empty branch.
     */
    fun bindSelectedTagToHorizontalRecyclerview(list:ArrayList<String>){
        if (list.isNotEmpty()) {
            selectedCommunityTagListAdapter.addItems(list)
            mViewBinding.rvSelectedCommunitiesList.apply {
                show()
                adapter = selectedCommunityTagListAdapter
            }
            mViewBinding.tvLabelAddCommunities.visibility = View.GONE
            mViewBinding.ivAddCommunities.visibility = View.GONE
        } else {
            mViewBinding.tvLabelAddCommunities.show()
            mViewBinding.rvSelectedCommunitiesList.visibility = View.GONE
            mViewBinding.ivAddCommunities.show()
        }
    }

    /**
     * Parses two HH:mm:ss strings, writes the span as minutes and seconds, and accepts it if it
     * lasts 10 to 120 seconds inclusive. Example: 00:00:10 to 00:01:40 is 90000 ms, shown as 1 min
     * 30 sec, so the flag becomes true. A string that does not match the pattern throws during
     * parsing.
     */
    fun checkLength(time1: String, time2: String) {
        val format = SimpleDateFormat("HH:mm:ss")
        val startDate = format.parse(time1)!!
        val endDate = format.parse(time2)!!
        val diff = TimeUnit.SECONDS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS)
        mViewBinding.tvTrimDuration.text =
            StringBuilder().append(getString(R.string.label_trim_duration)).append(" ").append(
                TimeUnit.MILLISECONDS.toMinutes(endDate.time - startDate.time)
            ).append(" min ").append(
                TimeUnit.MILLISECONDS.toSeconds(endDate.time - startDate.time) % 60
            ).append(" sec").toString()
        // An end before the start gives a negative diff and fails the check.
        isSatisfyTrimLength = diff in 10..120
        enableDisableCreateSochgramBtn()
    }

    /**
     * Enabled means full opacity and clickable; disabled means half opacity and not clickable. The
     * note label shows only when the trim length is what fails. When only the community is
     * missing, a toast asks for one instead.
     */
    fun enableDisableCreateSochgramBtn() {
        if (isSatisfyTrimLength && isCommunitySelected) {
            mViewBinding.btnCreateSochgram.apply {
                alpha = 1f
                isClickable = true
            }
            mViewBinding.tvLabelNote.hide()
        } else {
            if (!isSatisfyTrimLength) {
                mViewBinding.tvLabelNote.show()
            } else {
                mViewBinding.tvLabelNote.hide()
                requireContext().showToast(getString(R.string.message_select_community))
            }
            mViewBinding.btnCreateSochgram.apply {
                alpha = 0.5f
                isClickable = false
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateSochgramBinding =
        FragmentCreateSochgramBinding.inflate(inflater, container, false)

    /**
     * Opens once from onCreate and again from the info icon; the positive button only closes it.
     */
    private fun infoAlertDialogBox() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.apply {
            setTitle(getString(R.string.dialog_title_now_do_this))
            setMessage(getString(R.string.dialog_subtitle_please_trim_the_audio))
            setCancelable(true)
            setPositiveButton(
                getString(R.string.dialog_btn_action_got_it)
            ) { _: DialogInterface, _: Int -> }
        }
        builder.create().show()
    }


    /**
     * Loading does nothing. Success and Error both hide the progress bar and re-enable the create
     * button. On success the listener dashboard starts and the host activity finishes, so back
     * does not return here.
     */
    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        mViewModel._createSochgramLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {}
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_sochgram_created_successfully))
                        mViewBinding.btnCreateSochgram.isEnabled = true

                        /** go to listener dashboard activity */
                        requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                        requireActivity().finish()
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                        mViewBinding.btnCreateSochgram.isEnabled = true
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Formats seconds as zero-padded HH:mm:ss, the form checkLength parses. Example: 3725
         * gives 1 hour, remainder 125, then 2 minutes and 5 seconds, so "01:02:05". Hours above 99
         * print with more digits.
         */
        fun getTime(seconds: Int): String {
            val hr = seconds / 3600
            val rem = seconds % 3600
            val mn = rem / 60
            val sec = rem % 60

            val hours = String.format("%02d", hr)
            val min = String.format("%02d", mn)
            val secs = String.format("%02d", sec)

            return "$hours:$min:$secs"
        }

        /**
         * From Android 13 (API 33) on, only the camera permission is requested; older versions
         * also ask for storage read access.
         */
        val PERMISSION_LIST =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                listOf(Manifest.permission.CAMERA)
            else
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The picker opens only if every requested permission is
     * granted. An empty result also counts as granted, because all() is true on an empty map.
     */
    val permReqLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            val granted = it.entries.all { permission -> permission.value }
            if (granted) {
                AppUtils.chooseImageFromGalleryOrCamera(this@CreateSochgramFragment)
            } else {
                requireContext().showToast(
                    getString(R.string.message_permission_denied)
                )
            }
        }

    /**
     * Handles results from the gallery, camera and UCrop steps. Result codes other than OK and the
     * UCrop error, such as a cancel, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // image picked from the gallery
                    1002 -> {
                        if (data != null) {
                            data.data?.let { file ->
                                AppUtils.openCropper(
                                    file, requireContext(), this@CreateSochgramFragment, false
                                )
                            }
                        }
                    }

                    // photo taken with the camera
                    1001 -> {
                        // The camera returns a small bitmap in the data extra, which is saved to a
                        // file so the cropper gets a file URI. If the extra is missing, the method
                        // returns without doing anything.
                        val bitmap: Bitmap = data?.extras?.get("data") as? Bitmap ?: return
                        val uri = Uri.fromFile(bitmap.saveImgFile(requireContext()))
                        AppUtils.openCropper(
                            uri, requireContext(), this@CreateSochgramFragment, false
                        )
                    }

                    UCrop.REQUEST_CROP -> {
                        val resultUri = UCrop.getOutput(data!!)
                        resultUri?.let { file ->
                            file.path?.let { filePath ->
                                lifecycleScope.launch {
                                    mViewBinding.pbAudioPic.show()
                                    mViewBinding.ivAddAudioPic.setImageDrawable(null)
                                    mViewBinding.ivAddAudioPic.setPadding(0, 0, 0, 0)
                                    // The view model keeps the compressed file for upload, while
                                    // the preview shows the full-size cropped file.
                                    context?.let { ctx ->
                                        mViewModel.sochgramImage = AppUtils.compressImageFile(
                                            ctx,
                                            filePath
                                        )
                                        withContext(Dispatchers.Main) {
                                            updateAudioPic(filePath)
                                        }
                                    }
                                }
                            }
                        } ?: run {
                            requireContext().showToast(getString(R.string.message_cannot_retrieve_cropped_image))
                        }
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                // A UCrop error shows one message when an error object exists and a generic one
                // otherwise.
                UCrop.getError(data!!)?.let {
                    requireContext().showToast(getString(R.string.message_cannot_retrieve_selected_image))
                } ?: run {
                    requireContext().showToast(getString(R.string.message_unexpected_error))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the music service once per fragment instance. On connection, its shared player is
        // paused so it does not play over this screen's audio.
        if (mConnection == null) {
            mConnection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                    mPlayerAdapter = (iBinder as MusicService.LocalBinder).service?.mediaPlayerHolder
                    mPlayerAdapter?.pausePlayer()
                }

                override fun onServiceDisconnected(componentName: ComponentName) {}
            }

            AppUtils.doBindMusicService(requireContext(), mConnection!!)
        }

        // Starts fetching categories early; the info dialog then opens every time the fragment is
        // created.
        categoryListViewModel.getCategoryList()
        mediaPlayer = MediaPlayer()
        infoAlertDialogBox()
    }

    /**
     * Remembers where playback stopped so onResume can seek back to it.
     */
    override fun onPause() {
        super.onPause()
        stopPosition = mediaPlayer.currentPosition
        mediaPlayer.pause()
    }


    /**
     * Every resume pauses the service player again, sets the pause icon and restarts playback from
     * the saved position. The creator dashboard's toolbar is hidden only when that activity hosts
     * this fragment.
     */
    override fun onResume() {
        super.onResume()
        mPlayerAdapter?.pausePlayer()
        val dashboardActivity = activity as? CreatorDashboardActivity
        dashboardActivity?.hideToolbar()
        mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
        mediaPlayer.seekTo(stopPosition)
        mediaPlayer.start()
    }

    /**
     * Releases the player and unbinds before super.onDestroy. Clearing mConnection means a later
     * onCreate on this instance binds again instead of skipping the bind.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        mConnection?.let { requireContext().unbindService(it) }
        mConnection = null
        super.onDestroy()
    }
}
