/*
 * Builds the listener's explore screen: a toolbar, a search entry, several horizontal rows of
 * shows and episodes, a vertical playlist list, a banner and a notification badge. setupUI wires
 * each RecyclerView to a lazily created adapter and turns row taps into navigation actions that
 * carry the tapped item's slug or ids. onCreate asks the ViewModel for the recommendations and the
 * playlists. The observers in observeAPICall then chain the remaining loads, and each section's
 * success requests the next section only when the ViewModel holds no list for it yet. onResume
 * refreshes the notification count for signed-in users and shows the activity's bottom navigation
 * again.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.TopChartsListResponse
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.databinding.FragmentExploreBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.NewReleasesListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.PopularCommunityListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.PopularShowsListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.RecommendedHostEltetixListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.EltetixAllShowsListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.EltetixOriginalsListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.EltetixPlaylistLabelAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.EltetixRecommendationsListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.TopChartsListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.TopEpisodesListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.getNotificationCount
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.AppUtilsClickListener
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setLayoutManagerAndAnimator
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the generated base class can inject dependencies. The two type arguments
 * fix the ViewModel and binding types that mViewModel and mViewBinding expose to the code below.
 */
@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<ExploreViewModel, FragmentExploreBinding>() {

    /**
     * Inflates with attachToParent set to false, because the fragment machinery adds the returned
     * root view to the container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentExploreBinding.inflate(inflater, container, false)

    /**
     * Created lazily on first access and then kept for the lifetime of the fragment instance. It
     * is null only when first read while the fragment has no context. setupUI is the first reader
     * and runs while the fragment is attached, and the observers later append to that same
     * instance.
     */
    private val eltetixRecommendationsListAdapter: EltetixRecommendationsListAdapter? by lazy {
        context?.let {
            EltetixRecommendationsListAdapter()
        }
    }

    private val recommendedHostEltetixListAdapter: RecommendedHostEltetixListAdapter? by lazy {
        context?.let {
            RecommendedHostEltetixListAdapter()
        }
    }

    private val topEpisodesListAdapter: TopEpisodesListAdapter? by lazy {
        context?.let {
            TopEpisodesListAdapter()
        }
    }

    private val topChartsListAdapter: TopChartsListAdapter? by lazy {
        context?.let {
            TopChartsListAdapter()
        }
    }

    private val newReleasesListAdapter: NewReleasesListAdapter? by lazy {
        context?.let {
            NewReleasesListAdapter()
        }
    }

    private val popularShowsListAdapter: PopularShowsListAdapter? by lazy {
        context?.let {
            PopularShowsListAdapter()
        }
    }

    private val popularCommunityListAdapter: PopularCommunityListAdapter? by lazy {
        context?.let {
            PopularCommunityListAdapter()
        }
    }

    private val eltetixOriginalsListAdapter: EltetixOriginalsListAdapter? by lazy {
        context?.let {
            EltetixOriginalsListAdapter()
        }
    }

    private val eltetixAllShowsListAdapter: EltetixAllShowsListAdapter? by lazy {
        context?.let {
            EltetixAllShowsListAdapter()
        }
    }

    /**
     * Scoped to this fragment, so the lists it caches survive view recreation. The null-or-empty
     * checks in onCreate and in the observers rely on that cache to skip loads that already
     * finished.
     */
    override val mViewModel: ExploreViewModel by viewModels()

    /**
     * Holds a copy of the latest playlist response and backs the playlist label adapter.
     */
    private val parentList = ArrayList<EltetixPlaylistResponse.Result>()

    /**
     * Only sets up views and listeners. Content arrives later through the observers registered in
     * observeAPICall.
     */
    override fun setupUI() {
        mViewBinding.apply {
            // Lets data-binding expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner

            AppUtils.setupListenerToolbar(
                requireContext(),
                toolbar,
                getString(R.string.toolbar_title_eltetix)
            )

            // The avatar image and the initials text share one handler, so the signed-in check in
            // redirectToListenerProfile applies to both.
            toolbar.ivProfilePic.setOnClickListener { redirectToListenerProfile() }
            toolbar.tvUserNameInitials.setOnClickListener { redirectToListenerProfile() }

            // Signed-in users confirm the switch to creator mode; guests get a sign-in snackbar.
            toolbar.ivBecomeASochcaster.setOnClickListener(AppUtilsClickListener(4, this@ExploreFragment))
            toolbar.ivSettings.setOnClickListener {
                findNavController().navigate(R.id.action_exploreFragment_to_listenerSettingsFragment)
            }
            toolbar.ivCommunity.setOnClickListener {
                findNavController().navigate(R.id.action_exploreFragment_to_camRollListFragment)
            }

            toolbar.ivNotification.setOnClickListener {
                findNavController().navigate(R.id.action_exploreFragment_to_notificationFragment)
            }

            // Tapping the search box does not take input here. It navigates to the search screen
            // instead.
            searchViewSearchPodcast.setOnClickListener {
                val action = ExploreFragmentDirections
                    .actionExploreFragmentToSearchSochgramFragment()

                findNavController().navigate(action)
            }

            // Each horizontal row follows the same pattern: a horizontal linear layout, a lazily
            // created adapter, and a touch listener that maps the tapped adapter position to a
            // destination screen.
            rvEltetixRecommendations.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = eltetixRecommendationsListAdapter
                // RecyclerTouchListener reports the tapped position. onLongClick is empty in every
                // row, so long presses do nothing anywhere on this screen.
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                // Reads the item back from the adapter by position and casts it to
                                // the row's response type. If the adapter or the item is null, the
                                // slug falls back to an empty string and navigation still happens.
                                val result = eltetixRecommendationsListAdapter?.items
                                    ?.get(position) as EltetixRecommendationsListResponse.Result?

                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )
                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )
            }

            rvTopEpisodes.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = topEpisodesListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            // Unlike the other rows, this one opens the audio player directly and
                            // builds every argument from the tapped episode. first() needs the
                            // episode to list at least one show and throws NoSuchElementException
                            // otherwise. The first show's host names are joined with the default
                            // ", " separator, so hosts A and B become "A, B". When the cast yields
                            // null, the let block is skipped and no navigation happens.
                            override fun onClick(view: View, position: Int) {
                                (topEpisodesListAdapter?.items?.get(position) as TopEpisodesListResponse.Result?)
                                    ?.let { result ->

                                        val action = ExploreFragmentDirections
                                            .actionExploreFragmentToAudioPlayerFragment(
                                                result.shows.first().id,
                                                result.shows.first().slug,
                                                result.id,
                                                result.slug,
                                                result.episodeImage,
                                                result.episodeCompressedImage ?: "",
                                                result.name,
                                                result.description,
                                                result.file,
                                                result.duration,
                                                result.shows.first().hosts.joinToString { name ->
                                                    name.name
                                                },
                                                true,
                                                result.isLiked,
                                                false,
                                                false,
                                                true,
                                                false,
                                                null
                                            )

                                        navigate(action)

                                    }
                            }

                            override fun onLongClick() {

                            }
                        })
                )
            }

            rvTopChart.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = topChartsListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {
                                val result =
                                    (topChartsListAdapter?.items?.get(position) as TopChartsListResponse.Result?)

                                // Top charts, new releases, popular shows, originals and all shows
                                // each open the same episode list screen by slug, in the same way
                                // as the recommendations row.
                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )
                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )

            }

            rvNewReleases.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = newReleasesListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                val result =
                                    (newReleasesListAdapter?.items?.get(position) as NewReleasedListResponse.Result?)

                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )

                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )

            }

            rvPopularShows.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = popularShowsListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                val result =
                                    (popularShowsListAdapter?.items?.get(position) as PopularShowsListResponse.Result?)

                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )

                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )

            }

            rvPopularCommunities.apply {
                // This row sets its layout manager and animator directly instead of through the
                // extension the other rows use.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = DefaultItemAnimator()
                adapter = popularCommunityListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                // The item is looked up twice, once for the id and once for the
                                // name. If it is null, toString on the nullable id yields the text
                                // "null", and the name stays null.
                                val id = (popularCommunityListAdapter?.items?.get(position)
                                        as PopularCategoriesListResponse.Result?)?.id.toString()

                                val name = (popularCommunityListAdapter?.items?.get(position)
                                        as PopularCategoriesListResponse.Result?)?.name

                                // Opens the shows list filtered to the tapped category. Only the
                                // category fields are filled, and the host and playlist ids are
                                // passed as null.
                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowsListFragment(
                                        showType = "POPULAR_CATEGORIES",
                                        categoryId = id,
                                        categoryName = name,
                                        hostId = null,
                                        playlistId = null
                                    )

                                findNavController().navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )
            }


            rvEltetixOriginal.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = eltetixOriginalsListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                val result =
                                    (eltetixOriginalsListAdapter?.items?.get(position) as EltetixOriginalsListResponse.Result?)

                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )

                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )

            }

            rvEltetixAllShows.apply {
                setLayoutManagerAndAnimator(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                adapter = eltetixAllShowsListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                val result =
                                    (eltetixAllShowsListAdapter?.items?.get(position) as EltetixAllShowsListResponse.Result?)

                                val action = ExploreFragmentDirections
                                    .actionExploreFragmentToShowAllEpisodeListFragment(
                                        slug = result?.slug ?: ""
                                    )

                                navigate(action)
                            }

                            override fun onLongClick() {

                            }
                        })
                )

            }

            // A fixed size lets the RecyclerView skip re-measuring itself when its contents
            // change. Its adapter is attached only later, when playlist data arrives.
            rvEltetixPlaylist.setHasFixedSize(true)
            rvEltetixPlaylist.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Each "show all" label opens the list screen with its section's show type; popular
            // communities opens the categories screen.
            tvLabelEltetixRecommendationsShowAll.setOnClickListener(ExploreFragmentClickListener5(this@ExploreFragment, 0))
            // The string passed as the show type selects which list the shows screen loads. These
            // literals must match the values that screen handles.
            tvLabelTopEpisodesShowAll.setOnClickListener {
                navigate(ExploreFragmentDirections.actionExploreFragmentToShowsListFragment("TOP_EPISODES"))
            }
            tvLabelTopChartShowAll.setOnClickListener {
                navigate(ExploreFragmentDirections.actionExploreFragmentToShowsListFragment("TOP_CHART"))
            }
            tvLabelNewReleasesShowAll.setOnClickListener {
                navigate(ExploreFragmentDirections.actionExploreFragmentToShowsListFragment("NEW_RELEASES"))
            }
            tvLabelPopularShowsShowAll.setOnClickListener {
                navigate(ExploreFragmentDirections.actionExploreFragmentToShowsListFragment("POPULAR_SHOWS"))
            }

            tvLabelPopularCommunitiesShowAll.setOnClickListener(ExploreFragmentClickListener1(this@ExploreFragment, 0))

            tvLabelEltetixOriginalShowAll.setOnClickListener(ExploreFragmentExternalSyntheticLambda2(this@ExploreFragment, 0))
            tvLabelEltetixAllShowsShowAll.setOnClickListener(ExploreFragmentClickListener3(this@ExploreFragment, 0))

            // The search hint is shown until it has been completed once
            if (!requireContext().getSharedPreferences(
                    "EltetixPreference",
                    Context.MODE_PRIVATE
                )
                    .getBoolean(
                        "explore_screen_tap_target_view_finished",
                        false
                    )
            ) {

                // The trailing lambda runs when the highlight finishes. It stores the flag with
                // apply(), which writes asynchronously, so later visits to the screen skip the
                // hint.
                AppUtils.tapTargetView(
                    requireActivity(),
                    searchViewSearchPodcast,
                    getString(R.string.tap_target_view_title_search_favorite_eltetix),
                    getString(R.string.tap_target_view_description_search_favorite_eltetix),
                    resources.getDimensionPixelSize(R.dimen._8sdp)
                ) {
                    requireContext().getSharedPreferences(
                        "EltetixPreference",
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putBoolean(
                            "explore_screen_tap_target_view_finished",
                            true
                        )
                        .apply()
                }
            }
        }
    }

    /**
     * Only signed-in users reach the profile, and the show_bottom_nav_on_back_pressed flag is
     * passed to the profile screen as true. Guests instead get a snackbar with the please-login
     * message that redirects to sign-in.
     */
    fun redirectToListenerProfile() {
        if (AppUtils.isUserLoggedIn(requireContext())) {
            findNavController()
                .navigate(
                    R.id.action_exploreFragment_to_listenerProfileFragment,
                    Bundle().apply {
                        this.putBoolean("show_bottom_nav_on_back_pressed", true)
                    }
                )
        } else {
            mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                requireContext(),
                getString(R.string.message_please_login)
            )
        }
    }

    override fun initializeObserver() {
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it detaches with the view. The sections
     * load as a chain: recommendations, top episodes, top charts, new releases, popular shows,
     * popular categories, originals, all shows, then the banner. Each Success first requests the
     * next section, unless the ViewModel already holds that list, and then fills its own row. An
     * Error only hides the progress bar and shows a toast, so the chain is not continued from that
     * point by this fragment.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun observeAPICall() {

        mViewModel.eltetixRecommendationsListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                    // Only the recommendations and playlist loads show the progress bar here. The
                    // chained loads below leave Loading empty.
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // The next section is requested before this list is checked, so the chain
                    // continues even when this result is empty.
                    if (mViewModel.topEpisodesList.isNullOrEmpty()) {
                        mViewModel.getTopEpisodesList()
                    }

                    // On an empty result, the label, the show-all link and the row keep whatever
                    // visibility the layout gives them.
                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelEltetixRecommendations.show()
                        mViewBinding.tvLabelEltetixRecommendationsShowAll.show()
                        mViewBinding.rvEltetixRecommendations.show()

                        eltetixRecommendationsListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The error message is shown as a toast, and no retry is attempted here.
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.eltetixPlaylistListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // The playlist section is hidden on an empty result. Otherwise a new label
                    // adapter is built from a fresh copy of the data.
                    if (status.data.isNotEmpty()) {
                        mViewBinding.rvEltetixPlaylist.show()

                        // Cleared before copying, so a repeated Success replaces the list instead
                        // of appending to it. A repeat happens, for example, when the view is
                        // recreated and the LiveData delivers its value again.
                        parentList.clear()
                        status.data.forEach {
                            parentList.add(
                                EltetixPlaylistResponse.Result(
                                    it?.description!!,
                                    it.id,
                                    it.playlistOrder,
                                    it.showsList,
                                    it.slug,
                                    it.title
                                )
                            )
                        }

                        val labelAdapter = EltetixPlaylistLabelAdapter(parentList, requireContext())

                        if (mViewModel.eltetixPlaylistList.isNotEmpty()) {
                            mViewBinding.rvEltetixPlaylist.adapter = labelAdapter
                        } else {
                            mViewModel.eltetixPlaylistList.clear()
                        }

                        labelAdapter.onItemClick = ExploreFragmentPlaylistSelectHandler(this@ExploreFragment)

                    } else {
                        mViewBinding.rvEltetixPlaylist.hide()
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.topEpisodesListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // A Success for top episodes is what starts the top charts load.
                    if (mViewModel.topChartsList.isNullOrEmpty()) {
                        mViewModel.getTopChartsList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelTopEpisodes.show()
                        mViewBinding.tvLabelTopEpisodesShowAll.show()
                        mViewBinding.rvTopEpisodes.show()

                        topEpisodesListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.topChartsListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // A Success for top charts is what starts the new releases load.
                    if (mViewModel.newReleasedList.isNullOrEmpty()) {
                        mViewModel.getNewReleasedList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelTopChart.show()
                        mViewBinding.tvLabelTopChartShowAll.show()
                        mViewBinding.rvTopChart.show()

                        topChartsListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        // Among the horizontal sections, only new releases hides its label, link and row again on
        // an empty result, so a row shown earlier disappears.
        mViewModel.newReleasedListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // A Success for new releases is what starts the popular shows load.
                    if (mViewModel.popularShowsList.isNullOrEmpty()) {
                        mViewModel.getPopularShowsList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelNewReleases.show()
                        mViewBinding.tvLabelNewReleasesShowAll.show()
                        mViewBinding.rvNewReleases.show()

                        newReleasesListAdapter?.addItems(status.data)
                    } else {
                        mViewBinding.tvLabelNewReleases.hide()
                        mViewBinding.tvLabelNewReleasesShowAll.hide()
                        mViewBinding.rvNewReleases.hide()
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.popularShowsListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // A Success for popular shows is what starts the popular categories load.
                    if (mViewModel.popularCategoriesList.isNullOrEmpty()) {
                        mViewModel.getPopularCategoriesList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelPopularShows.show()
                        mViewBinding.tvLabelPopularShowsShowAll.show()
                        mViewBinding.rvPopularShows.show()

                        popularShowsListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.popularCategoriesListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    if (mViewModel.eltetixOriginalsList.isNullOrEmpty()) {
                        mViewModel.getEltetixOriginalsList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelPopularCommunities.show()
                        mViewBinding.tvLabelPopularCommunitiesShowAll.show()
                        mViewBinding.rvPopularCommunities.show()

                        // Only the first five categories are shown. For example, 12 categories
                        // show 5, and 3 categories show all 3. The full set is reached through the
                        // show-all link.
                        popularCommunityListAdapter?.addItems(status.data.take(5))
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.eltetixOriginalsListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // A Success for originals is what starts the all shows load.
                    if (mViewModel.eltetixAllShowsList.isNullOrEmpty()) {
                        mViewModel.getEltetixAllShowsList()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelEltetixOriginal.show()
                        mViewBinding.tvLabelEltetixOriginalShowAll.show()
                        mViewBinding.rvEltetixOriginal.show()

                        eltetixOriginalsListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        mViewModel.eltetixAllShowsListLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // All shows is the last list in the chain and hands over to the banner load.
                    if (mViewModel.bannerImageList.isNullOrEmpty()) {
                        mViewModel.getBannerData()
                    }

                    if (status.data.isNotEmpty()) {
                        mViewBinding.tvLabelEltetixAllShows.show()
                        mViewBinding.tvLabelEltetixAllShowsShowAll.show()
                        mViewBinding.rvEltetixAllShows.show()

                        eltetixAllShowsListAdapter?.addItems(status.data)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(status.message)
                }

                else -> {}
            }
        }

        // Success fills the banner slider; errors hide the progress bar and show a toast.
        mViewModel.bannerLiveData.observe(viewLifecycleOwner, ExploreFragmentExternalSyntheticLambda15(0, this))

        mViewModel.notificationCountLiveData.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        // Caps the badge text. For example, a total of 150 shows "99+", 42 shows
                        // "42", and 0 or a negative total hides the badge.
                        if (state.data.total >= 100) {
                            mViewBinding.toolbar.tvNotificationCount.text = "99+"
                            mViewBinding.toolbar.tvNotificationCount.show()

                        } else if (state.data.total <= 0) {
                            mViewBinding.toolbar.tvNotificationCount.hide()
                        } else {
                            mViewBinding.toolbar.tvNotificationCount.text =
                                state.data.total.toString()
                            mViewBinding.toolbar.tvNotificationCount.show()

                        }
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }

                    else -> {}
                }
            })
    }

    /**
     * Starts the first two loads before any view exists, so data may already be on its way when
     * observeAPICall subscribes, and LiveData delivers the latest value to the new observer. A
     * ViewModel that already holds these lists, such as one retained across a configuration
     * change, is not asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mViewModel.eltetixRecommendationsList.isNullOrEmpty()) {
            mViewModel.getEltetixRecommendationsList()
        }

        if (mViewModel.eltetixPlaylistList.isNullOrEmpty()) {
            // Cleared so the playlist copy is rebuilt only from the new response.
            parentList.clear()
            mViewModel.getEltetixPlaylistLabelList()
        }
    }

    /**
     * Runs on every return to the screen, so signed-in users get a fresh badge count each time.
     * For guests, the whole notification area in the toolbar is hidden.
     */
    override fun onResume() {
        super.onResume()

        if (AppUtils.isUserLoggedIn(requireContext())) {
            mViewModel.getNotificationCount()
        } else {
            mViewBinding.toolbar.clNotification.hide()
        }

        (activity as? ListenerDashboardActivity)?.showBottomNav()
    }
}
