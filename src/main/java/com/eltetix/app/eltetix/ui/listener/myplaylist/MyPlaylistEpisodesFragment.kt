/*
 * Shows the episodes of one playlist, chosen by the navigation arguments, as a paged list with an
 * empty state and an episode count label. onCreate hands the playlist id to the view model and
 * starts the first fetch. LiveData observers fill the adapter with the results, and a scroll
 * listener asks for more pages through the view model's load-more flag. The count label reads
 * mViewModel.totalRecordCount, which ListenerMoreActionsBottomSheetListener also lowers on
 * removal, and that listener reads rows back from myPlaylistEpisodeListAdapter, so both members
 * are public. Tapping a row opens the audio player, and the row menu opens a more-actions bottom
 * sheet.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentMyPlaylistEpisodesBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.MyPlaylistEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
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
class MyPlaylistEpisodesFragment :
    Hilt_MyPlaylistEpisodesFragment<MyPlaylistEpisodesViewModel, FragmentMyPlaylistEpisodesBinding>() {
    /**
     * playlistId is handed to the view model in onCreate, and playlistName sets the toolbar title.
     */
    private val args: MyPlaylistEpisodesFragmentArgs by navArgs()

    /**
     * Built lazily on first access. If no context is attached at that moment, the delegate caches
     * null, and every later access, including those from the bottom-sheet listener, sees null.
     */
    val myPlaylistEpisodeListAdapter: MyPlaylistEpisodeListAdapter? by lazy {
        if (context != null) MyPlaylistEpisodeListAdapter(this) else null
    }

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but are
     * cleared when the fragment is finished for good.
     */
    override val mViewModel: MyPlaylistEpisodesViewModel by viewModels()
    val savedEpisodesViewModel: SavedEpisodesViewModel by viewModels()

    /**
     * Inflated with attachToParent false, because fragments must leave attaching the view to the
     * framework.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMyPlaylistEpisodesBinding {
        return FragmentMyPlaylistEpisodesBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // Add a null item to the list to show the load more progress
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            // Only a true value adds the placeholder row; a false value changes nothing here.
            if (it) {
                myPlaylistEpisodeListAdapter?.addItem(null)
            }
        }

        // Reload the playlist episodes when a refresh is requested
        getNavigationResult<Boolean>("refresh data")?.observe(
            viewLifecycleOwner
        ) { result ->
            if (result) {
                // Refetches with the playlistId assigned in onCreate, from the first page again,
                // so a reload after load-more adds no page twice.
                mViewModel.page = 1
                mViewModel.getListenerMyPlaylistEpisodes()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        mViewModel.listenerMyPlaylistEpisodeListLiveData.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is State.Loading -> {
                    // Loading shows a global progress bar, which both Success and Error dismiss.
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()

                    // The number comes from totalRecordCount, not from the size of the delivered
                    // list, so it covers the whole playlist even when only one page is loaded.
                    mViewBinding.tvAllEpisodes.text = getString(
                        R.string.label_all_episodes,
                        mViewModel.totalRecordCount.toString()
                    )

                    // An empty delivered list swaps the list and the count label for the
                    // empty-state layout; layoutEmptyList is nullable in the binding, so those
                    // calls are skipped when it is absent.
                    if (state.data.isEmpty()) {
                        mViewBinding.apply {
                            layoutEmptyList?.llEmptyList?.show()
                            layoutEmptyList?.tvEmptyListTitle?.text =
                                getString(R.string.label_your_playlist_episodes_show_here)
                            tvAllEpisodes.visibility = View.GONE
                            rvMyPlaylistEpisodes.visibility = View.GONE
                        }
                    } else {
                        mViewBinding.apply {
                            tvAllEpisodes.show()
                            rvMyPlaylistEpisodes.show()
                            layoutEmptyList?.llEmptyList?.visibility = View.GONE
                            myPlaylistEpisodeListAdapter?.addItems(state.data)
                        }
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }

        // Like and unlike use different response shapes: the like response carries its text
        // directly in payload, while unlike carries it in payload.message.
        mViewModel.likeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {

                }

                is State.Success -> {
                    requireContext().showToast(state.data.payload)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.unLikeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {

                }

                is State.Success -> {
                    requireContext().showToast(state.data.payload.message)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.removeFromPlaylistLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {

                    }

                    is State.Success -> {
                        // This count was already lowered by the bottom-sheet listener when it made
                        // the removal request, so the label updates without a refetch.
                        mViewBinding.tvAllEpisodes.text = getString(
                            R.string.label_all_episodes,
                            mViewModel.totalRecordCount.toString()
                        )

                        requireContext().showToast(state.data.payload.message)
                    }

                    is State.Error -> {
                        requireContext().showToast(state.message)
                    }
                }
            })

        // Results of the save action started from the bottom sheet arrive through the separate
        // SavedEpisodesViewModel.
        savedEpisodesViewModel.savedEpisodeLiveData.observe(
            viewLifecycleOwner,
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
    }

    /**
     * The episode row's menu; ListenerMoreActionsBottomSheetListener handles the chosen action.
     */
    fun moreActions(position: Int) {
        // Returns without showing anything when the adapter, the row or its playlistEpisode is
        // null.
        val episode = myPlaylistEpisodeListAdapter?.items?.get(position)?.playlistEpisode ?: return
        // first() requires the episode to list at least one show; an empty list throws
        // NoSuchElementException.
        val show = episode.shows.first()
        // Joins the hosts with joinToString's default ", " separator, for example "Ann Lee, Bo
        // Park"; this string becomes both the listener's hostNames and the sheet subtitle.
        val hostNames = show.hosts.joinToString(transform = MoreActionsHostNames)
        // The listener receives this fragment and the row position so it can reach the adapter and
        // view models once an action is chosen; a null compressed image becomes an empty string.
        ListenerMoreActionsBottomSheetFragment(
            ListenerMoreActionsBottomSheetListener(
                show.id, show.slug, episode.id, episode.slug, episode.episodeImage,
                episode.episodeCompressedImage ?: "", episode.name, episode.description, episode.file,
                episode.duration, hostNames, episode.isLiked, episode.createdAt, this, position, show.name
            )
        ).apply {
            // These arguments feed the sheet's header: the episode image, the title, the host
            // names as subtitle, and a name identifying this caller.
            arguments = bundleOf(
                "fragment_name" to "MyPlaylistEpisodesFragment", "episode_image_url" to episode.episodeImage,
                "episode_title" to episode.name, "episode_sub_title" to hostNames
            )
        }.show(childFragmentManager, "more_actions_bottom_dialog_fragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The playlist id must be set before this first fetch, which starts before any view
        // exists; the refresh path later reuses the same id.
        mViewModel.playlistId = args.playlistId
        mViewModel.getListenerMyPlaylistEpisodes()
    }

    override fun onResume() {
        // Hides the bottom navigation every time this screen resumes; the toolbar and back-press
        // handlers below show it again when the user leaves.
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {
            // Lets data-binding expressions in the layout observe LiveData with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner

            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            // The toolbar back button and the system back press run the same pop-and-restore
            // steps, so the bottom navigation comes back whichever way the user leaves.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
                // Show bottom navigation view for Listener
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            // Activity callback register
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Registered against viewLifecycleOwner, so the callback is removed when this view
                // is destroyed.
                findNavController().popBackStack()
                // Show bottom navigation view for Listener
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            // The title comes straight from the navigation arguments, not from the fetched data.
            tvPlaylistName.text = args.playlistName

            rvMyPlaylistEpisodes.apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
                // If the lazy adapter resolved to null, the list is left without an adapter and
                // shows no rows.
                adapter = this@MyPlaylistEpisodesFragment.myPlaylistEpisodeListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Paging check on every scroll: once the visible row count plus the first
                        // visible position reaches the adapter's item count, the end of the list
                        // is on screen.
                        val gLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = gLayoutManager.childCount
                        val totalItemCount = gLayoutManager.itemCount
                        val pastVisibleItems = gLayoutManager.findFirstVisibleItemPosition()

                        with(mViewModel) {
                            // Skips while the load-more flag is set, so scrolling during a page
                            // fetch cannot start a second one from here.
                            if (loadMoreListLiveData.value!!) return

                            // Example: totalRecordCount 25, 10 rows loaded, and 6 rows visible
                            // from position 4 give 6 + 4 = 10 >= 10 and 10 < 25, so the next page
                            // is requested. findFirstVisibleItemPosition returns -1 when no row is
                            // visible, and the last test excludes that case.
                            if (totalItemCount < totalRecordCount &&
                                visibleItemCount + pastVisibleItems >= totalItemCount
                                && pastVisibleItems >= 0
                            ) {
                                // The flag is set before the request so the observer adds the null
                                // placeholder row and later scroll events return early.
                                loadMoreListLiveData.value = true
                                checkForLoadMoreItems()
                            }
                        }
                    }

                })
            }

            // Click listener for playlist episode item
            myPlaylistEpisodeListAdapter?.listener = { view, item, position ->
                myPlaylistEpisodeListAdapter?.items?.get(position).let { result ->
                    result?.playlistEpisode?.let { episode ->
                        navigate(
                            MyPlaylistEpisodesFragmentDirections
                                .actionMyPlaylistEpisodesFragmentToAudioPlayerFragment(
                                    showId = episode.shows.first().id,
                                    showSlug = episode.shows.first().slug,
                                    episodeId = episode.id,
                                    episodeSlug = episode.slug,
                                    audioImage = episode.episodeImage,
                                    audioCompressImage = episode.episodeCompressedImage ?: "",
                                    audioName = episode.name,
                                    audioDescription = episode.description,
                                    audioUrl = episode.file,
                                    audioDuration = episode.duration,
                                    hostNames = episode.shows.first().hosts.joinToString { host ->
                                        "${host.firstName} ${host.lastName}"
                                    },
                                    audioPosition = position,
                                    isLikedEpisode = episode.isLiked
                                )
                        )
                    }
                }
            }

            // The floating button opens the all-shows screen.
            fabGoToAllShows.setOnClickListener {
                navigate(
                    MyPlaylistEpisodesFragmentDirections.actionMyPlaylistEpisodesFragmentToAllShowsFragment()
                )
            }
        }
    }
}
