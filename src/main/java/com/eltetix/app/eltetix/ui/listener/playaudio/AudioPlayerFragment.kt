/*
 * Drives the episode player screen by binding to MusicService to get its PlayerAdapter and
 * notification manager, then wiring the buttons, seek bar and image slider to that adapter.
 * Episode data comes from the navigation args. The neighbouring episodes come from the args list
 * or, when there is none, from a list fetched by ShowAllEpisodeListViewModel. A progress
 * CountDownTimer is rebuilt after every play, seek or track change, and currentMillis holds the
 * seconds left in the track. Sleep and speed choices are read back from AppUtils after each start
 * or track change, while player state changes are queued for WorkManager reporting along with an
 * address geocoded in onResume.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.databinding.FragmentAudioPlayerBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.common.library.imageSlider.SlideModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener0
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener1
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener3
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.playback.MusicNotificationManager
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.playback.PlaybackInfoListener
import com.eltetix.app.eltetix.ui.listener.playback.PlayerAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel
import com.eltetix.app.eltetix.ui.listener.workmanagers.ReportingWorkManager
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RequestMultiplePermissions
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The service binding spans onCreate, onResume and onPause, the view listeners are set in setupUI,
 * and the API observers are set in observeAPICall.
 */
@AndroidEntryPoint
class AudioPlayerFragment :
    Hilt_AudioPlayerFragment<EmptyViewModel, FragmentAudioPlayerBinding>() {

    /**
     * Created on the first service connection only and then reused, so later connections do not
     * attach a second listener.
     */
    private var mPlaybackListener: PlaybackListener? = null
    /**
     * Null until onServiceConnected runs, so playback calls made before binding, and
     * checkIsPlayer, fall through as no-ops.
     */
    var mPlayerAdapter: PlayerAdapter? = null
    var mMusicNotificationManager: MusicNotificationManager? = null
    var mMusicService: MusicService? = null
    /**
     * Progress timer, replaced by updateAudioProgress; bindPreviousNextAudioDataToUI also restarts
     * it after pausing for an end-of-track sleep.
     */
    var timer: CountDownTimer? = null
    /**
     * Sleep countdown from sleepTimer, cancelled before each replacement so that only one runs at
     * a time.
     */
    private var sleepCountDown: CountDownTimer? = null
    /**
     * Stays null until doBindService first succeeds, is true after a bind request and is false
     * again once onPause has unbound.
     */
    private var mIsBound: Boolean? = null
    private var mConnection: ServiceConnection? = null
    /**
     * Total episode length in seconds from the adapter's audioDuration; the seek bar math scales
     * against it.
     */
    var audioTotalDurationInSec = 0L
    /**
     * Holds seconds, not milliseconds: setAudioDuration sets it to the total, seeks move it, and
     * it is multiplied by 1000 before being handed to updateAudioProgress.
     */
    var currentMillis = 0L
    /**
     * These three flags are set by checkSleepTimerOn; bindPreviousNextAudioDataToUI pauses instead
     * of advancing only while sleepEndTrack is true and sleepStopTimer is false.
     */
    var sleepTimerOn = false
    var sleepStopTimer = false
    var sleepEndTrack = false
    var fiveMin = 5L
    var tenMin = 10L
    var fifteenMin = 15L
    var thirtyMin = 30L
    var fourFiveMin = 45L
    var oneHour = 60L
    /**
     * Slider index of the opening episode from args.audioPosition, reused when the fetched episode
     * list arrives later.
     */
    var currentPosition = 0

    /**
     * Seeded from the args, then changed by the like and unlike responses; playAudio copies it
     * into the Soch it hands to the player.
     */
    var isLikedEpisode = false

    private lateinit var locationManager: LocationManager
    private lateinit var requestMultiplePermissions: RequestMultiplePermissions
    var fromNotification = false
    /**
     * Stays null until onResume geocodes a GPS fix; until then sendReportingData reports empty
     * strings for every address field.
     */
    private var addressObj: Address? = null

    /* Args */
    val args: AudioPlayerFragmentArgs by navArgs()

    /**
     * Its audioList backs the image slider, whether it is filled from the args list or from the
     * fetched list.
     */
    val myPlaylistEpisodesViewModel by viewModels<MyPlaylistEpisodesViewModel>()
    val savedEpisodesViewModel by viewModels<SavedEpisodesViewModel>()
    /**
     * Supplies episodeList when no list came in the args; playAudio and
     * bindPreviousNextAudioDataToUI then use it as the queue.
     */
    private val showAllEpisodeListViewModel by viewModels<ShowAllEpisodeListViewModel>()
    private val emptyViewModel by viewModels<EmptyViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAudioPlayerBinding {
        return FragmentAudioPlayerBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun setupUI() {
        currentPosition = args.audioPosition
        fromNotification = args.fromNotification

        with(mViewBinding as FragmentAudioPlayerBinding) {
            lifecycleOwner = viewLifecycleOwner
            requestMultiplePermissions = RequestMultiplePermissions(requireActivity())
            // When the screen was opened from a deep link, back starts the dashboard activity and
            // finishes this one instead of popping the navigation stack.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (!args.isDeepLink) {
                    onBackNavigation()
                } else {
                    requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                    requireActivity().finish()
                }
            }

            sbAudioProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Only the released position seeks, so dragging the thumb does not issue a seek on
                // every step.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        val progressBar = seekBar.progress
                        val outMaxVal = 1000
                        // The formula treats progress as a percentage: 40 on a 250 s episode gives
                        // 0.40 × 250000 = 100000 ms to seek to, and currentMillis becomes 250 −
                        // 100 = 150 seconds left.
                        val result =
                            (progressBar.toDouble() / 100) * (audioTotalDurationInSec * outMaxVal)
                        mPlayerAdapter?.seekTo(result.toInt())
                        currentMillis = audioTotalDurationInSec - result.toLong() / 1000
                        updateAudioProgress(currentMillis * 1000)
                    }
                }
            })

            // Offline playback keeps only the playback controls; the seven action icons are
            // hidden.
            if (args.isOffline) {
                ivMoreAction.isVisible = false
                ivLikedEpisode.isVisible = false
                ivAddToPlaylist.isVisible = false
                ivShareEpisode.isVisible = false
                ivInfo.isVisible = false
                ivCreateSochgram.isVisible = false
                ivDownload.isVisible = false
            }

            isLikedEpisode = args.isLikedEpisode

            tvPlayingAudioName.text = args.audioName

            tvAudioName.text = args.audioName

            // A single episode shows its own picture in place of the slider; otherwise the slider
            // stays and shows one image per queued episode.
            if (args.isEpisodeOnly) {
                ivAudioPic.setGlideRoundedImage(
                    args.audioImage,
                    args.audioCompressImage
                )
                ivAudioPic.show()
                imageSliderAudio.invisible()
            }

            ivLikedEpisode.setImageResource(if (isLikedEpisode) R.drawable.ic_favorite else R.drawable.ic_favorite_border)

            // Descriptions over 110 characters are cut to 110, trimmed, and followed by "..." and
            // a bold "see more" through Html.fromHtml, so a 150-character text shows only its
            // first 110 characters.
            if (args.audioDescription.length > 110) {
                tvAudioDescription.text =
                    Html.fromHtml(
                        args.audioDescription.substring(0, 110)
                            .trim() + "..." + "<b>see more</b>"
                    )
            } else {
                // Short descriptions still go through Html.fromHtml so that markup is parsed, then
                // are turned back into plain, trimmed text.
                tvAudioDescription.text =
                    Html.fromHtml(
                        args.audioDescription
                    ).toString().trim()
            }

            // With no args list and not in single-episode mode, the show's episodes are fetched
            // and the slider is filled later by the showAllEpisodeListLiveData observer; otherwise
            // it is filled now from the args list, or left empty if that list is null.
            if (args.episodesList == null && !args.isEpisodeOnly) {
                showAllEpisodeListViewModel.showId = args.showSlug
                showAllEpisodeListViewModel.getShowAllEpisodes()
            } else {
                myPlaylistEpisodesViewModel.audioList.clear()
                args.episodesList?.forEach {
                    myPlaylistEpisodesViewModel.audioList.add(SlideModel(it.audioCompressImage))
                }
                imageSliderAudio.setImageList(myPlaylistEpisodesViewModel.audioList, false)
                imageSliderAudio.setCurrentItem(currentPosition)
                imageSliderAudio.isDotsVisible(false)
            }

            // Slider page changes go to AudioPlayerItemChangeListener, which receives this
            // fragment.
            imageSliderAudio.setItemChangeListener(AudioPlayerItemChangeListener(this@AudioPlayerFragment))

            ivCreateSochgram.setOnClickListener {
                navigate(
                    AudioPlayerFragmentDirections.actionAudioPlayerFragmentToAddSochgramFragment()
                )
            }

            // Only loads the playlists; the dropdown opens from the myPlaylistLiveData observer,
            // and the choice returns through observeDropDownResults.
            ivAddToPlaylist.setOnClickListener {
                savedEpisodesViewModel.getMyPlaylists()
            }

            ivInfo.setOnClickListener {
                findNavController().navigate(AudioPlayerFragmentDirections.actionAudioPlayerFragmentToEpisodeInfoFragment(
                    args.audioImage, args.audioName, args.hostNames, args.audioDescription))
            }

            // Download, more actions and like are each handled by a listener class that receives
            // this fragment and a number.
            ivDownload.setOnClickListener(ExploreFragmentClickListener0(this@AudioPlayerFragment, 3))

            // "see more" opens the same episode info sheet as ivInfo.
            tvAudioDescription.setOnClickListener {
                ivInfo.performClick()
            }

            ivClose.setOnClickListener {
                onBackNavigation()
            }

            ivMoreAction.setOnClickListener(ExploreFragmentClickListener1(this@AudioPlayerFragment, 2))

            // Before the player has a media player, a tap starts this episode through playAudio;
            // after that, the same tap toggles between pause and resume.
            ivAudioPlayPause.setOnClickListener {
                if (!checkIsPlayer()) {
                    playAudio()
                } else {
                    mPlayerAdapter?.resumeOrPause()
                }
            }

            ivLikedEpisode.setOnClickListener(ExploreFragmentClickListener3(this@AudioPlayerFragment, 4))

            ivShareEpisode.setOnClickListener {
                shareEpisode()
            }

            // Jumps 10 s ahead of the player's reported position, then restarts the progress timer
            // with the remaining time.
            ivAudioForward.setOnClickListener {
                if (checkIsPlayer()) {
                    // With 120 seconds left in currentMillis, one tap seeks 10000 ms past the
                    // player position and leaves 110 seconds on the progress timer.
                    val forwardTime = 10 * 1000
                    val currentPosition = mPlayerAdapter?.playerPosition ?: 0
                    mPlayerAdapter?.seekTo(currentPosition + forwardTime)
                    currentMillis -= forwardTime / 1000
                    updateAudioProgress(currentMillis * 1000)
                }
            }

            ivAudioReplay.setOnClickListener {
                if (checkIsPlayer()) {
                    // Replay steps back 5 s from the player position, so 60 seconds left on the
                    // timer becomes 65.
                    val reverseTime = 5 * 1000
                    val currentPosition = mPlayerAdapter?.playerPosition ?: 0
                    mPlayerAdapter?.seekTo(currentPosition - reverseTime)
                    currentMillis += reverseTime / 1000
                    updateAudioProgress(currentMillis * 1000)
                }
            }

            // Previous and next share one method, and only the direction flag differs between
            // them.
            ivPlayPreviousAudio.setOnClickListener {
                bindPreviousNextAudioDataToUI(false)
            }

            ivPlayNextAudio.setOnClickListener {
                bindPreviousNextAudioDataToUI(true)
            }

            // Sleep and speed open the same bottom sheet, which is told apart by the type string.
            ivSleepTime.setOnClickListener {
                sleepTimeSpeedControlAction("sleep")
            }

            tvAudioSpeed.setOnClickListener {
                sleepTimeSpeedControlAction("speed")
            }

            // Handler() uses the calling thread's looper, so PlaybackToggleRunnable runs on it
            // about 100 ms after the views are set up.
            Handler().postDelayed(PlaybackToggleRunnable(this@AudioPlayerFragment), 100)

            observeDropDownResults()
        }
    }

    /**
     * The share text carries the show and episode slugs from the args, and the episode image is
     * shared as a file named after the episode, for example "Intro.png".
     */
    fun shareEpisode() {
        val showSlug = args.showSlug
        val episodeId = args.episodeSlug
        val audioName = args.audioName
        val audioImage = args.audioImage
        val sharingFileName = "$audioName.png"
        val body =
            "I heard this amazing soch on the Podwave app thought of sharing with you.\nListen now:\nhttps://app.podwave.example/show/" +
                showSlug + "/episode/" + episodeId +
                "\nDownload app -\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID"
        AppUtils.downloadAndShareFile(requireContext(), audioImage, sharingFileName, body, false)
    }

    private fun observeDropDownResults() {
        // ------------------------- Playlists -------------------------
        setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
            val selectedIndex = bundle.getInt(DialogDropdownMenuFragment.KEY_SELECTED_INDEX)
            // getOrNull ignores an index outside the loaded playlists, so an out-of-range choice
            // adds nothing.
            savedEpisodesViewModel.myPlaylist.getOrNull(selectedIndex)?.let { playlist ->
                savedEpisodesViewModel.addEpisodeToPlaylist(playlist.id, args.episodeId)
            }
        }
    }

    /**
     * Pops the back stack first, then shows the activity's bottom bar, which onResume hid, only
     * when the args ask for it.
     */
    private fun onBackNavigation() {
        findNavController().popBackStack()
        if (args.showBottomNavOnBackPressed) {
            (activity as? ListenerDashboardActivity)?.showBottomNav()
        }
    }

    /**
     * time is in ms (one of the minute fields above times 60000). When the countdown ends,
     * SleepTimerTickAction pauses playback unless the timer was stopped or waits for the track end.
     * A new choice replaces the countdown of the previous one.
     */
    fun sleepTimer(time: Long, scheduledTask: Boolean) {
        showToast(requireContext(), getString(R.string.message_sleep_timer_set))

        sleepCountDown?.cancel()
        // start() returns the same timer, so sleepCountDown keeps a reference to the running
        // countdown for the next cancel.
        sleepCountDown = AppUtils.sleepHandler(time, scheduledTask, SleepTimerTickAction(this)).start()
    }

    /**
     * Reads the stored sleep choice and mirrors it in the flags and the label, and a stored 0
     * leaves everything unchanged.
     */
    fun checkSleepTimerOn() {
        if (AppUtils.getSleepTimer() != 0) {
            // Every timed choice behaves the same here: the countdown itself is started in
            // sleepTimer, and this only marks the timer as on and shows the "is on" label.
            when (AppUtils.getSleepTimer()) {
                Constants.TIMER_FIVE_MIN -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                3012 -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                Constants.TIMER_FIFTEEN_MIN -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                Constants.TIMER_THIRTY_MIN -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                3015 -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                Constants.TIMER_ONE_HOUR -> {
                    sleepStopTimer = false
                    sleepTimerOn = true
                    sleepTimerText()
                }
                // End of track has no countdown; the flag makes bindPreviousNextAudioDataToUI
                // pause when the next track would start, and the choice is stored again.
                Constants.TIMER_END_OF_TRACK -> {
                    sleepStopTimer = false
                    sleepEndTrack = true
                    sleepTimerOn = true
                    AppUtils.setSleepTimer(Constants.TIMER_END_OF_TRACK)
                    showToast(requireContext(), getString(R.string.message_sleep_timer_set))
                    mViewBinding.tvSleepTimer.text =
                        getString(R.string.label_sleep_timer_end_of_track)
                    mViewBinding.tvSleepTimer.show()
                }
                // Off with a running timer marks it stopped and hides the label, while off with
                // nothing running only asks the user to set a timer.
                Constants.TIMER_OFF -> {
                    if (sleepTimerOn) {
                        sleepStopTimer = true
                        sleepTimerOn = false
                        mViewBinding.tvSleepTimer.isVisible = false
                        showToast(
                            requireContext(),
                            getString(R.string.message_sleep_timer_stopped)
                        )
                    } else {
                        showToast(requireContext(), getString(R.string.message_set_the_timer))
                    }
                }
            }
        }
    }

    /**
     * Applies the stored speed to the player and the label; a stored 0 means nothing has been
     * chosen, so normal speed is saved without changing the player or the label.
     */
    fun checkSpeedTimerOn() {
        if (AppUtils.getSpeedControl(requireContext()) != 0) {
            when (AppUtils.getSpeedControl(requireContext())) {
                Constants.SPEED_ZERO_FIVE -> {
                    mPlayerAdapter?.speedControl(0.5f)
                    mViewBinding.tvAudioSpeed.text =
                        getString(R.string.label_audio_speed_0_5x)
                }
                Constants.SPEED_ZERO_EIGHT -> {
                    mPlayerAdapter?.speedControl(0.8f)
                    mViewBinding.tvAudioSpeed.text =
                        getString(R.string.label_audio_speed_0_8x)
                }
                Constants.SPEED_NORMAL -> {
                    mPlayerAdapter?.speedControl(1.0f)
                    mViewBinding.tvAudioSpeed.text = getString(R.string.label_audio_speed_1x)
                }
                Constants.SPEED_ONE_TWO -> {
                    mPlayerAdapter?.speedControl(1.2f)
                    mViewBinding.tvAudioSpeed.text =
                        getString(R.string.label_audio_speed_1_2x)
                }
                Constants.SPEED_ONE_FIVE -> {
                    mPlayerAdapter?.speedControl(1.5f)
                    mViewBinding.tvAudioSpeed.text =
                        getString(R.string.label_audio_speed_1_5x)
                }
                Constants.SPEED_TWO -> {
                    mPlayerAdapter?.speedControl(2.0f)
                    mViewBinding.tvAudioSpeed.text = getString(R.string.label_audio_speed_2x)
                }
                Constants.SPEED_TWO_FIVE -> {
                    mPlayerAdapter?.speedControl(2.5f)
                    mViewBinding.tvAudioSpeed.text =
                        getString(R.string.label_audio_speed_2_5x)
                }
                Constants.SPEED_THREE -> {
                    mPlayerAdapter?.speedControl(3.0f)
                    mViewBinding.tvAudioSpeed.text = getString(R.string.label_audio_speed_3x)
                }
            }
        } else {
            AppUtils.setSpeedControl(requireActivity(), Constants.SPEED_NORMAL)
        }
    }

    fun sleepTimerText() {
        mViewBinding.tvSleepTimer.text = getString(R.string.label_sleep_timer_is_on)
        mViewBinding.tvSleepTimer.show()
    }

    /**
     * Both sheets receive the episode image, title and host names in the bundle, and only the
     * fragment_name value differs by type.
     */
    private fun sleepTimeSpeedControlAction(type: String) {
        val episodeImageUrl = args.audioImage
        val episodeTitle = args.audioName
        val episodeSubTitle = args.hostNames

        val bundle = Bundle()
        if (type == "sleep") {
            bundle.putString(
                "fragment_name",
                "SleepTimeEpisodeFragment"
            )
        } else {
            bundle.putString(
                "fragment_name",
                "SpeedControlEpisodeFragment"
            )
        }
        bundle.putString("episode_image_url", episodeImageUrl)
        bundle.putString("episode_title", episodeTitle)
        bundle.putString("episode_sub_title", episodeSubTitle)

        // SleepTimeSpeedControlListener receives the type and this fragment, and the sheet is
        // shown through the child fragment manager, so its lifecycle follows this fragment.
        val listenerMoreActionsBottomSheetFragment =
            ListenerMoreActionsBottomSheetFragment(SleepTimeSpeedControlListener(type, this))
        listenerMoreActionsBottomSheetFragment.arguments = bundle
        listenerMoreActionsBottomSheetFragment.show(
            childFragmentManager,
            "more_actions_bottom_dialog_fragment"
        )
    }

    /**
     * Called by the previous and next buttons, and with true by onPlaybackCompleted.
     */
    fun bindPreviousNextAudioDataToUI(isPlayNextAudio: Boolean) {
        // A pending end-of-track sleep pauses the finished track; neither the player nor the
        // screen moves on to the next episode.
        if (isPlayNextAudio && sleepEndTrack && !sleepStopTimer && checkIsPlayer()) {
            mPlayerAdapter?.resumeOrPause()
            // start() reruns the progress timer from the full length it was created with.
            timer?.start()
            sleepEndTrack = false
            // Clearing the stored choice makes checkSleepTimerOn skip it on the next start.
            AppUtils.sleepTimer = 0
            mViewBinding.tvSleepTimer.isVisible = false
            return
        }
        if (args.episodesList != null) {
            // The queue position comes from indexOf on the player's current Soch, so it depends on
            // how Soch compares; an episode missing from the list gives -1, so next goes to index
            // 0 and previous falls out of range.
            val item = if (args.episodesList != null) args.episodesList!!.indexOf(
                mPlayerAdapter?.currentSoch
            ) else 0
            val audioPosition =
                if (isPlayNextAudio) item + 1 else item - 1
            // At index 3 in a 5-item list, next uses 4 and previous uses 2; at index 4, next gives
            // 5, and only the duration and timer refresh at the end run.
            if (audioPosition >= 0 && audioPosition < args.episodesList!!.size) {

                val data = args.episodesList?.get(audioPosition)
                if (data != null) {
                    mViewBinding.tvPlayingAudioName.text = data.audioName
                    mViewBinding.ivAudioPic.setGlideRoundedImage(
                        data.audioImage,
                        data.audioCompressImage
                    )
                    mViewBinding.tvAudioName.text = data.audioName
                    mViewBinding.ivLikedEpisode.setImageResource(if (data.isLikedEpisode) R.drawable.ic_favorite else R.drawable.ic_favorite_border)

                    // Same 110-character cut as in setupUI, but without the trim.
                    if (data.audioDescription.length > 110) {
                        mViewBinding.tvAudioDescription.text =
                            Html.fromHtml(
                                data.audioDescription.substring(0, 110) + "..." + "<b>see more</b>"
                            )
                    } else {
                        mViewBinding.tvAudioDescription.text =
                            Html.fromHtml(
                                data.audioDescription
                            ).toString()
                    }
                }

                // Only the forward branch moves the slider, and in single-episode mode neither
                // branch moves the player.
                if (isPlayNextAudio && !args.isEpisodeOnly) {
                    mViewBinding.imageSliderAudio.setCurrentItem(audioPosition)
                    mViewBinding.imageSliderAudio.isDotsVisible(false)
                    if (sleepEndTrack && !sleepStopTimer) {
                        if (checkIsPlayer()) {
                            mPlayerAdapter?.resumeOrPause()
                            timer?.start()
                            sleepEndTrack = false
                            mViewBinding.tvSleepTimer.isVisible = false
                        }
                    } else {
                        // After nextEpisode, the sleep and speed settings are read again so that
                        // they apply to the new track.
                        if (!args.isEpisodeOnly) {
                            mPlayerAdapter?.nextEpisode(args.isEpisodeOnly)
                            checkSleepTimerOn()
                            checkSpeedTimerOn()
                        }
                    }
                } else if (!args.isEpisodeOnly) {
                    mPlayerAdapter?.previousEpisode(args.isEpisodeOnly)
                    checkSleepTimerOn()
                    checkSpeedTimerOn()
                }
            }
        } else {
            // Same steps as the branch above, using the fetched episodeList as the queue.
            val item = showAllEpisodeListViewModel.episodeList.indexOf(mPlayerAdapter?.currentSoch)
            val audioPosition =
                if (isPlayNextAudio) item + 1 else item - 1
            if (audioPosition >= 0 && audioPosition < showAllEpisodeListViewModel.episodeList.size) {
                mViewBinding.tvPlayingAudioName.text =
                    showAllEpisodeListViewModel.episodeList[audioPosition].audioName
                mViewBinding.ivAudioPic.setGlideRoundedImage(
                    showAllEpisodeListViewModel.episodeList[audioPosition].audioImage,
                    showAllEpisodeListViewModel.episodeList[audioPosition].audioCompressImage
                )
                mViewBinding.tvAudioName.text =
                    showAllEpisodeListViewModel.episodeList[audioPosition].audioName
                mViewBinding.ivLikedEpisode.setImageResource(if (showAllEpisodeListViewModel.episodeList[audioPosition].isLikedEpisode) R.drawable.ic_favorite else R.drawable.ic_favorite_border)

                if (showAllEpisodeListViewModel.episodeList[audioPosition].audioDescription.length > 110) {
                    mViewBinding.tvAudioDescription.text =
                        Html.fromHtml(
                            showAllEpisodeListViewModel.episodeList[audioPosition].audioDescription.substring(
                                0,
                                110
                            ) + "..." + "<b>see more</b>"
                        )
                } else {
                    mViewBinding.tvAudioDescription.text =
                        Html.fromHtml(
                            showAllEpisodeListViewModel.episodeList[audioPosition].audioDescription
                        ).toString()
                }

                if (isPlayNextAudio && !args.isEpisodeOnly) {
                    mViewBinding.imageSliderAudio.setCurrentItem(audioPosition)
                    mViewBinding.imageSliderAudio.isDotsVisible(false)
                    if (sleepEndTrack && !sleepStopTimer) {
                        if (checkIsPlayer()) {
                            mPlayerAdapter?.resumeOrPause()
                            timer?.start()
                            sleepEndTrack = false
                            mViewBinding.tvSleepTimer.isVisible = false
                        }
                    } else {
                        if (!args.isEpisodeOnly) {
                            mPlayerAdapter?.nextEpisode(args.isEpisodeOnly)
                            checkSleepTimerOn()
                            checkSpeedTimerOn()
                        }
                    }
                } else if (!args.isEpisodeOnly) {
                    mPlayerAdapter?.previousEpisode(args.isEpisodeOnly)
                    checkSleepTimerOn()
                    checkSpeedTimerOn()
                }
            }
        }
        // Runs even when no move happened, so the total-duration label and the progress timer
        // always match the current player.
        setAudioDuration()
        updateAudioProgress(currentMillis * 1000)
    }

    /* The current playback position in whole seconds */
    private fun getDurationPlayed(): Long {
        val position = (mPlayerAdapter?.playerPosition ?: 0).toLong()
        // 125400 ms becomes 125 s, because the fraction is dropped.
        return TimeUnit.MILLISECONDS.toSeconds(position)
    }

    /**
     * Packs one playback event into WorkManager input data and queues ReportingWorkManager with
     * it.
     */
    private fun sendReportingData(topPlayerEvent: String, duration: Int) {
        // City falls back to featureName, and each address field falls back to an empty string
        // when no address was found.
        val city = addressObj?.locality ?: (addressObj?.featureName ?: "")
        val state = addressObj?.adminArea ?: ""
        val country = addressObj?.countryName ?: ""
        val zipCode = addressObj?.postalCode ?: ""
        // The continent is a fixed value and is not taken from the address.
        val continent = "Asia"
        val reportingUserEpisodeData: MutableMap<String, Any?> = HashMap()
        reportingUserEpisodeData["show_played"] = args.showId
        reportingUserEpisodeData["episode_played"] = args.episodeId
        reportingUserEpisodeData["player_action"] = topPlayerEvent
        reportingUserEpisodeData["duration_played"] = duration
        reportingUserEpisodeData["user_city"] = city
        reportingUserEpisodeData["user_continent"] = continent
        reportingUserEpisodeData["user_country"] = country
        reportingUserEpisodeData["user_region"] = state
        reportingUserEpisodeData["user_zip_code"] = zipCode
        val mSaveRequest = OneTimeWorkRequestBuilder<ReportingWorkManager>()
            .setInputData(workDataOf(*reportingUserEpisodeData.toList().toTypedArray()))
            .build()
        // The work name is the current time in ms, so each event gets its own name; KEEP only
        // matters when two events share a millisecond, in which case the later one is dropped.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(System.currentTimeMillis().toString(), ExistingWorkPolicy.KEEP, mSaveRequest)
    }

    /**
     * Hands the player a Soch built from the args along with the queue, then starts the media
     * player and the duration label and progress timer.
     */
    fun playAudio() {
        val episodeIds = Soch(
            args.showId,
            args.showSlug,
            args.episodeId,
            args.episodeSlug,
            args.audioImage,
            args.audioCompressImage,
            args.audioName,
            args.audioDescription,
            args.audioUrl,
            args.audioDuration,
            args.hostNames,
            isLikedEpisode
        )
        // The args list takes precedence; otherwise the fetched list is used, and it may still be
        // empty if the fetch has not finished.
        val sochsList = args.episodesList?.toList() ?: showAllEpisodeListViewModel.episodeList
        // A failure while setting up the player is only printed, and the speed and sleep settings
        // are still applied afterwards.
        try {
            mPlayerAdapter?.setCurrentSoch(episodeIds, sochsList)
            mPlayerAdapter?.initMediaPlayer()
            setAudioDuration()
            updateAudioProgress(currentMillis * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkSpeedTimerOn()
        checkSleepTimerOn()
    }

    /* Refreshes the seek bar and the elapsed time while the episode plays, in place of any earlier timer */
    private fun updateAudioProgress(millisInFuture: Long) {
        // Cancelling first keeps a single timer ticking, and each seek or track change builds a
        // new one for the remaining ms.
        timer?.cancel()
        // UpdateAudioProgressTimer receives this fragment and the remaining length in ms.
        timer = UpdateAudioProgressTimer(this, millisInFuture)
        timer?.start()
    }

    /**
     * Formats the length in seconds as mm:ss, so 754 s gives 12 minutes and 34 seconds, shown as
     * 12:34; it also resets currentMillis to the full length, so the next updateAudioProgress
     * counts from the track start.
     */
    fun setAudioDuration() {
        audioTotalDurationInSec = mPlayerAdapter?.audioDuration ?: 0
        val minutes = TimeUnit.SECONDS.toMinutes(audioTotalDurationInSec)
        val seconds = audioTotalDurationInSec - TimeUnit.MINUTES.toSeconds(minutes)
        currentMillis = audioTotalDurationInSec
        mViewBinding.tvAudioTotalDuration.text = String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Connects each LiveData result to the screen; the like, unlike and playlist streams use
     * EventObserver, while the episode list uses a plain observer.
     */
    override fun observeAPICall() {
        myPlaylistEpisodesViewModel.likeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                }
                is State.Success -> {
                    setNavigationResult("refresh data", true)
                    // isLikedEpisode is updated as well, so a later playAudio passes the new liked
                    // state to the player.
                    isLikedEpisode = true
                    mViewBinding.ivLikedEpisode.setImageResource(R.drawable.ic_favorite)
                    showToast(requireContext(), it.data.payload)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), it.message)
                }
            }
        })

        // Loading shows the global progress bar, and both success and error hide it.
        showAllEpisodeListViewModel.showAllEpisodeListLiveData.observe(viewLifecycleOwner
        ) { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Refills audioList from the fetched episodes, then positions the slider at the
                    // episode index from the args.
                    myPlaylistEpisodesViewModel.audioList.clear()
                    state.data.forEach {
                        myPlaylistEpisodesViewModel.audioList.add(SlideModel(it?.episodeCompressedImage))
                    }
                    mViewBinding.imageSliderAudio.setImageList(myPlaylistEpisodesViewModel.audioList, false)
                    mViewBinding.imageSliderAudio.setCurrentItem(currentPosition)
                    mViewBinding.imageSliderAudio.isDotsVisible(false)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        }

        // Mirrors the like handler, except that the toast text comes from payload.message instead
        // of payload.
        myPlaylistEpisodesViewModel.unLikeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                }
                is State.Success -> {
                    setNavigationResult("refresh data", true)
                    isLikedEpisode = false
                    mViewBinding.ivLikedEpisode.setImageResource(R.drawable.ic_favorite_border)
                    showToast(requireContext(), it.data.payload.message)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), it.message)
                }
            }
        })

        savedEpisodesViewModel.savedEpisodeLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                }
                is State.Success -> {
                    showToast(requireContext(), it.data.payload)
                }
                is State.Error -> {
                    showToast(requireContext(), it.message)
                }
            }
        })

        // ------------------------- My Create Playlist -------------------------

        savedEpisodesViewModel.myPlaylistLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // An empty result shows a toast instead of the dialog; names are read from
                    // myPlaylist, with null entries shown as empty strings, so their order matches
                    // the index read back in observeDropDownResults.
                    if (it.data.isNotEmpty()) {
                        val title = getString(R.string.dialog_title_select_playlist)
                        val playListItems =
                            savedEpisodesViewModel.myPlaylist.map {
                                it?.playlistName ?: ""
                            }.toList()
                        navigate(
                            AudioPlayerFragmentDirections.actionAudioPlayerFragmentToDialogDropdownMenuFragment(
                                DialogMenuModel(10, null, title, playListItems, false)
                            )
                        )
                    } else {
                        showToast(
                            requireContext(),
                            getString(R.string.message_no_playlist_available)
                        )
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), it.message)
                }
            }
        })

        savedEpisodesViewModel.addEpisodeToPlaylistLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        showToast(
                            requireContext(),
                            getString(R.string.message_episode_added_to_your_playlist)
                        )
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        showToast(requireContext(), it.message)
                    }
                }
            })
    }


    /**
     * False while the service is unbound or before the player has created its media player.
     */
    fun checkIsPlayer(): Boolean {
        return mPlayerAdapter?.isMediaPlayer ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding to our audio streaming service.
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // Casting to MusicService.LocalBinder works only when the service runs in this
                // process, which is the local-binder pattern.
                mMusicService = (iBinder as MusicService.LocalBinder).getService()
                mPlayerAdapter = mMusicService?.getMediaPlayerHolder()
                mMusicNotificationManager = mMusicService?.getMusicNotificationManager()

                /* Once bound, attach our playback listener */
                if (mPlaybackListener == null) {
                    mPlaybackListener = PlaybackListener()
                    mPlayerAdapter?.setPlaybackInfoListener(mPlaybackListener!!)
                }

                // When the service is already playing, the screen takes up its state instead of
                // waiting for a tap.
                if (mPlayerAdapter != null && mPlayerAdapter!!.isPlaying) {
                    restorePlayerStatus()
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                // Only the service reference is cleared, and mPlayerAdapter and the notification
                // manager keep their last values.
                mMusicService = null
            }
        }
        doBindService()
    }

    /**
     * Called from onCreate and from every onResume, and paired with the unbind in onPause.
     */
    fun doBindService() {
        /* Bind to our service */
        try {
            requireContext().bindService(
                Intent(requireContext(), MusicService::class.java),
                mConnection!!, Context.BIND_AUTO_CREATE
            )
            mIsBound = true
            // Starting the service as well as binding it keeps the service running after onPause
            // unbinds.
            requireContext().startService(Intent(requireContext(), MusicService::class.java))
        } catch (e: Exception) {
            // A failure is only logged, and mIsBound keeps its earlier value.
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        (this.activity as? ListenerDashboardActivity)?.hideBottomNav()

        // Resets the "refresh data" navigation result to false each time the screen returns.
        setNavigationResult("refresh data", false)

        doBindService()

        // Binding completes asynchronously, so this check only sees an adapter kept from an
        // earlier connection.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isPlaying) {
            restorePlayerStatus()
        }

        // ---------------------- Reporting Top player gps ----------------------
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // An address is looked up only when GPS is enabled and requestMultiplePermissions returns
        // a fix; otherwise addressObj keeps its earlier value.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val location =
                requestMultiplePermissions.getLocation(locationManager)
            if (location != null) {
                val lat = location.first
                val lon = location.second
                val geoCoder = Geocoder(requireContext(), Locale.ENGLISH)
                var addresses: List<Address> = ArrayList()
                try {
                    // Geocoder I/O errors are printed and leave the list empty, which falls
                    // through to an empty Address, so the reports carry empty fields.
                    addresses = (geoCoder.getFromLocation(lat, lon, 1) as List<Address>?) ?: ArrayList()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                addressObj = if (addresses.isNotEmpty()) {
                    addresses[0]
                } else {
                    Address(Locale.ENGLISH)
                }
            }
        }
    }

    /**
     * Unbinding here pairs with the bind in onResume, and the player is told about the pause only
     * if it has a media player.
     */
    override fun onPause() {
        super.onPause()

        if (mIsBound!!) {
            requireContext().unbindService(mConnection!!)
            mIsBound = false
        }
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter?.onPauseActivity()
        }
    }

    /**
     * Brings the player and the notification back in step with the screen, and does nothing before
     * a media player exists.
     */
    private fun restorePlayerStatus() {
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter?.onResumeActivity()

            updatePlayingInfo(true, false)
        }
    }

    /**
     * restore and startPlay select two independent steps, and both can run in one call.
     */
    private fun updatePlayingInfo(restore: Boolean, startPlay: Boolean) {
        try {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            // startPlay starts the media player at once, then after 200 ms posts the notification
            // and runs StartForegroundRunnable inside that same delayed callback.
            if (startPlay) {
                mPlayerAdapter?.mediaPlayer?.start()
                try {
                    Handler().postDelayed({
                        mMusicNotificationManager?.startNotify(args.episodeId)
                        StartForegroundRunnable(this).run()
                    }, 200)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // restore seeks to the player's own position, then after 200 ms posts the notification
            // with the pause icon when state is 0 and the play icon otherwise.
            if (restore) {
                mPlayerAdapter?.seekTo(mPlayerAdapter!!.playerPosition)
                Handler().postDelayed({
                    mMusicNotificationManager?.startNotify(
                        if (mPlayerAdapter!!.state == 0) R.drawable.ic_pause_circle else R.drawable.ic_play_circle,
                        args.episodeId
                    )
                }, 200)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the calls above end here as a log entry and a toast, but
            // exceptions inside the delayed callbacks do not.
            Timber.e(e)
            showToast(requireActivity(), "Something went wrong... Try after sometime")
        }
    }

    /**
     * Receives playback callbacks from the player, reports play/pause/resume
     * events and keeps the play/pause button in sync.
     */
    inner class PlaybackListener : PlaybackInfoListener() {

        /**
         * Nothing happens here, because progress comes from the fragment's own timer.
         */
        override fun onPositionChanged() {
        }

        /**
         * Only states 0, 1 and 3 are reported, as PLAY with 0 s, PAUSE and RESUME with the position
         * in seconds from getDurationPlayed.
         */
        override fun onStateChanged(state: Int) {
            Timber.i("State = $state")

            when (state) {
                0 -> {
                    sendReportingData("PLAY", 0)
                }
                1 -> {
                    sendReportingData("PAUSE", getDurationPlayed().toInt())
                }
                3 -> {
                    sendReportingData("RESUME", getDurationPlayed().toInt())
                }
            }

            // State 1 shows the play icon, and every other state shows the pause icon.
            mViewBinding.ivAudioPlayPause.setImageResource(
                if (mPlayerAdapter != null && mPlayerAdapter!!.state == 1) R.drawable.ic_play_circle else R.drawable.ic_pause_circle
            )

            // Any state other than 1 also calls updatePlayingInfo with startPlay, which starts the
            // media player and posts the notification.
            if (!(mPlayerAdapter != null && mPlayerAdapter!!.state == 1)) {
                if (!(mPlayerAdapter != null && mPlayerAdapter!!.state == 1))
                    updatePlayingInfo(false, true)
            }
        }

        /**
         * Completion takes the same path as the next button, so a pending end-of-track sleep
         * pauses here; otherwise the next queued episode, if any, is requested.
         */
        override fun onPlaybackCompleted() {
            Timber.i("Play back completed")
            bindPreviousNextAudioDataToUI(true)
        }

    }
}
