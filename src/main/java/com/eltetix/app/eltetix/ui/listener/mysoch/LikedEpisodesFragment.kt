/*
 * Shows the listener's liked episodes as a paged list with an empty state, and sends row actions
 * to the audio player, a playlist picker, saving and the full show list. LikedEpisodesViewModel
 * loads the pages, and observeAPICall appends each successful page to the adapter. The scroll
 * listener in setupUI sets loadMoreListLiveData to true and asks for the next page, and that
 * flag's observer appends a null entry to the adapter. SavedEpisodesViewModel carries the playlist
 * flow: a playlist fetch opens the dropdown dialog, and the dialog's fragment result uses the
 * itemPosition stored earlier by LikedEpisodesMoreActionsListener. Save, unlike and add results
 * arrive as one-shot events and are shown as toasts.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentLikedEpisodesBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.LikedEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.LikedEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedEpisodesFragment :
    Hilt_LikedEpisodesFragment<LikedEpisodesViewModel, FragmentLikedEpisodesBinding>() {

    /**
     * Built lazily on first access, and null if the fragment has no context at that moment. Every
     * use goes through ?., so a null adapter quietly skips list updates and click handling.
     */
    val likedEpisodeListAdapter: LikedEpisodeListAdapter? by lazy {
        if (context != null) LikedEpisodeListAdapter(this) else null
    }
    /**
     * These are public because LikedEpisodesMoreActionsListener reads and writes
     * savedEpisodesViewModel directly, setting its itemPosition and starting its requests.
     */
    val savedEpisodesViewModel: SavedEpisodesViewModel by viewModels()
    val myPlaylistEpisodesViewModel: MyPlaylistEpisodesViewModel by viewModels()

    override val mViewModel: LikedEpisodesViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLikedEpisodesBinding {
        return FragmentLikedEpisodesBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // A true value means a next-page fetch has started, and a null entry is appended after the
        // loaded rows. A false value changes nothing here.
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            if (it) {
                likedEpisodeListAdapter?.addItem(null)
            }
        }

        // Another destination can send back a "refresh data" navigation result, and only a true
        // value triggers a new fetch.
        getNavigationResult("refresh data")?.observe(viewLifecycleOwner) { isSuccessful ->
            if (isSuccessful) {
                // From the first page again, so a reload after load-more adds no page twice.
                mViewModel.page = 1
                mViewModel.getListenerLikedEpisodes()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        // Each successful emission is appended with addItems, so pages add up in the adapter. The
        // count label uses the view model's totalRecordCount, not the adapter size. For example,
        // with 45 liked episodes and 20 loaded, the label still shows 45.
        mViewModel.listenerLikedEpisodeListLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    mViewBinding.tvAllEpisodes.text =
                        getString(R.string.label_all_episodes, mViewModel.totalRecordCount.toString())

                    // An empty result hides the list and the count label and shows the empty-state
                    // block with the liked-episodes message. A non-empty result reverses that
                    // before the items are appended.
                    if (state.data.isEmpty()) {
                        mViewBinding.apply {
                            layoutEmptyList.llEmptyList.show()
                            layoutEmptyList.tvEmptyListTitle.text =
                                getString(R.string.label_your_liked_episodes_show_here)
                            tvAllEpisodes.visibility = View.GONE
                            rvLikedEpisodes.visibility = View.GONE
                        }
                    } else {
                        mViewBinding.apply {
                            tvAllEpisodes.show()
                            rvLikedEpisodes.show()
                            layoutEmptyList.llEmptyList.visibility = View.GONE
                        }

                        likedEpisodeListAdapter?.addItems(state.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }

        // EventObserver hands each unlike result to this observer only once, so the toast does not
        // come back when the view is recreated. On success, the count label is rewritten from
        // totalRecordCount and the server's message is shown.
        myPlaylistEpisodesViewModel.unLikeEpisodeLiveData.observe(viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        mViewBinding.tvAllEpisodes.text =
                            getString(R.string.label_all_episodes, mViewModel.totalRecordCount.toString())
                        requireContext().showToast(state.data.payload.message)
                    }

                    is State.Error -> {
                        requireContext().showToast(state.message)
                    }
                }
            })

        savedEpisodesViewModel.savedEpisodeLiveData.observe(viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        requireContext().showToast(state.data.payload)
                    }

                    is State.Error -> {
                        requireContext().showToast(state.message)
                    }
                }
            })

        // This playlist fetch is started by the add-to-playlist menu action. A non-empty result
        // opens the single-selection dropdown with the names from myPlaylist, where null entries
        // become blank names. The choice comes back through the fragment result listener in
        // setupUI.
        savedEpisodesViewModel.myPlaylistLiveData.observe(viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        if (state.data.isNotEmpty()) {
                            navigate(
                                LikedEpisodesFragmentDirections.actionLikedEpisodesFragmentToDialogDropdownMenuFragment(
                                    DialogMenuModel(
                                        10,
                                        null,
                                        getString(R.string.dialog_title_select_playlist),
                                        savedEpisodesViewModel.myPlaylist.map { it?.playlistName ?: "" }.toList(),
                                        false
                                    )
                                )
                            )
                        } else {
                            requireContext().showToast(getString(R.string.message_no_playlist_available))
                        }
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }
                }
            })

        // This observer only reports how adding to a playlist turned out. The progress bar shown
        // on Loading is hidden on both success and error.
        savedEpisodesViewModel.addEpisodeToPlaylistLiveData.observe(viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(getString(R.string.message_episode_added_to_your_playlist))
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first page is requested in onCreate, not in setupUI, so it runs once per fragment
        // instance and not on every recreation of the view.
        mViewModel.getListenerLikedEpisodes()
    }

    override fun onResume() {
        // The bottom navigation is hidden on every resume, and the back callback in setupUI shows
        // it again when leaving.
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner

            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                // Toolbar back goes through the dispatcher, so it runs the same callback as the
                // system back button.
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }

            // The callback is tied to viewLifecycleOwner, so it is removed with the view. It pops
            // this screen and then restores the bottom navigation.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            rvLikedEpisodes.apply {
                layoutManager = LinearLayoutManager(this.context)
                itemAnimator = DefaultItemAnimator()
                adapter = likedEpisodeListAdapter
            }

            // This asks for the next page when the last row is visible. Example: 45 records, 20
            // rows, 8 visible from position 12. Then 8 + 12 = 20, which is at least 20, and 20 is
            // less than 45, so the load starts. Once the rows reach totalRecordCount, no further
            // request is made.
            rvLikedEpisodes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()

                    // Load the next page once the end of the list is reached
                    if (!mViewModel.loadMoreListLiveData.value!!) {
                        if (totalItemCount < mViewModel.totalRecordCount) {
                            // The check firstVisibleItemPosition >= 0 leaves out -1, which the
                            // layout manager returns when no item is visible.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                                // Set to true before the request so that scroll callbacks arriving
                                // during the fetch see a load in progress.
                                mViewModel.loadMoreListLiveData.value = true
                                mViewModel.checkForLoadMoreItems()
                            }
                        }
                    }
                }
            })

            // A tap opens the player for the episode at that adapter position, and rows without an
            // episode are ignored. The episode's first show supplies the show id, the show slug
            // and the host names, each written as "first last" and joined.
            likedEpisodeListAdapter?.listener = { view, item, position ->
                val episode = likedEpisodeListAdapter?.items?.get(position)?.likedEpisode
                episode?.let {
                    navigate(
                        LikedEpisodesFragmentDirections.actionLikedEpisodesFragmentToAudioPlayerFragment(
                            showId = it.shows.first().id,
                            showSlug = it.shows.first().slug,
                            episodeId = it.id,
                            episodeSlug = it.slug,
                            audioImage = it.episodeImage,
                            it.episodeCompressedImage ?: "",
                            audioName = it.name,
                            audioDescription = it.description,
                            audioUrl = it.file,
                            it.duration,
                            it.shows.first().hosts.joinToString { host -> host.firstName + " " + host.lastName },
                            position,
                            false,
                            true,
                            false,
                            false,
                            true,
                            false,
                            null
                        )
                    )
                }
            }

            // Opens the full show list, as the saved episodes screen does.
            fabGoToAllShows.setOnClickListener {
                findNavController().navigate(R.id.showsListFragment, Bundle().apply { putString("show_type", "ELTETIX_ALL_SHOWS") })
            }

            // set fragment result listener
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
                val type = bundle.getString("type")
                val isMultiSelectionEnabled = bundle.getBoolean("multi_selection")

                if (isMultiSelectionEnabled) {
                    val selectedItemsArray = bundle.getString("selected_item")
                        ?.split(", ")
                } else {
                    // In single-selection mode the dialog returns the chosen label as a plain
                    // string, and the type decides what it refers to.
                    val selectedItem = bundle.getString("selected_item")

                    when (type) {
                        "PLAYLIST" -> {
                            // The playlist is matched back by name, and find takes the first match
                            // when names repeat. If nothing matches or the id is null, no request
                            // is sent.
                            val playlist =
                                savedEpisodesViewModel.myPlaylist.find { it?.playlistName == selectedItem }
                            playlist?.id?.let { playlistId ->
                                val episodeSlug = likedEpisodeListAdapter?.items?.get(
                                    savedEpisodesViewModel.itemPosition
                                )?.likedEpisode?.id ?: ""
                                savedEpisodesViewModel.addEpisodeToPlaylist(
                                    playlistId,
                                    playlistId,
                                    episodeSlug
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
