/*
 * Shows a horizontal strip of communities and a vertical feed of clips that autoplays video and
 * loads more pages as the user reaches the end. onCreate binds the music service and asks the view
 * model for categories and the first page only when it holds none. setupUI wires the toolbar, the
 * community strip, the first-run hints, the autoplay helper and a scroll listener that tracks a
 * show/hide flag. observeAPICall turns each LiveData state into list contents, video preloading
 * and paging, all through the shared sochgramResponse list. onPause stops video, and onResume
 * restarts the video at the helper's stopPlayerPos, pauses music and clears notifications.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllSochgramListResponse
import com.eltetix.app.eltetix.databinding.FragmentSochgramsBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.SochgramCommunityListAdapter
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.playback.PlayerAdapter
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.adapters.FeedAdapter
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay.VideoAutoPlayHelper
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay.VideoPreLoadingService
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.holders.FeedViewHolder
import com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.findFirstVisibleItemPosition
import com.eltetix.app.eltetix.util.extensions.setFixRecyclerView
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements Player.EventListener, but every callback at the end of the class has an empty body,
 * so player events change nothing here.
 */
@AndroidEntryPoint
class SochgramsFragment : Hilt_SochgramsFragment<SochgramsViewModel, FragmentSochgramsBinding>(), Player.EventListener {

    /**
     * Set once the music service connects. It is used to pause background audio on connect and on
     * every onResume, and it stays null until then.
     */
    private var mPlayerAdapter: PlayerAdapter? = null
    /**
     * lazy caches its first result, so if context is null on first access this stays null for the
     * fragment's lifetime and every ?. call on it does nothing.
     */
    private val sochgramCommunityListAdapter by lazy {
        if (context != null) SochgramCommunityListAdapter(this) else null
    }
    /**
     * Gets the same sochgramResponse instance, so the feed changes only when that list is mutated
     * and notifyDataSetChanged is then called.
     */
    private val sochgramListAdapter by lazy {
        if (context != null) FeedAdapter(sochgramResponse, this) else null
    }
    /**
     * Backing list for the feed. It is cleared when a community is chosen and otherwise grows page
     * by page, and observeAPICall preloads from mViewModel.offset up to its end.
     */
    val sochgramResponse = ArrayList<AllSochgramListResponse.Result>()
    override val mViewModel: SochgramsViewModel by viewModels()
    /**
     * Held so onDestroy can unbind it. The null check in onCreate makes each fragment instance
     * bind at most once.
     */
    private var mConnection: ServiceConnection? = null


    //for video autoplay
    private lateinit var videoAutoPlayHelper: VideoAutoPlayHelper
    /**
     * Set true in getSochgramByCategoryList. Together with mViewModel.isCategorySelected, it makes
     * an incoming page replace the list rather than extend it.
     */
    var category: Boolean = false

    // This variables are used to track if the controls are visible or not.
    // visibility of controls should change only if user scrolls more than
    // hide threshold value. Otherwise it'll be just disturbing.
    private var scrolledDistance = 0
    /**
     * Starts false and is flipped only by the scroll listener in setupUI, after HIDE_THRESHOLD
     * pixels of movement in one direction.
     */
    private var controlsVisibleShowHide = false
    /**
     * In pixels, compared both with the list's scroll offset and with the accumulated dy in
     * scrolledDistance.
     */
    private val HIDE_THRESHOLD = 100


    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSochgramsBinding.inflate(inflater, container, false)

    /**
     * Runs on each view creation, so the autoplay helper and both scroll listeners are rebuilt for
     * the new RecyclerView every time.
     */
    override fun setupUI() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        //toolbar setup
        AppUtils.setupListenerToolbar(
            requireContext(),
            mViewBinding.toolbar,
            getString(R.string.toolbar_title_sochgram)
        )

        // The avatar image and the initials both go through redirectToListenerProfile, which also
        // handles the logged-out case.
        mViewBinding.toolbar.ivProfilePic.setOnClickListener {
            redirectToListenerProfile()
        }

        mViewBinding.toolbar.tvUserNameInitials.setOnClickListener {
            redirectToListenerProfile()
        }

        mViewBinding.toolbar.ivCommunity.setOnClickListener {
            val action =
                SochgramsFragmentDirections.actionSochgramsFragmentToSochgramCommunityFragment()
            findNavController().navigate(action)

        }

        // Notifications need a logged-in user. A guest gets a snackbar that leads to sign-in,
        // while the settings button below only shows a toast.
        mViewBinding.toolbar.ivNotification.setOnClickListener {
            if (AppUtils.isUserLoggedIn(requireContext())) {
                findNavController().navigate(R.id.action_sochgramsFragment_to_notificationsFragment)
            } else {
                mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                    requireContext(),
                    getString(R.string.message_please_login)
                )
            }
        }

        // The safe cast makes this a no-op when the fragment is hosted by another activity.
        mViewBinding.toolbar.ivBecomeASochcaster.setOnClickListener {
            (activity as? ListenerDashboardActivity)?.redirectToCreatorDashboard()
        }

        mViewBinding.toolbar.ivSettings.setOnClickListener {
            if (AppUtils.isUserLoggedIn(requireContext())) {
                val action =
                    SochgramsFragmentDirections.actionSochgramsFragmentToListenerSettingsFragment()
                findNavController().navigate(action)
            } else {
                requireContext().showToast(getString(R.string.message_please_login))
            }

        }


        //setup community list in rv
        mViewBinding.rvSochgramCategory.apply {
            setFixRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            adapter = sochgramCommunityListAdapter
        }

        // Each branch reads its own preference key, so logged-in and logged-out users see the
        // creator-mode hint separately. Only the logged-out branch stores its key, on target
        // click.
        if (AppUtils.isUserLoggedIn(requireContext())) {
            if (!requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    .getBoolean("sochgram_screen_tap_target_view_finished", false)
            ) {
                AppUtils.tapTargetView(
                    activity = requireActivity(),
                    anchor = mViewBinding.toolbar.ivBecomeASochcaster,
                    title = getString(R.string.tap_target_view_title_creator_mode),
                    description = getString(R.string.tap_target_view_description_creator_mode),
                    radius = resources.getDimensionPixelSize(R.dimen._8sdp),
                    onTargetClick = {
                        (activity as? ListenerDashboardActivity)?.let { listenDashboardActivity ->
                            listenDashboardActivity.mViewBinding.fabCreateSochgram.apply {
                                // The chain to the activity's create-sochgram hint happens only
                                // while its floating button is visible.
                                if (this.isVisible) {
                                    listenDashboardActivity.createSochgramTapTargetView()
                                }
                            }
                        }
                    }
                )
            }
        } else {
            if (!requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    .getBoolean("sochgram_screen_creator_mode_tap_target_view_finished", false)
            ) {
                AppUtils.tapTargetView(
                    activity = requireActivity(),
                    anchor = mViewBinding.toolbar.ivBecomeASochcaster,
                    title = getString(R.string.tap_target_view_title_creator_mode),
                    description = getString(R.string.tap_target_view_description_creator_mode),
                    radius = resources.getDimensionPixelSize(R.dimen._8sdp),
                    onTargetClick = {
                        requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("sochgram_screen_creator_mode_tap_target_view_finished", true)
                            .apply()
                    }
                )
            }
        }

        // lateinit: onPause and onResume touch this helper, so setupUI must have run before them.
        videoAutoPlayHelper = VideoAutoPlayHelper(mViewBinding.rvSochgramFeeds)
        videoAutoPlayHelper.startObserving()


        mViewBinding.rvSochgramFeeds.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // -1 doubles as the "nothing found" value, so an exception from the lookup is
                    // printed and then treated as an empty list.
                    var firstVisibleItem = -1
                    try {
                        firstVisibleItem = recyclerView.findFirstVisibleItemPosition()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // nothing is visible, so there is no scroll change to track
                    if (firstVisibleItem == -1)
                        return

                    // near the top of the list the controls always stay visible
                    val nearTop = firstVisibleItem == 0 &&
                            recyclerView.computeVerticalScrollOffset() < HIDE_THRESHOLD
                    if (nearTop) {
                        if (!controlsVisibleShowHide) {
                            controlsVisibleShowHide = true
                            scrolledDistance = 0
                        }
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisibleShowHide) {
                        // scrolled up
                        controlsVisibleShowHide = true
                        scrolledDistance = 0
                    } else if (dy > 0 || scrolledDistance > HIDE_THRESHOLD && controlsVisibleShowHide) {
                        controlsVisibleShowHide = false
                        scrolledDistance = 0
                    }

                    // Reads as (visible and scrolling down) or (hidden and scrolling up), so only
                    // movement that could flip the flag is summed. Example: hidden, three dy = -40
                    // events give -120, and the next event shows the controls.
                    if (controlsVisibleShowHide && dy > 0 || !controlsVisibleShowHide && dy < 0) {
                        scrolledDistance += dy
                    }
                }
            }
        )

    }

    /**
     * Two observers share one progress bar: only the feed observer shows it, and both hide it on
     * Success or Error.
     */
    override fun observeAPICall() {

        mViewModel.sochgramMainCategoryLiveData.observe(viewLifecycleOwner, Observer {
            // Loading is skipped for categories, so they never show the progress bar. Success
            // appends only a non-empty list, and Error shows the message as a toast.
            if (it !is State.Loading) {
                when (it) {
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        if (it.data.isNullOrEmpty().not()) {
                            sochgramCommunityListAdapter?.addItems(it.data)
                        }
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                    else -> {
                    }
                }
            }
        })

        mViewModel.sochgramListLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is State.Loading -> {
                    // Shown for every feed request, including later pages triggered by the paging
                    // listener below.
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // A null or empty page swaps the feed for the empty-state layout with the "no
                    // sochgrams for this community" text.
                    if (it.data.isNullOrEmpty()) {
                        mViewBinding.layoutEmptyList.llEmptyList.show()
                        mViewBinding.layoutEmptyList.tvEmptyListTitle.text =
                            getString(R.string.label_no_sochgrams_found_for_this_community)
                        mViewBinding.rvSochgramFeeds.visibility = View.GONE
                    } else {
                        mViewBinding.rvSochgramFeeds.show()

                        mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                        // In category mode the old items and the playing video are dropped before
                        // the new page is added. Otherwise the page is appended.
                        if (mViewModel.isCategorySelected || category) {
                            sochgramResponse.clear()
                            videoAutoPlayHelper.stopPlayer()
                        }
                        videoAutoPlayHelper.startObserving()
                        // Copies each field into a new Result. The !! throws if an item or its
                        // categories is null, so every item must carry categories.
                        it.data.forEach {
                            val result = AllSochgramListResponse.Result(
                                it?.categories!!,
                                it.clippedFile,
                                it.clippedMp4,
                                it.createdAt,
                                it.duration,
                                it.episode,
                                it.id,
                                it.isLiked,
                                it.isSaved,
                                it.show,
                                it.showHost,
                                it.sochgramImage,
                                it.title,
                                it.totalComments,
                                it.totalLikes,
                                it.updatedAt,
                                it.user
                            )
                            sochgramResponse.add(result)
                        }

                        // preload the clips loaded from the current offset on
                        val videoURLList = ArrayList<String>()
                        val videoIntent = Intent(requireActivity(), VideoPreLoadingService::class.java)

                        // Example: offset 10 with 20 items sends the URLs at indices 10 to 19. If
                        // offset is not below the size, the range is empty and no service is
                        // started.
                        for (i in mViewModel.offset until sochgramResponse.size) {
                            videoURLList.add(sochgramResponse[i].clippedMp4)
                        }
                        if (videoURLList.isNotEmpty()) {
                            // The URLs travel as a string-array extra under the "VIDEO_LIST" key,
                            // in a fresh ArrayList.
                            videoIntent.putStringArrayListExtra("VIDEO_LIST", ArrayList(videoURLList) )
                            requireActivity().startService(videoIntent)
                        }

                        with(mViewBinding.rvSochgramFeeds) {
                            // No children means the feed has never been set up for this view. The
                            // layout manager, divider, animator and adapter are then attached
                            // once, not on every page.
                            if (childCount == 0) {
                                val mLayoutManager = LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.VERTICAL, false
                                )
                                layoutManager = mLayoutManager
                                addItemDecoration(
                                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                                )
                                itemAnimator = DefaultItemAnimator()
                                adapter = sochgramListAdapter
                            }
                        }
                        // A full refresh, because the list may have been cleared as well as
                        // extended.
                        sochgramListAdapter?.notifyDataSetChanged()


                        // load the next page when the end of the list is reached
                        with(mViewBinding.rvSochgramFeeds) {
                            // Added on each successful non-empty page. Each instance asks for more
                            // when the last loaded item comes into view.
                            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)

                                    val layoutManager = recyclerView.layoutManager
                                    val linearLayoutManager = layoutManager as LinearLayoutManager

                                    val visibleItemCount = linearLayoutManager.childCount
                                    val totalItemCount = linearLayoutManager.itemCount
                                    val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                                    // The !! requires loadMoreListLiveData to hold a value. Paging
                                    // is skipped while a load is in progress or once
                                    // totalRecordCount items are present.
                                    if (!mViewModel.loadMoreListLiveData.value!! && totalItemCount < mViewModel.totalRecordCount) {
                                        // Example: 5 children, first fully visible at 15, 20 items
                                        // gives 5 + 15 >= 20, which triggers a load. When no item
                                        // is fully visible the position is -1, which excludes it.
                                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                                            && firstVisibleItemPosition >= 0
                                        ) {
                                            mViewModel.checkForLoadMoreItems()
                                        }
                                    }
                                }
                            })
                        }


                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Uses onCreate rather than setupUI so the service binding and the first fetches happen once
     * per fragment instance, not per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Bind the music service so its player can be paused here

        if (mConnection == null) {
            mConnection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                    mPlayerAdapter =
                        (iBinder as MusicService.LocalBinder).service?.mediaPlayerHolder
                    // Music is paused on connect only when the active network has Wi-Fi or
                    // cellular transport. With no active network, networkCapabilities is null and
                    // nothing is paused.
                    val connectivityManager = requireContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val networkCapabilities =
                        connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                    val isConnectedToInternet = networkCapabilities != null &&
                            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    if (isConnectedToInternet) {
                        mPlayerAdapter?.pausePlayer()
                    }
                }

                // Left empty, so mPlayerAdapter keeps pointing at the last player it received.
                override fun onServiceDisconnected(componentName: ComponentName) {

                }
            }
            AppUtils.doBindMusicService(requireContext(), mConnection)

        }

        // The view model survives view recreation, so data it already holds is reused without
        // another request.
        if (mViewModel.sochgramMainCategory.isNullOrEmpty()) {
            mViewModel.getSochgramCategory()
        }

        if (mViewModel.sochgramList.isNullOrEmpty()) {
            // Resets paging and category mode so the first page is appended to an empty list.
            mViewModel.offset = 0
            mViewModel.isCategorySelected = false
            mViewModel.getAllSochgramList()
        }

    }

    /**
     * Takes a position in the community strip. items?.get throws if the position is outside the
     * list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getSochgramByCategoryList(adapterPosition: Int) {

        sochgramCommunityListAdapter?.items?.get(adapterPosition)?.let {
            val id = it.id
            // Starting at offset 0 with both category flags set makes the next Success clear
            // sochgramResponse and load from the start.
            mViewModel.offset = 0
            mViewModel.isCategorySelected = true
            category = true
            mViewModel.categoryId = id.toString()
            // The list still holds the old items at this point. The redraw with the new
            // community's clips comes when its response arrives.
            sochgramListAdapter?.notifyDataSetChanged()
            mViewModel.getSochgramByCategoryList(id.toString())
        }

    }

    /**
     * The bundle flag tells the profile screen to show the bottom navigation again when the user
     * goes back.
     */
    fun redirectToListenerProfile() {
        if (AppUtils.isUserLoggedIn(requireContext())) {
            findNavController().navigate(
                R.id.action_sochgramsFragment_to_listenerProfileFragment,
                bundleOf("show_bottom_nav_on_back_pressed" to true)
            )
        } else {
            mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                requireContext(),
                getString(R.string.message_please_login)
            )
        }
    }

    /**
     * Shows the same sign-in snackbar as the logged-out branches above.
     */
    fun showLoginError() {
        mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
            requireContext(),
            getString(R.string.message_please_login)
        )
    }

    /**
     * The fragment is still attached during onDestroy, so requireContext works for unbinding.
     * Clearing mConnection makes a later onCreate bind again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mConnection?.let { requireContext().unbindService(it) }
        mConnection = null
    }

    override fun onPause() {
        super.onPause()
        // Stops video whenever the screen leaves the foreground. onResume then reads the helper's
        // stopPlayerPos to restart it.
        videoAutoPlayHelper.stopPlayer()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.showBottomNav()

        // resume the video that was playing when the screen was left
        try {
            // -1 means there is nothing to resume.
            val pos: Int = videoAutoPlayHelper.stopPlayerPos

            if (pos != -1) {
                // findViewHolderForAdapterPosition returns null when that row is not laid out. The
                // cast then throws, and the catch below logs it and skips the resume.
                videoAutoPlayHelper.feedViewHolder = videoAutoPlayHelper.recyclerView
                    .findViewHolderForAdapterPosition(pos) as FeedViewHolder

                if (videoAutoPlayHelper.feedViewHolder is FeedAdapter.VideoFeedViewHolder) {

                    (videoAutoPlayHelper.feedViewHolder as FeedAdapter.VideoFeedViewHolder).customPlayerView.startPlaying()

                    // The previous player view is detached before the resumed one is recorded as
                    // lastPlayerView.
                    if (videoAutoPlayHelper.lastPlayerView != null) {
                        videoAutoPlayHelper.lastPlayerView!!.removePlayer()
                    }

                    videoAutoPlayHelper.lastPlayerView = (videoAutoPlayHelper.feedViewHolder as FeedAdapter.VideoFeedViewHolder)
                        .customPlayerView

                }

            }
        } catch (e: Exception) {
            Timber.e(e)
        }


        // On every resume, background music is paused and all notifications posted by this app are
        // cancelled.
        mPlayerAdapter?.pausePlayer()
        val notificationManager = requireContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Left empty. The LiveData observers are registered in observeAPICall instead.
     */
    override fun initializeObserver() {

    }

    /**
     * This and the Player.EventListener callbacks that follow are all empty, so playing, track,
     * seek, loading, repeat, shuffle, timeline and error events change nothing here.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    override fun onSeekProcessed() {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }


    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    override fun onPlayerError(exo: ExoPlaybackException) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

}
