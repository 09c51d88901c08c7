/*
 * Shows a creator's episodes, switching between an empty "add episode" layout and a paged list,
 * and lets the user filter the list by picking a show from a dropdown dialog. onCreate requests
 * the shows and the unfiltered episodes; the observers in observeAPICall then store the shows in
 * CreateEpisodeViewModel and append each episode page to the adapter. Scrolling asks
 * EpisodesViewModel whether another page is due, and its answer arrives through
 * loadMoreListLiveData. A show picked in the dialog clears the stored list, resets the offset and
 * reloads by that show's id, while a "refresh list" navigation result reloads unfiltered from
 * offset 0.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentEpisodesBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.EpisodeListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodesViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment<EpisodesViewModel, FragmentEpisodesBinding>() {

    override val mViewModel by viewModels<EpisodesViewModel>()
    /**
     * Holds showList, showName and selectedShows for the dropdown; viewModels scopes it to this
     * fragment, so these values live only as long as the fragment does.
     */
    val mViewModelCreateEpisode by viewModels<CreateEpisodeViewModel>()
    private val showsViewModel by viewModels<ShowsViewModel>()
    /**
     * Stays null until a show is picked in single-selection mode; after that it is passed to every
     * load-more check so later pages come from the same show.
     */
    var showId: String? = null
    /**
     * The lazy value is computed once, so if it is first read while the fragment has no context
     * the null is kept, and every later ?. call on the adapter does nothing.
     */
    val episodeListAdapter by lazy { if(context == null) null else EpisodeListAdapter(this) }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEpisodesBinding {
        return FragmentEpisodesBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // A true value appends a null entry to the adapter; a false value changes nothing.
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) { shouldLoadMore ->
            if (shouldLoadMore) {
                episodeListAdapter?.addItem(null)
            }
        }
    }

    override fun observeAPICall() {

        // A successful but empty show list leaves the earlier showList in place, so selectShow
        // keeps whatever it had before.
        showsViewModel.showListLiveData.observe(viewLifecycleOwner, { state ->
            when (state) {
                is State.Loading -> {}
                is State.Success -> {
                    if(state.data.isNotEmpty()) {
                        mViewModelCreateEpisode.showList = state.data
                    }
                }
                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        })

        // Each success appends its page with addItems, so pages build up in the adapter rather
        // than replacing it.
        mViewModel.episodeListLiveData.observe(viewLifecycleOwner, { response ->
            when (response) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // An empty page hides the list, shows the add-episode layout and sets a
                    // toolbar with black and white colours and the black back icon; a non-empty
                    // page uses the white back icon and shows the list.
                    if(response.data.isEmpty()) {
                        mViewBinding.clEpisodeList.visibility = View.GONE
                        (activity as? CreatorDashboardActivity)?.apply {
                            showToolbar()
                            val title = getString(R.string.toolbar_title_episodes)
                            setToolbar(resources.getColor(R.color.black), resources.getColor(R.color.white), R.drawable.ic_back_black, title)
                        }
                        mViewBinding.llAddEpisode.show()
                    } else {
                        mViewBinding.llAddEpisode.visibility = View.GONE
                        (activity as? CreatorDashboardActivity)?.apply {
                            showToolbar()
                            val title = getString(R.string.toolbar_title_episodes)
                            setToolbar(title, R.drawable.ic_back_white)
                        }
                        mViewBinding.clEpisodeList.show()
                        episodeListAdapter?.addItems(response.data)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(response.message)
                }
            }
        })
    }

    /**
     * Fetches start here, before any view exists; LiveData then delivers the latest value once
     * observeAPICall attaches its observers to viewLifecycleOwner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsViewModel.getShowList()
        mViewModel.getAllEpisodeList(null)
    }

    fun selectShow() {
        // With no shows loaded, the dialog is not opened and a snackbar shows the "no show"
        // message instead.
        if (mViewModelCreateEpisode.showList.isNotEmpty()) {
            val dialogTitle = getString(R.string.dialog_title_select_show)
            // A null show entry becomes an empty name, so the dialog list keeps the same length
            // and order as showList.
            val showNameList = mViewModelCreateEpisode.showList.map { it?.name.orEmpty() }.toList()
            val dialogMenuModel = DialogMenuModel(DialogMenuModels.SHOWS, null, dialogTitle, showNameList, false)
            val directions = EpisodesFragmentDirections.actionEpisodesFragmentToDialogDropdownMenuFragment(dialogMenuModel)
            navigate(directions)
        } else {
            val messageId = getString(R.string.message_no_show)
            mViewBinding.rootLayout.snackbar(messageId)
        }
    }

    override fun setupUI() {
        with(mViewBinding) {
            lifecycleOwner = viewLifecycleOwner

            rvEpisodeList.layoutManager = LinearLayoutManager(rvEpisodeList.context)
            rvEpisodeList.adapter = episodeListAdapter
            rvEpisodeList.itemAnimator = DefaultItemAnimator()
            rvEpisodeList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Runs on every scroll event; for example, childCount 5, itemCount 20 and
                    // first visible 14 are passed on with showId, and the view model decides
                    // whether to fetch more.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    mViewModel.checkForLoadMoreItems(visibleItemCount, totalItemCount, firstVisibleItemPosition, showId)
                }
            })
            // The tapped position indexes the adapter's items, and that episode is put in the
            // bundle under "episode_detail" for the detail screen.
            episodeListAdapter?.listener = { _, _, position ->
                val data = bundleOf("episode_detail" to episodeListAdapter?.items?.get(position))
                findNavController().navigate(R.id.episodeDetailFragment, data, null)
            }
            // The empty-state button and the floating button both open episode creation with a
            // null argument.
            llAddEpisode.setOnClickListener {
                navigate(EpisodesFragmentDirections.navigateToCreateEpisodeActivity(null))
            }
            fabAddEpisode.setOnClickListener {
                navigate(EpisodesFragmentDirections.navigateToCreateEpisodeActivity(null))
            }
            // Both the end icon and a tap on the text field open the same show dialog.
            tilSelectShow.setEndIconOnClickListener {
                selectShow()
            }
            actvShowDropdown.onOneClick {
                selectShow()
            }

            // observe refreshing episode list
            val navBackStackEntry = getNavigationResult("refresh list")
            navBackStackEntry?.observe(viewLifecycleOwner, {
                if(it) {
                    // Passes null, so this reload is not filtered by showId even if a show was
                    // picked from the dropdown. It starts from the first page again, so a reload
                    // after load-more adds no page twice.
                    mViewModel.offset = 0
                    mViewModel.getAllEpisodeList(null)
                }
            })

            // observe result from dialog
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
                val type = bundle.get("type") as String
                val multiSelection = bundle.getBoolean("multi_selection")
                // In multi-selection mode, selected_item is a single ", "-joined string; for
                // example "A, B" is split into ["A", "B"] and rejoined with joinToString's default
                // ", ", so showName reads "A, B" again.
                if(multiSelection) {
                    when(type) {
                        "SHOWS" -> {
                            val show = bundle.getString("selected_item")
                            val showNameList = show?.split(", ")
                            mViewModelCreateEpisode.showName.value = showNameList?.joinToString()
                            // selectedShows is rebuilt from scratch; a name with no match or with
                            // a null id adds nothing, and find returns the first show with that
                            // name.
                            mViewModelCreateEpisode.selectedShows.clear()
                            showNameList?.forEach { name ->
                                val selectedShow = mViewModelCreateEpisode.showList.find { it?.name == name }
                                selectedShow?.id?.let {
                                    mViewModelCreateEpisode.selectedShows.add(it)
                                }
                            }
                        }
                    }
                } else {
                    val show = bundle.getString("selected_item")
                    when(type) {
                        "SHOWS" -> {
                            mViewModelCreateEpisode.showName.value = show
                            // The false argument sets the text without running the dropdown's
                            // filter.
                            actvShowDropdown.setText(mViewModelCreateEpisode.showName.value, false)
                            // a matching entry may itself be null, so look up by index
                            val selectedIndex = mViewModelCreateEpisode.showList.indexOfFirst {
                                it?.name == mViewModelCreateEpisode.showName.value
                            }
                            // If no show has this name, the method returns, leaving showId and the
                            // current list unchanged.
                            if (selectedIndex < 0) return@setFragmentResultListener
                            val selectedShowInfo = mViewModelCreateEpisode.showList[selectedIndex]
                            // For example, a show with id 7 sets showId to "7", which then goes to
                            // checkForLoadMoreItems.
                            showId = selectedShowInfo?.id.toString()
                            // Clearing the stored list and resetting the offset before the fetch
                            // makes the first page for this show start at 0 instead of continuing
                            // the previous show's paging.
                            mViewModel.episodeList.clear()
                            mViewModel.offset = 0
                            mViewModel.getAllEpisodeList(selectedShowInfo?.id)
                        }
                    }
                }
            }
        }
    }
}
