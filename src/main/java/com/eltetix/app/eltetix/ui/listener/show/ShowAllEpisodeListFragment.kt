/*
 * Shows one show's header and its paged episode list, and opens an episode in the audio player or
 * in the create-Sochgram flow. onCreate picks the show id from the deeplink or plain argument and
 * asks mViewModel for the first page after a short delay. Each Success on
 * showAllEpisodeListLiveData rebuilds the header (subscribe label, category chips, description,
 * image, name) and passes the page to the adapter. Scrolling the NestedScrollView to its end posts
 * true to loadMoreListLiveData, which adds a null row and calls checkForLoadMoreItems. Like,
 * unlike, save and playlist results arrive through two more view models and end as toasts; the
 * playlist picker is a dialog whose choice comes back as a fragment result with request code 10.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllMyPlaylistResponse
import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse
import com.eltetix.app.eltetix.data.models.SubscribeShowResponse
import com.eltetix.app.eltetix.databinding.FragmentShowAllEpisodeListBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.ShowAllEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.ShowAllEpisodeListViewModel
import com.eltetix.app.eltetix.util.AppUtils.hideProgressBar
import com.eltetix.app.eltetix.util.AppUtils.showProgressBar
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.delayedHandler
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fills in the base class hooks getViewBinding, initializeObserver, observeAPICall and setupUI;
 * mViewModel is the show list view model that the base type is parameterised with.
 */
@AndroidEntryPoint
class ShowAllEpisodeListFragment :
    Hilt_ShowAllEpisodeListFragment<ShowAllEpisodeListViewModel, FragmentShowAllEpisodeListBinding>() {
    /**
     * A non-blank deeplinkShowId means the screen was opened from a deeplink, which changes how
     * the show id is chosen and how back works.
     */
    val args: ShowAllEpisodeListFragmentArgs by navArgs()
    /**
     * Scoped to this fragment by viewModels(), so its like and unlike results live only as long as
     * this screen.
     */
    val myPlaylistEpisodesViewModel: MyPlaylistEpisodesViewModel by viewModels()
    val savedEpisodesViewModel: SavedEpisodesViewModel by viewModels()
    override val mViewModel: ShowAllEpisodeListViewModel by viewModels()

    /**
     * Built on first access; if context is null at that moment, the lazy value stays null for good
     * and every adapter call below is skipped.
     */
    val showAllEpisodeListAdapter: ShowAllEpisodeListAdapter? by lazy {
        context?.let { ShowAllEpisodeListAdapter(this@ShowAllEpisodeListFragment, args.isCreateSochgramFlow) }
    }
    /**
     * Position 0 shows the list in stored order; position 1 shows it reversed.
     */
    private val sortingDateWise = listOf("Oldest", "Newest")
    /**
     * Lives on the fragment, not the view, so a replayed Success after coming back from the player
     * does not open the deeplinked episode a second time.
     */
    private var deeplinkHandled = false

    /**
     * Inflated without attaching, because the container attaches the returned root itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentShowAllEpisodeListBinding.inflate(inflater, container, false)

    override fun initializeObserver() {
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) { shouldLoadMore ->
            if (shouldLoadMore) {
                // A null item marks the row for the page being loaded; true is posted from the
                // scroll listener in setupUI.
                showAllEpisodeListAdapter?.addItem(null)
            }
        }
        // Another destination sets this result to true to ask for a reload of the list.
        getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh) {
                // From the first page again, so a reload after load-more adds no page twice, and
                // the next load-more is asked for after that page's last row.
                mViewModel.page = 1
                mViewModel.lastIndexId = 0
                mViewModel.getShowAllEpisodes()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        // On Success, the server message is shown; the button label was already changed by the tap
        // in setupUI.
        mViewModel.subsribeShowLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val subscribeResponse = state.data as SubscribeShowResponse
                    requireContext().showToast(subscribeResponse.message)
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.unsubsribeShowLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val subscribeResponse = state.data as SubscribeShowResponse
                    requireContext().showToast(subscribeResponse.message)
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        // Main list state; a Success carries one page as a List of Result, which is cast before
        // use.
        mViewModel.showAllEpisodeListLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {
                    showProgressBar(requireContext())
                }
                is State.Success -> {
                    hideProgressBar()

                    // totalRecordCount goes into the string as its format argument, so the count
                    // comes from the view model rather than from the rows shown.
                    mViewBinding.tvAllEpisodes.text = getString(R.string.label_all_episodes, mViewModel.totalRecordCount.toString())

                    // An empty page leaves the header and adapter as they were; only the progress
                    // bar is hidden.
                    if ((state.data as List<ShowAllEpisodeListResponse.Result>).isNotEmpty()) {
                        // Show data is read from the first show of the page's first episode.
                        if (state.data.first()?.shows?.first()?.isSubscribe == true) {
                            mViewBinding.btnSubscribe.text = getString(R.string.unsubscribe)
                        } else {
                            mViewBinding.btnSubscribe.text = getString(R.string.subscribe)
                        }

                        mViewModel.showIdOld = state.data.first()?.shows?.first()?.id ?: ""

                        // The list keeps the first page's flag, so the set, which the taps keep, sets the label.
                        if (mViewModel.unsubscribeShows.contains(mViewModel.showIdOld)) {
                            mViewBinding.btnSubscribe.text = getString(R.string.unsubscribe)
                        } else {
                            mViewBinding.btnSubscribe.text = getString(R.string.subscribe)
                        }

                        mViewModel.showIdOld = state.data.first()?.shows?.first()?.id ?: ""
                        // Cached on the view model so the toolbar title, the share intent and the
                        // description tap can read them later.
                        mViewModel.showName = state.data.first()?.shows?.first()?.name ?: ""
                        mViewModel.showImage = state.data.first()?.shows?.first()?.showImage ?: ""
                        mViewModel.showCompressedImage = state.data.first()?.shows?.first()?.showCompressedImage ?: ""

                        // fromHtml turns the markup into plain text, so the length check below
                        // counts visible characters and not tags.
                        mViewModel.showDesc = Html.fromHtml(state.data.first()?.shows?.first()?.description ?: "").toString()

                        if (!state.data.first()?.shows?.first()?.categories.isNullOrEmpty()) {
                            // Category chips are shown only when the first show has at least one
                            // category.
                            mViewBinding.cgCategory.show()
                            // Every page's Success rebuilds the header, so the chips are replaced, not added again.
                            mViewBinding.cgCategory.removeAllViews()
                            // One checkable chip per category, tagged with the category id
                            state.data.first()?.shows?.first()?.categories?.forEach { category ->
                                val chip = Chip(requireContext(), null)
                                chip.text = category.name
                                // The tag holds the category id, while the text shows its name.
                                chip.tag = category.id
                                chip.isCheckable = true
                                chip.isCheckedIconVisible = false
                                chip.setChipBackgroundColorResource(R.color.bright_yellow)
                                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                mViewBinding.cgCategory.addView(chip)
                            }
                            mViewBinding.cgCategory.invalidate()
                            mViewBinding.cgCategory.setOnCheckedChangeListener { _, _ ->

                            }
                        }

                        // Example: a 250-character description shows its first 110 characters plus
                        // a bold "see more"; an 80-character one is shown whole. Tapping
                        // tvAboutShow puts the full text back.
                        if (mViewModel.showDesc.length > 110) {
                            val desc = mViewModel.showDesc.substring(0, 110) + "...<b>see more</b>"
                            mViewBinding.tvAboutShow.text = Html.fromHtml(desc)
                        } else {
                            mViewBinding.tvAboutShow.text = mViewModel.showDesc
                        }

                        // Both the full and the compressed image URL are handed to the Glide
                        // helper.
                        mViewBinding.ivShowImage.setGlideRoundedImage(mViewModel.showImage, mViewModel.showCompressedImage)
                        mViewBinding.tvShowName.text = mViewModel.showName

                        // Called once for each Success page, with that page's rows only.
                        showAllEpisodeListAdapter?.addItems(state.data)

                        // Looks for the deeplinked episode by slug in this page; the matching
                        // index in state.data is used as the adapter position.
                        if (!args.deeplinkEpisodeId.isNullOrBlank() && !deeplinkHandled) {
                            state.data.forEachIndexed { index, _ ->
                                if (state.data[index]?.slug == args.deeplinkEpisodeId) {
                                    deeplinkHandled = true
                                    navigateToAudioPlayer(index)
                                }
                            }
                        }
                    }
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }

        // Like success carries its text in payload, while unlike success below reads
        // payload.message.
        myPlaylistEpisodesViewModel.likeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    requireContext().showToast(state.data.payload)
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        myPlaylistEpisodesViewModel.unLikeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    requireContext().showToast(state.data.payload.message)
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        savedEpisodesViewModel.savedEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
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

        // Names come from savedEpisodesViewModel.myPlaylist, not from state.data; a null entry
        // shows as an empty name.
        savedEpisodesViewModel.myPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    showProgressBar(requireContext())
                }
                is State.Success -> {
                    hideProgressBar()

                    if (!(state.data as List<AllMyPlaylistResponse.Result>).isNullOrEmpty()) {
                        val displayPlaylist = getString(R.string.dialog_title_select_playlist)
                        val arrayPlaylist = savedEpisodesViewModel.myPlaylist.map { it?.playlistName ?: "" }.toList()
                        // Request code 10 is what the fragment result listener in setupUI checks
                        // before adding the episode.
                        val listItems = DialogMenuModel(10, null, displayPlaylist, arrayPlaylist, false)
                        navigate(
                            ShowAllEpisodeListFragmentDirections.actionShowAllEpisodeListFragmentToDialogDropdownMenuFragment(listItems),
                        )
                    } else {
                        requireContext().showToast(getString(R.string.message_no_playlist_available))
                    }
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        // Shows a fixed success message instead of a server text.
        savedEpisodesViewModel.addEpisodeToPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    showProgressBar(requireContext())
                }
                is State.Success -> {
                    hideProgressBar()
                    requireContext().showToast(getString(R.string.message_episode_added_to_your_playlist))
                }
                is State.Error -> {
                    hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
    }

    /**
     * Runs once per fragment instance, not each time the view is rebuilt, so coming back from the
     * back stack does not fetch the first page again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deeplink show id wins over the plain showId, which is converted with toString.
        if (args.deeplinkShowId.isNullOrBlank()) {
            mViewModel.showId = args.showId.toString()
        } else {
            mViewModel.showId = args.deeplinkShowId!!
        }
        // The first page request is posted to the main looper with a delay of 300 and is not tied
        // to the view's lifecycle.
        Handler(Looper.getMainLooper()).delayedHandler(300) {
            mViewModel.getShowAllEpisodes()
        }
    }

    /**
     * The bottom nav is hidden every time the screen resumes; the back callback in setupUI shows
     * it again when popping.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        // Lets data binding expressions in the layout follow the view's lifecycle.
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)

        (activity as? AppCompatActivity)?.setSupportActionBar(mViewBinding.toolbar)
        mViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        mViewBinding.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so the same back callback registered below handles both
            // the toolbar arrow and the system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Without a deeplink show id, back pops this screen and shows the bottom nav again. With
        // one, it starts the dashboard activity and finishes the current one instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (args.deeplinkShowId == null) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            } else {
                requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                requireActivity().finish()
            }
        }

        // Show the show name in the toolbar only once the app bar is fully collapsed
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) < appBarLayout.totalScrollRange) {
                // Example: totalScrollRange 300 and offset -120 give 120 < 300, so the title is
                // cleared; at offset -300 the show name is shown.
                mViewBinding.tvToolbarTitle.text = ""
            } else {
                mViewBinding.tvToolbarTitle.text = mViewModel.showName
            }
        }

        mViewBinding.ivSearch.setOnClickListener {
            context?.showToast("Coming soon")
        }

        mViewBinding.ivShareShow.setOnClickListener {
            // Shares the show name as plain text, with the name plus " show" as the subject.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "${mViewModel.showName} show")
                putExtra(Intent.EXTRA_TEXT, mViewModel.showName)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        mViewBinding.btnSubscribe.setOnClickListener {
            // Membership in unsubscribeShows picks the call; the set and the label change at once,
            // before the server answers, so each tap alternates between the two calls.
            if (!mViewModel.unsubscribeShows.contains(mViewModel.showIdOld)) {
                mViewModel.subscribeShow(mViewModel.showIdOld)
                mViewModel.unsubscribeShows.add(mViewModel.showIdOld)
                mViewBinding.btnSubscribe.text = getString(R.string.unsubscribe)
            } else {
                mViewModel.unsubsribeShow(mViewModel.showIdOld)
                mViewModel.unsubscribeShows.remove(mViewModel.showIdOld)
                mViewBinding.btnSubscribe.text = getString(R.string.subscribe)
            }
        }

        mViewBinding.tvAboutShow.setOnClickListener {
            // Puts in the full description with no way back to the short form.
            mViewBinding.tvAboutShow.text = mViewModel.showDesc
        }

        val rvShowEpisodes = mViewBinding.rvShowAllEpisodes
        rvShowEpisodes.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = showAllEpisodeListAdapter
            setHasFixedSize(false)
            // With nested scrolling off, the NestedScrollView scrolls the list, so the end of the
            // list is found from the scroll view's position below, not from the RecyclerView.
            isNestedScrollingEnabled = false
        }

        mViewBinding.nsvShowEpisodes.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (mViewModel.showAllEpisodeList.isNotEmpty()) {
                val lastItem = mViewModel.showAllEpisodeList.last()
                // Stays false while a page is loading, so only one load-more request is sent at a
                // time.
                if (mViewModel.loadMoreListLiveData.value == false) {
                    // Each last row can trigger only once. Example: the last row has index 20 and
                    // lastIndexId is 0, so it fires and lastIndexId becomes 20; it fires again
                    // only after a later page ends with an index above 20.
                    if (mViewModel.lastIndexId < lastItem?.effectiveOrderIndex!!) {
                        val view = rvShowEpisodes.getChildAt(rvShowEpisodes.childCount - 1)
                        // Example: last child bottom 2400, scroll view height 800, scrollY 1600
                        // gives diff 0, so the end is reached.
                        val diff = view.bottom - (mViewBinding.nsvShowEpisodes.height + scrollY)
                        // Only a downward scroll at the end counts.
                        if (diff <= 0 && scrollY > oldScrollY) {
                            mViewModel.loadMoreListLiveData.postValue(true)
                            mViewModel.lastIndexId = lastItem.effectiveOrderIndex!!
                            mViewModel.checkForLoadMoreItems()
                            // Replaces the stored Success, so a later re-observe does not hand the
                            // old page to the adapter again; the list observer has no branch for
                            // Idle.
                            mViewModel.showAllEpisodeListLiveData.value = State.Idle
                        }
                    }
                }
            }
        }

        // A row tap passes the adapter position, which navigateToAudioPlayer reads from the
        // adapter's items.
        showAllEpisodeListAdapter?.listener = { view, _, position ->
            navigateToAudioPlayer(position)
        }

        val sortingAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, sortingDateWise)
        mViewBinding.acsDate.setAdapter(sortingAdapter)
        mViewBinding.acsDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                if (position == 0) {
                    // Hands the whole view-model list to the adapter; asReversed below is a
                    // reversed view of that same list, not a copy.
                    showAllEpisodeListAdapter?.addItems(mViewModel.showAllEpisodeList)
                } else {
                    showAllEpisodeListAdapter?.addItems(mViewModel.showAllEpisodeList.asReversed())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
            val index = bundle.getInt(DialogDropdownMenuFragment.KEY_SELECTED_INDEX)
            val requestCode = bundle.getInt(DialogDropdownMenuFragment.DROPDOWN_REQUEST_CODE)
            // 10 is the request code of the playlist picker opened from the playlist observer
            if (requestCode == 10 && savedEpisodesViewModel.myPlaylist.isNotEmpty()) {
                savedEpisodesViewModel.myPlaylist[index]?.let {
                    // The episode is taken from the adapter at itemPosition; a null row or null id
                    // sends an empty episode id.
                    savedEpisodesViewModel.addEpisodeToPlaylist(it.id.toString(), showAllEpisodeListAdapter?.items?.get(savedEpisodesViewModel.itemPosition)?.id ?: "")
                }
            }
        }
    }

    /**
     * A null item at the position, such as the load-more row, opens nothing.
     */
    private fun navigateToAudioPlayer(position: Int) {
        showAllEpisodeListAdapter?.items?.get(position)?.let {
            if (!args.isCreateSochgramFlow) {
                // The player route needs a slug; without one, only a toast is shown.
                if (!it.slug.isNullOrBlank()) {
                    // Passes the show id and slug, the episode fields, all host names joined with
                    // ", ", the position, the deeplink flag and mViewModel.episodeList.
                    navigate(
                        ShowAllEpisodeListFragmentDirections.actionShowAllEpisodeListFragmentToAudioPlayerFragment(
                            it.shows?.firstOrNull()?.id ?: "",
                            it.shows?.firstOrNull()?.slug ?: "",
                            it.id,
                            it.slug,
                            it.episodeImage,
                            it.episodeCompressedImage ?: "",
                            it.name,
                            it.description,
                            it.file,
                            it.duration,
                            it.shows?.firstOrNull()?.hosts?.joinToString { host ->
                                host.firstName + " " + host.lastName
                            } ?: "",
                            position,
                            false,
                            it.isLiked,
                            !args.deeplinkEpisodeId.isNullOrBlank(),
                            false,
                            false,
                            false,
                            mViewModel.episodeList,
                        )
                    )
                } else {
                    requireContext().showToast("Slug is empty")
                }
            } else {
                // The create flow takes only the first host's name and does not need a slug.
                navigate(
                    ShowAllEpisodeListFragmentDirections.actionShowAllEpisodeListFragmentToCreateSochgramFragment(
                        it.name,
                        it.episodeImage,
                        it.episodeCompressedImage ?: "",
                        it.file,
                        it.shows?.firstOrNull()?.hosts?.first()?.let { host -> host.firstName + " " + host.lastName } ?: "",
                        it.id ?: "",
                        it.shows?.firstOrNull()?.id ?: ""
                    )
                )
            }
        }
    }
}
