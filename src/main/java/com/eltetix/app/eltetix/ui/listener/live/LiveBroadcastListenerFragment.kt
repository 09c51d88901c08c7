/*
 * Plays the app's live audio stream in an ExoPlayer and keeps the screen's title, description,
 * artwork and like icons matched to the schedule slot that covers the current time. On resume the
 * view model fetches the stream list. The first result builds the player and requests that day's
 * schedule. The schedule reply picks the current slot in setupLiveMetaData and then requests the
 * like status for that slot's show. A handler repeats the slot lookup and the status request once
 * a minute. The fragment also binds to a music service and pauses that service's player when this
 * screen resumes or its play button is pressed.
 */
package com.eltetix.app.eltetix.ui.listener.live

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.LikeDisLikeBroadCastResponse
import com.eltetix.app.eltetix.data.models.LiveBroadcastResponse
import com.eltetix.app.eltetix.data.models.LiveLikeDisLikeStatusResponse
import com.eltetix.app.eltetix.data.models.LiveMetaDataResponse
import com.eltetix.app.eltetix.databinding.FragmentLiveBroadcastListenerBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener2
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentClickListener3
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentOnClickListener0
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.AboutBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener5
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.playback.PlaybackInfoListener
import com.eltetix.app.eltetix.ui.listener.playback.PlayerAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.LiveBroadcastViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.setGlideImage
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Screen that hosts the live player. It also receives ExoPlayer events, because it adds itself as
 * a listener on each player it creates.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class LiveBroadcastListenerFragment : Hilt_LiveBroadcastListenerFragment<LiveBroadcastViewModel, FragmentLiveBroadcastListenerBinding>(),
    Player.EventListener {

    /**
     * Null until the first successful stream reply builds it. Each later success releases it and
     * replaces it.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Created in onCreate before bindService, and passed again to unbindService in onDestroy.
     */
    lateinit var mConnection: ServiceConnection
    /**
     * Set to true right after bindService is called and back to false after unbinding, so the
     * connection is released at most once.
     */
    var mIsBound: Boolean? = null
    /**
     * The service's player adapter, known only after onServiceConnected. It is null until then, so
     * every use goes through a safe call.
     */
    private var mPlayerAdapter: PlayerAdapter? = null
    /**
     * Created once, on the first connection, and handed to the adapter. The isInitialized check on
     * it keeps a reconnect from adding a second listener.
     */
    lateinit var mPlaybackListener: PlaybackListener

    override val mViewModel: LiveBroadcastViewModel by viewModels()
    val args: LiveBroadcastListenerFragmentArgs by navArgs()
    /**
     * Schedule from the last metadata reply, read by setupLiveMetaData on each reply and each
     * minute. It stays null until the first reply arrives, and while null the lookup does nothing.
     */
    private var liveMetaData: LiveMetaDataResponse.Schedule? = null

    /**
     * Built with the looper of the thread that constructs the fragment, so the posted refresh runs
     * and touches views on that thread.
     */
    val handler = Handler()
    /**
     * 60000 ms, one minute between slot lookups. The first lookup also waits this long after
     * setupUI.
     */
    val delay = 60000 // repeat task after this amount of time.

    /**
     * Nothing is registered here; every observer is set up in observeAPICall.
     */
    override fun initializeObserver() {

    }


    @SuppressLint("SimpleDateFormat")
    override fun observeAPICall() {
        // Stream list reply. A success builds the whole player, so each success replaces the
        // playing stream.
        mViewModel.liveListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // The progress bar is hidden before the list is checked, so an empty list
                    // still clears the spinner.
                    AppUtils.hideProgressBar()
                    // Only the first result is used, and an empty list leaves the screen as it is.
                    // The server fields become strings through toString().
                    if ((it.data as ArrayList<LiveBroadcastResponse.Result?>).isEmpty()) return@observe
                    // Values stored in the view model outlive the view. That lets onResume tell
                    // from a non-empty liveURL that the stream was already fetched.
                    mViewModel.image = (it.data as ArrayList<LiveBroadcastResponse.Result?>)[0]?.image.toString()
                    mViewModel.title = (it.data as ArrayList<LiveBroadcastResponse.Result?>)[0]?.title.toString()
                    mViewModel.desc = (it.data as ArrayList<LiveBroadcastResponse.Result?>)[0]?.description.toString()
                    mViewModel.liveURL = (it.data as ArrayList<LiveBroadcastResponse.Result?>)[0]?.liveStreamLink.toString()
                    mViewModel.streamId = (it.data as ArrayList<LiveBroadcastResponse.Result?>)[0]?.id.toString()

                    // Everything below needs a link, so an empty liveURL leaves the screen without
                    // a player or metadata request.
                    if (mViewModel.liveURL.isNotEmpty()) {
                        // The date is formatted in the device's default time zone, while the slot
                        // lookup reads the clock in Asia/Kolkata.
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val currentDate = sdf.format(Date())
                        val stream_id = mViewModel.streamId
                        // Starts the schedule request. Its reply is handled by the
                        // liveMetaDataLiveData observer below, which then shows the slot's title
                        // over the stream title set here.
                        mViewModel.getLiveMetaData(currentDate, stream_id)

                        if (mViewModel.liveURL.isNotEmpty()) {
                            val nMgr =
                                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // Clears every notification this app has posted before live playback
                            // starts.
                            nMgr.cancelAll()
                        }

                        // Stream-level title, description and artwork, shown until the schedule
                        // reply replaces them with the current slot's.
                        mViewBinding.tvAudioName.text = mViewModel.title
                        mViewBinding.tvAudioDescription.text =
                            Html.fromHtml(mViewModel.desc).trim()
                                .toString()
                        mViewBinding.ivAudioPic.setGlideImage(
                            mViewModel.image,
                            requireContext()
                        )

                        // Captured now, so the sheet opened from the description shows these
                        // values even if the view model's fields change later. setupLiveMetaData
                        // installs its own listener with the slot's values.
                        val podcastImage = mViewModel.image
                        val podcastName = mViewModel.title
                        val podcastAbout = mViewModel.desc

                        mViewBinding.tvAudioDescription.setOnClickListener {
                            val args = Bundle()
                            args.putString("episode_image_url", podcastImage)
                            args.putString("episode_title", podcastName)
                            args.putString(
                                "episode_sub_title",
                                null
                            )
                            args.putString("about", podcastAbout)

                            val infoEpisodeBottomSheet = AboutBottomSheetFragment().apply {
                                arguments = args
                            }
                            return@setOnClickListener infoEpisodeBottomSheet.show(
                                childFragmentManager,
                                "about_bottom_dialog_fragment"
                            )
                        }

                        // In the order the ExoPlayer builder takes them, the buffer durations are
                        // minimum 32768 ms, maximum 65536 ms, 1024 ms before playback starts and
                        // 1024 ms before it resumes after a rebuffer. Playback therefore begins
                        // after about one second of buffered audio.
                        val loadControl = DefaultLoadControl
                            .Builder()
                            .setAllocator(
                                DefaultAllocator(
                                    true,
                                    C.DEFAULT_BUFFER_SEGMENT_SIZE
                                )
                            )
                            .setBufferDurationsMs(
                                32768,
                                65536,
                                1024,
                                1024
                            )
                            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                            .setPrioritizeTimeOverSizeThresholds(
                                DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS
                            )
                            .createDefaultLoadControl()
                        /**
                         * Create a TrackSelector to define how player select which track to play, in our case it is default
                         */
                        val trackSelector = DefaultTrackSelector()

                        /**
                         * To create a player
                         */
                        player?.release()
                        // The previous player was released just above, so a second stream reply
                        // doesn't leave an old player decoding alongside the new one.
                        player =
                            ExoPlayerFactory.newSimpleInstance(
                                requireContext(),
                                trackSelector,
                                loadControl
                            )

                        /**
                         * Referencing and assigning values for DataSourceFactory to construct a MediaSource Object
                         */
                        val dataSourceFactory =
                            DefaultDataSourceFactory(
                                requireContext(),
                                Util.getUserAgent(
                                    requireContext(),
                                    resources.getString(R.string.app_name)
                                )
                            )

                        /**
                         * Default retry policy for failed loads
                         */
                        val errorHandlingPolicy =
                            DefaultLoadErrorHandlingPolicy()

                        /**
                         * Creating a MediaSource Object
                         */
                        val mediaSource =
                            ExtractorMediaSource.Factory(dataSourceFactory)
                                .setExtractorsFactory(DefaultExtractorsFactory())
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(Uri.parse(mViewModel.liveURL))

                        /**
                         * Preparing the player with the media source
                         */
                        player?.prepare(mediaSource)

                        /**
                         * Repeat the whole stream indefinitely
                         */
                        player?.repeatMode = Player.REPEAT_MODE_ALL
                        // Routes errors and buffering states to onPlayerError and
                        // onPlayerStateChanged in this fragment.
                        player?.addListener(this)

                        /**
                         * Attaching the player to our PlayerView
                         */
                        mViewBinding.playerView.player = player

                        /**
                         * Start playback if the player isn't already playing
                         */
                        player?.playWhenReady = false

                        // With playWhenReady just set to false the player isn't playing, so this
                        // branch sets it to true and playback starts once enough is buffered.
                        if (!player!!.isPlaying)
                            player?.playWhenReady = true
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // A failed stream request leaves any earlier player untouched and only shows
                    // the message.
                    requireContext().showToast(it.message)
                }
            }
        }

        // Schedule reply: stores the schedule, applies the slot for the current time, then
        // requests that slot's like status for a signed-in user. The request has to come after
        // setupLiveMetaData because that call sets showSlug.
        mViewModel.liveMetaDataLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Only the schedule part of the reply is kept.
                    liveMetaData = (it.data as LiveMetaDataResponse).schedule
                    setupLiveMetaData()
                    if (AppUtils.isUserLoggedIn(requireContext())) {
                        mViewModel.likeLiveStatus(mViewModel.showSlug)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                }
            }
        })

        // Reply to a like or dislike: the server's payload text is shown, and the status is
        // fetched again so the icons follow the new state.
        mViewModel.likeBroadcastLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {

                }
                is State.Success -> {
                    requireContext().showToast((it.data as LikeDisLikeBroadCastResponse).payload)

                    if (AppUtils.isUserLoggedIn(requireContext())) {
                        mViewModel.likeLiveStatus(mViewModel.showSlug)
                    }
                }
                is State.Error -> {
                    // On error the icons keep their last state.
                    AppUtils.hideProgressBar()
                }
            }
        })

        // Like status reply. isLiked is checked first, so a payload with both flags set shows as
        // liked. With neither flag set, both icons show their outlined drawables.
        mViewModel.likeBroadcastStatusLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {

                }
                is State.Success -> {
                    val likeDisLikeStatusResponse = it.data as LiveLikeDisLikeStatusResponse

                    if (likeDisLikeStatusResponse.payload.isLiked) {
                        mViewBinding.ivLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivLike.context,
                                R.drawable.liked_filled, R.color.textThemeColor))
                        mViewBinding.ivDisLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivDisLike.context,
                                R.drawable.dislike, R.color.textThemeColor)
                        )

                    } else if (likeDisLikeStatusResponse.payload.isDisliked) {
                        mViewBinding.ivDisLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivDisLike.context,
                                R.drawable.dislike_filled, R.color.textThemeColor))
                        mViewBinding.ivLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivLike.context,
                                R.drawable.like, R.color.textThemeColor)
                        )
                    } else {
                        mViewBinding.ivLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivLike.context,
                                R.drawable.like, R.color.textThemeColor)
                        )
                        mViewBinding.ivDisLike.setImageDrawable(
                            ImageTint.setTintedDrawable(mViewBinding.ivDisLike.context,
                                R.drawable.dislike, R.color.textThemeColor)
                        )
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                }
            }
        })
    }

    /**
     * Finds the schedule slot that contains the current clock time and copies its title,
     * description, artwork and show slug to the screen and the view model. The schedule is turned
     * back into JSON through Gson so its property names become keys that can be walked. Each key's
     * value is read as an object with optional title, description, image and show_slug. All three
     * times are moved to the same day after the epoch, so only clock readings are compared.
     */
    private fun setupLiveMetaData() {
        // Current clock time as HH:mm in Asia/Kolkata. The slot keys are then parsed in the device
        // zone, so the comparison is between two clock readings, not two instants.
        val mFormatter = SimpleDateFormat("HH:mm")
        mFormatter.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val mCalendar = Calendar.getInstance()
        val minutes = mFormatter.format(mCalendar.time)
        mCalendar.add(Calendar.MINUTE, 20)
        val minuteAfter20Mins = mFormatter.format(mCalendar.time)

        if (liveMetaData != null) {
            val gson = Gson()
            val json = gson.toJson(liveMetaData, LiveMetaDataResponse.Schedule::class.java)
            val obj = JSONObject(json!!)

            // Slot keys take the form "HH:mm-HH:mm", and every such key is compared against the
            // current time.
            val shiftTimes: JSONArray = obj!!.names() ?: return
            for (i in 0 until shiftTimes!!.length()) {
                // Trimmed: the schedule's " 03:40-04:00" key starts with a space.
                val key = shiftTimes[i].toString().trim()
                // Keys without a dash are skipped. With more than one dash only the first two
                // parts are used, and a part that isn't HH:mm makes parse throw.
                if (key.contains("-")) {
                    val timings = key.split("-")
                    val time1: String = timings[0]
                    val time2: String = timings[1]
                    val sdf = SimpleDateFormat("HH:mm")
                    val startTime: Date = sdf.parse(time1)
                    val startShiftCalendar = Calendar.getInstance()
                    startShiftCalendar.time = startTime
                    // Start, end and current time each get the same one-day shift, so their order
                    // is kept; only the end can move a further day.
                    startShiftCalendar.add(Calendar.DATE, 1)

                    val endTime: Date = sdf.parse(time2)
                    val endShiftCalendar = Calendar.getInstance()
                    endShiftCalendar.time = endTime
                    endShiftCalendar.add(Calendar.DATE, 1)
                    // A slot ending at 00:00 ("23:40-00:00") ends at the following midnight.
                    if (!endTime.after(startTime)) endShiftCalendar.add(Calendar.DATE, 1)

                    // Example: at 23:50 with key "23:40-00:00", start is 23:40 and current is
                    // 23:50 on the shifted day, while the end is 00:00 one day later, so the slot
                    // matches. At 00:10 the current time lands on the shifted day before 23:40, so
                    // it doesn't match.
                    val time: String = minutes
                    val currentTime: Date = sdf.parse(time)
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.time = currentTime
                    currentCalendar.add(Calendar.DATE, 1)
                    val x = currentCalendar.time

                    // A slot runs from its start (inclusive) to its end (exclusive), so 14:00 and
                    // 14:35 fall in "14:00-15:00" and 15:00 in the next slot.
                    if (!x.before(startShiftCalendar.time) && x.before(endShiftCalendar.time)) {
                        // The lookup uses the untrimmed key, because JSONObject finds a key only
                        // exactly as stored. Every matching key rewrites these values, so if slots
                        // overlap, the later match in the loop wins.
                        mViewModel.title = obj.getJSONObject(shiftTimes[i].toString())
                            .optString("title", mViewModel.title)
                        // Read after the title was just stored, so a slot without a title keeps
                        // the title already in the view model.
                        mViewBinding.tvAudioName.text =
                            obj.getJSONObject(shiftTimes[i].toString())
                                .optString("title", mViewModel.title)
                        mViewBinding.tvAudioDescription.text =
                            Html.fromHtml(obj.getJSONObject(shiftTimes[i].toString())
                                .optString("description", mViewModel.desc)).trim()
                                .toString()
                        mViewBinding.ivAudioPic.setGlideImage(
                            obj.getJSONObject(shiftTimes[i].toString())
                                .optString("image", mViewModel.image),
                            requireContext()
                        )

                        // The slot's show slug drives the like status requests. A slot without one
                        // stores an empty slug.
                        mViewModel.showSlug = obj.getJSONObject(shiftTimes[i].toString())
                            .optString("show_slug", "")

                        val podcastImage = obj.getJSONObject(shiftTimes[i].toString())
                            .optString("image", mViewModel.image)
                        val podcastName = obj.getJSONObject(shiftTimes[i].toString())
                            .optString("title", mViewModel.title)
                        // Unlike the label text, the text passed to the sheet isn't trimmed.
                        val podcastAbout = Html.fromHtml(obj.getJSONObject(shiftTimes[i].toString())
                            .optString("description", mViewModel.desc)).toString()

                        // Replaces the listener set from the stream reply, so the sheet shows the
                        // slot's details once a slot matches. With no match, the stream's details
                        // stay.
                        mViewBinding.tvAudioDescription.setOnClickListener {
                            val args = Bundle()
                            args.putString("episode_image_url", podcastImage)
                            args.putString("episode_title", podcastName)
                            args.putString(
                                "episode_sub_title",
                                null
                            )
                            args.putString("about", podcastAbout)

                            val infoEpisodeBottomSheet = AboutBottomSheetFragment().apply {
                                arguments = args
                            }
                            return@setOnClickListener infoEpisodeBottomSheet.show(
                                childFragmentManager,
                                "about_bottom_dialog_fragment"
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Wires the buttons and starts the one-minute refresh. The back callback is tied to the view
     * lifecycle, so it is removed along with the view.
     */
    override fun setupUI() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Opened from inside the app, the screen pops itself and shows the bottom bar again.
            // Opened through a deep link, it starts the dashboard and finishes the current
            // activity.
            if (args.deeplinkLive == null) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            } else {
                requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                requireActivity().finish()
            }
        }

        // Does nothing until a stream reply has built the player. Otherwise the service's player
        // is paused first, then this player's playWhenReady is flipped. The icon then shows the
        // action now available: play when paused, pause when playing.
        mViewBinding.ivAudioPlayPause.setOnClickListener {
            if (player == null) return@setOnClickListener
            if (mPlayerAdapter?.isPlaying == true) {
                mPlayerAdapter?.resumeOrPause()
            }

            if (mPlayerAdapter?.isMediaPlayer == true) {
                mPlayerAdapter?.onPauseActivity()
            }

            player?.playWhenReady = !player!!.playWhenReady

            if (!player!!.playWhenReady) {
                mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
            } else {
                mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
            }
        }

        // Same exit path as the back callback.
        mViewBinding.ivClose.setOnClickListener {
            if (args.deeplinkLive == null) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            } else {
                requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                requireActivity().finish()
            }
        }

        // Shares an invitation to the live stream
        mViewBinding.ivShare.setOnClickListener(SignInFragmentClickListener2(this, 5))

        // Like and dislike need a signed-in user and go out for the current slot's showSlug
        mViewBinding.ivLike.setOnClickListener(SignInFragmentClickListener3(this, 4))

        mViewBinding.ivDisLike.setOnClickListener(SignUpFragmentOnClickListener0(this, 5))

        // The artwork opens the episodes of the show linked to the current slot
        mViewBinding.cvImageview.setOnClickListener(ExploreFragmentClickListener5(this, 3))

        // Runs one minute after setup and then reposts itself every minute, so the title follows
        // the slot as the clock crosses a boundary. onDestroy removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                setupLiveMetaData()

                // The like status is fetched for whichever showSlug the lookup just set.
                if (AppUtils.isUserLoggedIn(requireContext())) {
                    mViewModel.likeLiveStatus(mViewModel.showSlug)

                }

                handler.postDelayed(this, delay.toLong())
            }
        }, delay.toLong())
    }
    /**
     * This listener is handed to the service's player adapter. Only state changes act: on state 0,
     * while this screen is resumed, the service player is toggled through resumeOrPause.
     */
    inner class PlaybackListener : PlaybackInfoListener() {

        override fun onPlaybackCompleted() {

        }

        override fun onPositionChanged() {
        }

        override fun onStateChanged(state: Int) {
            Timber.i("State = $state")
            if (state == 0 && isResumed) {
                mPlayerAdapter?.resumeOrPause()
            }
        }
    }

    /**
     * Inflates the binding without attaching it; the parent supplies only layout parameters.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentLiveBroadcastListenerBinding {
        return FragmentLiveBroadcastListenerBinding.inflate(inflater, parent, false)
    }



    /**
     * Binds to the music service in the fragment's own lifecycle rather than the view's, so one
     * connection lasts for the whole fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
                val mBinder = iBinder as MusicService.LocalBinder
                // Only the service's player holder is kept; the binder itself isn't stored.
                mPlayerAdapter = mBinder.getService().mediaPlayerHolder
                // onResume may have run before this connection, so the service's player is paused here.
                if (mPlayerAdapter?.isPlaying == true) mPlayerAdapter?.resumeOrPause()

                if (!this@LiveBroadcastListenerFragment::mPlaybackListener.isInitialized) {

                    mPlaybackListener = PlaybackListener()
                    mPlayerAdapter?.setPlaybackInfoListener(mPlaybackListener)
                }
            }

            // A lost connection keeps the old adapter reference.
            override fun onServiceDisconnected(name: ComponentName) {

            }
        }

        // BIND_AUTO_CREATE creates the service if it isn't running. The startService below also
        // starts it, so it keeps running after this fragment unbinds.
        requireContext().bindService(
            Intent(requireContext(), MusicService::class.java),
            mConnection!!,
            Context.BIND_AUTO_CREATE
        )

        // This flag records that a bind was requested, so onDestroy knows there is a connection to
        // release.
        mIsBound = true

        val ii = Intent(requireContext(), MusicService::class.java)
        requireContext().startService(ii)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the periodic metadata refresh once the fragment is gone
        handler.removeCallbacksAndMessages(null)
        // Unbinding uses the same connection object that was given to bindService.
        if (mIsBound == true) {
            requireContext().unbindService(mConnection)
            mIsBound = false
        }
        // Playback is halted, and the player released, only when a stream link was loaded.
        if (mViewModel.liveURL.isNotEmpty()) {
            player?.playWhenReady = false
            player!!.release()
        }
    }


    /**
     * Source, renderer and unexpected errors are handled alike. The spinner is hidden, a message
     * is shown, the play icon is set and the button is made unclickable, so the failed player
     * can't be toggled from it. Other error types are ignored.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                Timber.e("TYPE_SOURCE: " + error.sourceException.message)
                AppUtils.hideProgressBar()
                requireContext().showToast(getString(R.string.live_stream_error_messaeg))
                mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                mViewBinding.ivAudioPlayPause.isClickable = false
            }
            ExoPlaybackException.TYPE_RENDERER -> {
                Timber.e("TYPE_RENDERER: " + error.rendererException.message)
                AppUtils.hideProgressBar()
                requireContext().showToast(getString(R.string.live_stream_error_messaeg))
                mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                mViewBinding.ivAudioPlayPause.isClickable = false
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                Timber.e("TYPE_UNEXPECTED: " + error.unexpectedException.message)
                AppUtils.hideProgressBar()
                requireContext().showToast(getString(R.string.live_stream_error_messaeg))
                mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                mViewBinding.ivAudioPlayPause.isClickable = false
            }

        }
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    /**
     * Buffering shows the shared progress bar and ready hides it. Idle and ended leave it as it
     * is.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            AppUtils.showProgressBar(requireContext())
        } else if (playbackState == Player.STATE_READY) {
            AppUtils.hideProgressBar()
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    /**
     * Neither timeline callback acts here; the second form only calls the interface's default.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onSeekProcessed() {

    }

    /**
     * Fetches the stream only when no link is stored yet, so returning to the screen keeps the
     * existing player instead of building a new one.
     */
    override fun onResume() {
        super.onResume()

        if (mViewModel.liveURL.isEmpty()) {
            mViewModel.getLiveStream()
        }

        // Pauses the service's player each time this screen resumes. If the service isn't
        // connected yet, onServiceConnected does this instead.
        if (mPlayerAdapter?.isPlaying == true) {
            mPlayerAdapter?.resumeOrPause()
        }

        if (mPlayerAdapter?.isMediaPlayer == true) {
            mPlayerAdapter?.onPauseActivity()
        }

        // Refreshes the like icons. Before the first schedule reply, the slug is whatever the view
        // model already holds.
        if (AppUtils.isUserLoggedIn(requireContext())) {
            mViewModel.likeLiveStatus(mViewModel.showSlug)
        }

        (activity as? ListenerDashboardActivity)?.hideBottomNav()

    }


}
