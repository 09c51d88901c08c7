/*
 * Shows one of three lists chosen by the navigation argument queryType ("SAVED_FEED", "DRAFT_FEED"
 * or "USER_FEED"), each with its own adapter, request and empty-list message. setupUI stores the
 * query type on the view model, starts the request and attaches the matching adapter. The
 * observers in observeAPICall fill that adapter or show the empty layout. The row menu in
 * moreActions can open the edit screen or a delete confirmation; once a delete succeeds the screen
 * pops back. The fragment also binds to MusicService to pause its player while this screen is
 * showing. It listens to ExoPlayer events to toggle the buffering spinner on the current row and
 * to control `player` and `previousPlayer` across lifecycle changes.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.util.Constants
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Categories
import com.eltetix.app.eltetix.data.models.DeleteSochgramResponse
import com.eltetix.app.eltetix.databinding.FragmentSavedSochgramListBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.DraftUserSochgramListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.SavedSochgramListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.UserSochgramListAdapter
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.playback.PlayerAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedSochgramsViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SochgramsViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.getDraftUserSochgramList
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SavedSochgramListFragment : Hilt_SavedSochgramListFragment<SavedSochgramsViewModel, FragmentSavedSochgramListBinding>(), Player.EventListener {
    /**
     * A second view model, separate from mViewModel. Only its listCurrentPagePos is read here, to
     * find the row whose buffering views onPlayerStateChanged updates.
     */
    val sochgramsViewModel: SochgramsViewModel by viewModels()
    /**
     * Set only inside the service connection callback, so it stays null until MusicService is
     * bound. Calls through it before then do nothing.
     */
    var mPlayerAdapter: PlayerAdapter? = null
    val args: SavedSochgramListFragmentArgs by navArgs()
    override val mViewModel: SavedSochgramsViewModel by viewModels()
    /**
     * `player` and `previousPlayer` are never assigned in this class, so the lifecycle hooks below
     * act on them only once other code sets them.
     */
    var player: SimpleExoPlayer? = null
    var previousPlayer: SimpleExoPlayer? = null
    /**
     * Kept so that onCreate binds only once and onDestroy can unbind the same connection object.
     */
    var mConnection: ServiceConnection? = null

    /**
     * Lazy runs its block once, on first read. If the fragment has no context at that moment, this
     * property stays null for the life of the instance and every `?.` call on it is skipped. The
     * same holds for the two adapters below.
     */
    val savedSochgramListAdapter: SavedSochgramListAdapter? by lazy {
        if (context == null) null else SavedSochgramListAdapter(this)
    }

    val userSochgramListAdapter: UserSochgramListAdapter? by lazy {
        if (context == null) null else UserSochgramListAdapter(this)
    }

    val userDraftSochgramListAdapter: DraftUserSochgramListAdapter? by lazy {
        if (context == null) null else DraftUserSochgramListAdapter(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSavedSochgramListBinding.inflate(inflater, container, false)

    /**
     * Paging signal for the saved feed only. true appends a null entry to
     * savedSochgramListAdapter; false changes nothing. The draft and user adapters never receive
     * such an entry.
     */
    override fun initializeObserver() {
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    savedSochgramListAdapter?.addItem(null)
                    Unit
                }
                false -> {}
            }
        }
    }

    /**
     * position indexes the adapter that belongs to the current query type. For SAVED_FEED neither
     * branch runs, so the sheet gets empty strings for image and title. Because toString() is
     * applied to a nullable value, a null title reaches the sheet as the text "null".
     */
    fun moreActions(position:Int) {
        var tempEpisodeImageUrl = ""
        var tempEpisodeTitle = ""

        if (args.queryType == "DRAFT_FEED") {
            tempEpisodeImageUrl = userDraftSochgramListAdapter?.items?.get(position)?.sochgramImage.toString()
            tempEpisodeTitle = userDraftSochgramListAdapter?.items?.get(position)?.title.toString()
        } else if (args.queryType == "USER_FEED"){
            tempEpisodeImageUrl = userSochgramListAdapter?.items?.get(position)?.sochgramImage.toString()
            tempEpisodeTitle = userSochgramListAdapter?.items?.get(position)?.title.toString()
        }
        val bundle = bundleOf(
            "fragment_name" to "MySochgramFragment",
            "episode_image_url" to tempEpisodeImageUrl
        )
        bundle.putString(
            "episode_title", tempEpisodeTitle
        )
        bundle.putString(
            "episode_sub_title", ""
        )
        // The sheet reports the chosen action as an Int. Action 3008 goes to the delete
        // confirmation, EDIT_SOCHGRAM opens the edit screen, and any other value is ignored.
        val fragmentSheet = ListenerMoreActionsBottomSheetFragment { action: Int ->
            when (action) {
                3008 -> {
                    deleteSochgram(position)
                    Unit
                }
                Constants.EDIT_SOCHGRAM -> {
                    // These defaults are what the edit screen receives when queryType matches
                    // neither branch. That means an empty id, no categories, empty image and
                    // title, and both flags true.
                    var sochgramId = ""
                    var sochCategories = Categories()
                    var episodeImageUrl:String ?= ""
                    var title:String ?= ""
                    var isPublished = true
                    var hasSignupJourney = true

                    if (args.queryType == "DRAFT_FEED") {
                        sochCategories.addAll(
                            userDraftSochgramListAdapter?.items?.get(position)?.categories?.toList() ?: listOf()
                        )
                        // true if the item lacks either its show or its episode. For example, a
                        // draft with a show but a null episode gives true; only an item with both
                        // set gives false.
                        hasSignupJourney=(userDraftSochgramListAdapter?.items?.get(position)?.show ==null || userDraftSochgramListAdapter?.items?.get(position)?.episode==null)
                        sochgramId = userDraftSochgramListAdapter?.items?.get(position)?.id ?: ""
                        episodeImageUrl = userDraftSochgramListAdapter?.items?.get(position)?.sochgramImage
                        title = userDraftSochgramListAdapter?.items?.get(position)?.title
                        // Drafts pass on their own published flag, while items from the user feed
                        // are always sent as published.
                        isPublished = userDraftSochgramListAdapter?.items?.get(position)?.isPublished!!
                    } else if (args.queryType == "USER_FEED") {
                        sochCategories.addAll(
                            userSochgramListAdapter?.items?.get(position)?.categories?.toList() ?: listOf()
                        )
                        hasSignupJourney=(userSochgramListAdapter?.items?.get(position)?.show ==null || userSochgramListAdapter?.items?.get(position)?.episode==null)
                        sochgramId = userSochgramListAdapter?.items?.get(position)?.id ?: ""
                        episodeImageUrl = userSochgramListAdapter?.items?.get(position)?.sochgramImage
                        title = userSochgramListAdapter?.items?.get(position)?.title
                        isPublished = true
                    }
                    navigate(
                        SavedSochgramListFragmentDirections.actionSavedSochgramListFragmentToEditSochgramFragment(
                            sochCategories,sochgramId,episodeImageUrl,title,isPublished,hasSignupJourney
                        )
                    )
                    Unit
                }
                else -> {}
            }
        }
        // The bundle must be set before show() so the sheet has its arguments when it is created.
        fragmentSheet.arguments = bundle
        fragmentSheet.show(childFragmentManager, "more_actions_bottom_dialog_fragment")
    }

    /**
     * The id is read only when the user confirms, so the position is resolved against the list as
     * it is at that moment. Outside the draft and user feeds nothing is deleted.
     */
    private fun deleteSochgram(position: Int) {
        // Calling requireContext() here throws if the fragment is detached. The confirmation
        // itself is handled by DeleteSochgramAction.
        AppUtils.showCustomAlertDialogBox(
            requireContext(),
            getString(R.string.dialog_title_to_delete),
            DeleteSochgramAction(this, position)
        )
    }

    /**
     * Applies the same volume to both players: 0 when muted, 1 otherwise. A player that is still
     * null is skipped.
     */
    fun muteUnMutePlayer(isSoundMuted: Boolean) {
        if (isSoundMuted) {
            player?.volume = 0F
            previousPlayer?.volume = 0F
        } else {
            player?.volume = 1F
            previousPlayer?.volume = 1F
        }
    }

    /**
     * The three list observers share one shape. Loading shows the progress bar. Success with an
     * empty list hides the RecyclerView and shows the empty layout with a feed-specific message.
     * Otherwise the rows are appended with addItems, which lets later pages add to what is already
     * shown. Error shows the message as a toast.
     */
    override fun observeAPICall() {
        mViewModel.savedSochgramListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isEmpty()) {
                        mViewBinding.layoutEmptyList.llEmptyList.show()
                        mViewBinding.layoutEmptyList.tvEmptyListTitle.text=getString(R.string.label_your_saved_sochgrams_show_here)
                        mViewBinding.rvSavedSochgram.visibility = View.GONE
                    } else {
                        mViewBinding.rvSavedSochgram.show()
                        mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                        savedSochgramListAdapter?.addItems(it.data)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {}
            }
        }

        mViewModel.userSochgramListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isEmpty()) {
                        mViewBinding.layoutEmptyList.llEmptyList.show()
                        mViewBinding.layoutEmptyList.tvEmptyListTitle.text=getString(R.string.label_your_sochgrams_shown_here)
                        mViewBinding.rvSavedSochgram.visibility = View.GONE
                    } else {
                        mViewBinding.rvSavedSochgram.show()
                        mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                        userSochgramListAdapter?.addItems(it.data)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {}
            }
        }

        mViewModel.userDraftSochgramListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isEmpty()) {
                        mViewBinding.layoutEmptyList.llEmptyList.show()
                        mViewBinding.layoutEmptyList.tvEmptyListTitle.text=getString(R.string.label_your_sochgrams_shown_here)
                        mViewBinding.rvSavedSochgram.visibility = View.GONE
                    } else {
                        mViewBinding.rvSavedSochgram.show()
                        mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                        userDraftSochgramListAdapter?.addItems(it.data)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {}
            }
        }

        // EventObserver passes each delete result on once. On success the data is cast to
        // DeleteSochgramResponse, so a success with any other type would throw. The server message
        // is toasted and the screen pops back instead of refreshing the list.
        mViewModel.deleteSochgramLiveData.observe(viewLifecycleOwner, EventObserver { it ->
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast((it.data as DeleteSochgramResponse).payload.message)
                    onBackNavigation()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Brings back the bottom navigation that onResume hides, since it is shared by every exit:
     * toolbar icon, system back and a finished delete.
     */
    fun onBackNavigation() {
        findNavController().popBackStack()
        (activity as? ListenerDashboardActivity)?.showBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check stops a second bind if onCreate runs again on the same instance.
        // onDestroy resets the field after unbinding.
        if (mConnection == null) {
            mConnection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                    // The cast assumes the bound service is MusicService. The service's own player
                    // is paused as soon as the connection arrives, so it does not play alongside
                    // this screen.
                    val mLocalBinder = iBinder as MusicService.LocalBinder
                    mPlayerAdapter = mLocalBinder.getInstance()?.getMediaPlayerHolder()
                    mPlayerAdapter?.pausePlayer()
                }

                override fun onServiceDisconnected(componentName: ComponentName) {}
            }
            AppUtils.doBindMusicService(requireContext(), mConnection)
        }
    }

    /**
     * Unbinding here pairs with the bind in onCreate. Clearing mConnection afterwards keeps a
     * second onDestroy from unbinding twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        previousPlayer?.release()
        mConnection?.let { requireContext().unbindService(it) }
        mConnection = null
    }

    /**
     * onPause and onStop both stop `previousPlayer`, but onResume restarts only `player`.
     */
    override fun onPause() {
        super.onPause()
        previousPlayer?.playWhenReady = false
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    /**
     * The overload with a manifest is left empty, and the two-argument overload only forwards to
     * the default.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Each known error type is logged with its own cause. Any other type is ignored.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                Timber.e("TYPE_SOURCE: ${error.sourceException.message}")
            }
            ExoPlaybackException.TYPE_RENDERER -> {
                Timber.e("TYPE_RENDERER: ${error.rendererException.message}")
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                Timber.e("TYPE_UNEXPECTED: ${error.unexpectedException.message}")
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    /**
     * The row at listCurrentPagePos is looked up through the layout manager. If that row is not
     * laid out, findViewByPosition returns null and neither view changes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val playerTestView = (mViewBinding.rvSavedSochgram.layoutManager as LinearLayoutManager).findViewByPosition(
            sochgramsViewModel.listCurrentPagePos
        )
        val exoBufferring = playerTestView?.findViewById<View>(R.id.pb_audio_buffering)
        val exoSochPlaceholder = (mViewBinding.rvSavedSochgram.layoutManager as LinearLayoutManager).findViewByPosition(
            sochgramsViewModel.listCurrentPagePos
        )?.findViewById<ImageView>(R.id.iv_soch_placeholder)
        when (playbackState) {
            // Buffering shows both the spinner and the placeholder image. Ready hides only the
            // spinner, so the placeholder stays visible.
            Player.STATE_BUFFERING -> {
                exoBufferring?.show()
                exoSochPlaceholder?.show()
            }
            Player.STATE_READY -> {
                exoBufferring?.visibility = View.GONE
            }
            Player.STATE_ENDED -> {}
            Player.STATE_IDLE -> {}
            else -> {}
        }
    }

    /**
     * The service player is paused again here because it could have resumed while this screen was
     * away. The bottom navigation is hidden until onBackNavigation shows it again.
     */
    override fun onResume() {
        super.onResume()
        mPlayerAdapter?.pausePlayer()
        player?.playWhenReady = true
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    override fun onStop() {
        super.onStop()
        previousPlayer?.playWhenReady=false
    }

    /**
     * Matches `previousPlayer` to visibility: it plays while visible and pauses when hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.i("User Visibility = $isVisibleToUser")
        previousPlayer?.playWhenReady = isVisibleToUser
    }

    /**
     * Each known query type sets the title, starts its request and gives the RecyclerView a new
     * LinearLayoutManager with that type's adapter. An unknown query type leaves the list without
     * an adapter and starts no request, but the toolbar, back handling and scroll listener are
     * still set up.
     */
    override fun setupUI() {
        mViewBinding.apply {
            this.lifecycleOwner = viewLifecycleOwner
            // The view model reloads the same feed when the list asks for its next page.
            mViewModel.queryType = args.queryType
            when (args.queryType) {
                "SAVED_FEED" -> {
                    tvToolbarTitle.text=getString(R.string.label_saved_sochgram)
                    mViewModel.getSavedSochgramList()
                    rvSavedSochgram.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = DefaultItemAnimator()
                        adapter = savedSochgramListAdapter
                    }
                }
                "DRAFT_FEED" -> {
                    tvToolbarTitle.text=getString(R.string.draft_sochgram)
                    mViewModel.getDraftUserSochgramList()
                    rvSavedSochgram.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = DefaultItemAnimator()
                        adapter = userDraftSochgramListAdapter
                    }
                }
                "USER_FEED" -> {
                    tvToolbarTitle.text=getString(R.string.published_sochgram)
                    // userId is read from the stored user preference but is not passed to the
                    // request below.
                    val userId = AppUtils.getUserPreference(requireContext())?.payload?.userId
                    mViewModel.getUserSochgramList()
                    rvSavedSochgram.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = DefaultItemAnimator()
                        adapter = userSochgramListAdapter
                    }
                }
            }

            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener { onBackNavigation() }
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not added twice when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackNavigation()
            }
            initScrollListener(rvSavedSochgram)
        }
    }

    /**
     * Plays the clip of the first fully visible row and asks for the next page near the end.
     */
    private fun initScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(SochgramScrollListener(this))
    }

    /**
     * Shows a snackbar on the root layout, and the helper it calls also handles the redirect to
     * sign-in.
     */
    fun showLoginError() {
        mViewBinding.rootLayout.showSnackbarAndRedirectToSign(requireContext(), getString(R.string.message_please_login))
    }
}
