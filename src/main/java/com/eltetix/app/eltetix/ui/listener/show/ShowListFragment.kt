/*
 * Shows one scrollable list of shows or episodes, and the navigation argument showType decides
 * which list. onCreate maps showType to a toolbar title and a deferred fetch on ExploreViewModel
 * or CategoriesViewModel. observeAPICall watches one LiveData per list kind, switches the progress
 * bar and pushes results into ShowsListAdapter, or into PlaylistAllShowsAdapter for playlists.
 * setupUI builds the toolbar, back handling, the two grids and the click routing that turns a
 * tapped item into navigation to an episode list or the audio player. The toolbar title is shared
 * state kept on ExploreViewModel: onCreate or the playlist response sets it, and setupUI reads it
 * back. Subscribed shows are fetched in onResume instead of onCreate, so they reload each time the
 * screen resumes.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.MultipleCategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.data.models.PlaylistAllShowsModel
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.data.models.RecommendedHostShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.TopChartsListResponse
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.databinding.FragmentShowListBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.PlaylistAllShowsAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.ShowsListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.CategoriesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.getPlaylistShowsList
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.delayedHandler
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The class extends Hilt_ShowListFragment with ExploreViewModel and FragmentShowListBinding as
 * type arguments, and mViewModel and getViewBinding below supply those two.
 */
@AndroidEntryPoint
class ShowListFragment : Hilt_ShowListFragment<ExploreViewModel, FragmentShowListBinding>() {
    /**
     * The adapter is built by lazy on first access. If that first access happens while no context
     * is attached, the property stays null for the fragment's lifetime, which is why every use
     * goes through ?. and silently does nothing when null. This adapter backs rvShows.
     */
    private val showsListAdapter by lazy {
        if (context != null) {
            ShowsListAdapter()
        } else
            null
    }
    /**
     * Follows the same lazy rule as showsListAdapter. It backs rvShowsPlaylist and is filled only
     * by the playlist response, through addItems.
     */
    private val playlistAllShowsAdapter by lazy {
        if (context != null) {
            PlaylistAllShowsAdapter()
        } else
            null
    }

    /**
     * This view model is scoped to the fragment and is used only for the comma-separated
     * multi-category fetch, whose results land in the same showsListAdapter as the
     * ExploreViewModel lists.
     */
    private val categoriesViewModel: CategoriesViewModel by viewModels()

    /**
     * The arguments are read lazily from the fragment arguments. showType picks the list, while
     * hostId, playlistId, categoryId and categoryName feed the individual fetches and titles.
     */
    private val args: ShowListFragmentArgs by navArgs()

    /**
     * This view model is scoped to the fragment and is retained across configuration changes. It
     * holds showType, hostId and toolbarTitle, and it exposes a separate LiveData for each list
     * kind.
     */
    override val mViewModel: ExploreViewModel by viewModels()

    /**
     * Passing false for attachToParent means the container only supplies layout params and the
     * view is not added to it here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShowListBinding {
        return FragmentShowListBinding.inflate(inflater,container,false)
    }

    /**
     * A true value on loadMoreListLiveData hands null to showsListAdapter.setData, and false is
     * ignored. What null means is decided inside the adapter.
     */
    override fun initializeObserver() {
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            if (it){
                showsListAdapter?.setData(null)
            }
        }
    }

    /**
     * Registers one observer per list kind, each bound to viewLifecycleOwner, so it is dropped
     * when the view is destroyed and registered again with the next view. The shared pattern is
     * that Loading shows the progress bar, Success hides it and replaces the adapter data, and
     * Error hides it and toasts the message.
     */
    override fun observeAPICall() {
        mViewModel.eltetixRecommendationsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // An empty result is skipped, so the adapter keeps whatever it showed before.
                    // The cast to ArrayList<Any?> requires the posted list to be an ArrayList at
                    // runtime, otherwise it throws ClassCastException.
                    if (it.data.isNotEmpty()) {
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The toast shows State.Error's message as is. Every list observer does this
                    // except the playlist one, which only hides the progress bar.
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.subscribeShowListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Unlike the other lists, the subscribed list is handed to the adapter even
                    // when empty, so an empty result clears the previous items.
                    showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    if (it.data.isEmpty()){
                        // Shown for an empty result and hidden again when items arrive.
                        mViewBinding.layoutEmptyList.llEmptyList.show()
                        mViewBinding.layoutEmptyList.tvEmptyListTitle.text = "You have not subscribed to any shows"
                    } else {
                        mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.recommendedHostShowsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Uses the same empty-result rule as the recommendations observer: setData is
                    // skipped and the adapter keeps its current items.
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.topEpisodesListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.topChartsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.newReleasedListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.popularShowsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.categoriesShowsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.eltetixOriginalsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel.eltetixAllShowsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        // Results from CategoriesViewModel flow into the same showsListAdapter as the
        // ExploreViewModel lists. onCreate starts at most one fetch for a given showType.
        categoriesViewModel.multipleCategoriesShowsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (it.data.isNotEmpty()){
                        showsListAdapter?.setData(it.data as ArrayList<Any?>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        // Unlike the other observers, this one is wrapped in EventObserver. On Success it appends
        // showsList with addItems instead of replacing the data. It also stores the response title
        // on the view model, so setupUI can restore it on a recreated view, and it moves
        // visibility from rvShows to rvShowsPlaylist.
        mViewModel.eltetixPlayistShowsLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    playlistAllShowsAdapter?.addItems(state.data.showsList)
                    mViewModel.toolbarTitle = state.data.title
                    mViewBinding.tvToolbarTitle.text = mViewModel.toolbarTitle
                    mViewBinding.rvShows.visibility = View.GONE
                    mViewBinding.rvShowsPlaylist.show()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                }
            }
        })
    }

    /**
     * Runs before the view exists, so it only sets view model state and schedules fetches. Most
     * branches set a title and start one deferred fetch. SUBSCRIBE_SHOW only sets a title,
     * PLAYLIST_SHOW only fetches, and an unmatched showType does neither. After a configuration
     * change a new instance runs this again against the retained view model, so the fetch repeats.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.showType = args.showType
        // A missing hostId is stored as the empty string instead of null.
        mViewModel.hostId = args.hostId ?: ""

        when(args.showType){
            "POPULAR_SHOWS" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_popular_shows)
                // The fetch is posted through delayedHandler(300) on the main looper instead of
                // running inline. Every fetching branch below uses the same deferral.
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getPopularShowsList()
                }
            }

            "NEW_RELEASES" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_new_releases)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getNewReleasedList()
                }
            }

            "SUBSCRIBE_SHOW" -> {
                // No fetch is started here, because onResume calls getSubscribeShowList on every
                // resume so the list reloads whenever the user returns.
                mViewModel.toolbarTitle = "Subscribed Shows"
            }

            "RECOMMENDED_HOST_SHOWS" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_eltetix_all_shows)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getRecommendedHostShowsList()
                }
            }

            "TOP_EPISODES" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_top_episodes)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getTopEpisodesList()
                }
            }

            "TOP_CHART" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_top_chart)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getTopChartsList()
                }
            }

            "PLAYLIST_SHOW" -> {
                // No title is set in this branch; the playlist observer sets it from the response.
                // playlistId is passed in string form to getPlaylistShowsList, an extension
                // function imported from the viewmodels package.
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getPlaylistShowsList(args.playlistId.toString())
                }
            }

            "ELTETIX_RECOMMENDATIONS" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_eltetix_recommendations)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getEltetixRecommendationsList()
                }
            }
            "ELTETIX_ORIGINALS" -> {
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_eltetix_originals)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getEltetixOriginalsList()
                }
            }
            "FILTER_CATEGORIES_SHOWS" -> {
                mViewModel.toolbarTitle = "Top Shows in ${args.categoryName}"
                // categoryId holds comma-separated ids, so for example "3,7,12" becomes ["3", "7",
                // "12"]. A null categoryId skips the fetch entirely.
                val list = args.categoryId?.split(",")
                list?.let {
                    Handler(Looper.getMainLooper()).delayedHandler(300) {
                        categoriesViewModel.getMultipleCategoriesShowsList(it)
                    }
                }
            }
            "POPULAR_CATEGORIES" -> {
                // Here categoryId is a single id, so "5" becomes 5. A value that is not a plain
                // decimal Int makes toInt throw NumberFormatException when the deferred block
                // runs.
                mViewModel.toolbarTitle = "Top Shows in ${args.categoryName}"
                args.categoryId?.let {
                    Handler(Looper.getMainLooper()).delayedHandler(300) {
                        mViewModel.getCategoriesShowsList(it.toInt())
                    }
                }
            }

            "ELTETIX_ALL_SHOWS" -> {
                // Uses the same title string as RECOMMENDED_HOST_SHOWS.
                mViewModel.toolbarTitle = getString(R.string.toolbar_title_eltetix_all_shows)
                Handler(Looper.getMainLooper()).delayedHandler(300) {
                    mViewModel.getEltetixAllShowsList()
                }
            }
        }

    }
    /**
     * Runs on every return to the screen. When hosted by ListenerDashboardActivity it hides the
     * bottom nav, and both back handlers in setupUI show it again.
     */
    override fun onResume() {
        super.onResume()
        // On each resume, rvShowsPlaylist is made the visible list again, matching what the
        // playlist observer does on success.
        if (args.showType == "PLAYLIST_SHOW"){
            mViewBinding.rvShowsPlaylist.show()
            mViewBinding.rvShows.visibility = View.GONE
        }
        if (args.showType == "SUBSCRIBE_SHOW"){
            Log.e("==>>>", "000")
            mViewModel.getSubscribeShowList()
        }

        if (activity is ListenerDashboardActivity){
            (activity as ListenerDashboardActivity).hideBottomNav()
        }
    }

    /**
     * Wires up the toolbar, back handling and both RecyclerViews. The toolbar text comes from
     * mViewModel.toolbarTitle, so for PLAYLIST_SHOW it shows whatever the view model holds until
     * the playlist response sets a title.
     */
    override fun setupUI() {
        with(mViewBinding){
            // Giving the binding the view lifecycle makes any LiveData bound in the layout follow
            // the view instead of the fragment.
            lifecycleOwner = viewLifecycleOwner
            tvToolbarTitle.text = mViewModel.toolbarTitle
            (activity as? AppCompatActivity)?.setSupportActionBar(mViewBinding.toolbar)
            mViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
            // Toolbar navigation and the system back callback below take the same two steps: pop
            // the back stack, then show the bottom nav that onResume hid.
            mViewBinding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
                if (activity is ListenerDashboardActivity){
                    (activity as? ListenerDashboardActivity)?.showBottomNav()
                }
            }

            // The callback is registered with viewLifecycleOwner, so it is removed when this view
            // is destroyed and does not pile up across view recreations.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                if (activity is ListenerDashboardActivity){
                    (activity as? ListenerDashboardActivity)?.showBottomNav()
                }
            }

            // Sets up a two-span grid for rvShows. spanSizeLookup asks showsListAdapter for the
            // view type at each position and maps it to a span count.
            val gridLayoutManager = GridLayoutManager(requireContext(),2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (showsListAdapter?.getItemViewType(position)) {
                    1 -> 1 //Item with half width
                    2 -> 2 // Item with Full width
                    else -> -1
                }
            }

            // Only PLAYLIST_SHOW builds a layout manager here, with the same two-span mapping
            // driven by playlistAllShowsAdapter. For every other showType, rvShowsPlaylist gets a
            // null layout manager.
            var itemRecyclerView : RecyclerView.LayoutManager? = null
            if (args.showType == "PLAYLIST_SHOW"){
                itemRecyclerView = GridLayoutManager(requireContext(),2)
                (itemRecyclerView as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = when (playlistAllShowsAdapter?.getItemViewType(position)) {
                        1 -> 1 //Item with half width
                        2 -> 2 // Item with Full width
                        else -> -1
                    }
                }
            }

            rvShowsPlaylist.apply {
                layoutManager = itemRecyclerView
                itemAnimator = DefaultItemAnimator()
                adapter = playlistAllShowsAdapter
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), rvShowsPlaylist, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View?, position: Int) {
                            // The cast is safe (as?), so an item that is not
                            // PlaylistAllShowsModel.Shows gives a null model, and navigation then
                            // falls back to the elvis default for slug.
                            val model =playlistAllShowsAdapter?.items?.get(position) as? PlaylistAllShowsModel.Shows
                               navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(
                                   slug = model?.show?.slug ?: ""))
                    }
                    override fun onLongClick() {}
                }))
            }

            // rvShows is the list every non-playlist showType renders into. Visibility switches
            // away from it only for playlists.
            rvShows.apply {
                layoutManager = gridLayoutManager
                itemAnimator = DefaultItemAnimator()
                adapter = showsListAdapter
                // Taps are routed by the runtime class of the tapped item in myList. Every show
                // response type opens the episode list with its slug, and
                // TopEpisodesListResponse.Result opens the audio player. An item of any other
                // class is ignored because the when has no else branch.
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), rvShows, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View?, position: Int) {
                        when(showsListAdapter?.myList?.get(position)){
                            is EltetixRecommendationsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? EltetixRecommendationsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is RecommendedHostShowsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? RecommendedHostShowsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }

                            is TopEpisodesListResponse.Result -> {
                                // Unlike the other branches, this cast is a hard cast. The show
                                // id, slug and hosts come from model.shows.first(), which throws
                                // NoSuchElementException when the episode lists no shows. Host
                                // names are joined with the default ", " separator, so hosts named
                                // A and B give "A, B". The tapped position is passed along too.
                                val model = showsListAdapter?.myList?.get(position) as TopEpisodesListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToAudioPlayerFragment(
                                    model.shows.first().id,
                                    model.shows.first().slug,
                                    model.id,
                                    model.slug,
                                    model.episodeImage,
                                    model.episodeCompressedImage ?: "",
                                    model.name,
                                    model.description,
                                    model.file,
                                    model.duration,
                                    model.shows.first().hosts.joinToString { it.name },
                                    position,
                                    false,
                                    model.isLiked,
                                    false,
                                    false,
                                    true,
                                    false,
                                    null
                                    ))

                            }

                            is TopChartsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? TopChartsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is NewReleasedListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? NewReleasedListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is PopularShowsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? PopularShowsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is CategoriesShowsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? CategoriesShowsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is EltetixOriginalsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? EltetixOriginalsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is EltetixAllShowsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? EltetixAllShowsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                            is MultipleCategoriesShowsListResponse.Result -> {
                                val model = showsListAdapter?.myList?.get(position) as? MultipleCategoriesShowsListResponse.Result
                                navigate(ShowListFragmentDirections.actionShowsListFragmentToShowAllEpisodeListFragment(slug = model?.slug ?: ""))
                            }
                        }
                    }
                    override fun onLongClick() {}
                }))
            }

            // Paging is attached only to rvShows, and rvShowsPlaylist gets no scroll listener
            // here.
            initScrollListener(rvShows)
        }
    }

    /**
     * Passes the fragment itself, as this, to ShowListFragmentScrollListener and adds the result
     * to the given RecyclerView.
     */
    private fun initScrollListener(recyclerView: RecyclerView) {
        // The view model pages the list chosen by showType (page + 1) when its end comes into view.
        recyclerView.addOnScrollListener(ShowListFragmentScrollListener(this))
    }
}
