/*
 * Shows a list of channels, or a prompt to add one when the list is empty, and fetches further
 * pages as the user scrolls. onCreate starts the first load, and observeAPICall turns each
 * Loading, Success or Error state into progress, layout and toolbar changes. The scroll listener
 * raises the view model's load-more flag and launches checkForLoadMoreItems, and the flag observer
 * then passes null to the adapter. Tapping a row opens the detail screen with that row, both add
 * controls open the create screen, and a true "refresh list" result resets the offset and reloads.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.databinding.FragmentChannelBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.ChannelListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.ChannelViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<ChannelViewModel, ViewBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentChannelBinding.inflate(inflater, container, false)
    }

    /**
     * Built on the first read and cached from then on; it is null only if that first read happens
     * while the fragment has no context, and every ?. call on it then does nothing.
     */
    val channelListAdapter: ChannelListAdapter? by lazy {
        context?.let { ChannelListAdapter() }
    }

    /**
     * Scoped to this fragment, so offset, totalRecordCount and the load-more flag survive view
     * re-creation and configuration changes.
     */
    override val mViewModel: ChannelViewModel by viewModels()

    override fun initializeObserver() {

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not stacked again when the view is rebuilt from the back stack.
        mViewModel._loadMoreListLiveData.observe(viewLifecycleOwner) { loadMoreList ->
            if (loadMoreList)
                channelListAdapter?.addItem(null)
        }
    }

    override fun observeAPICall() {
        // Because LiveData replays its latest value to a new observer, a rebuilt view gets the
        // last loaded list without another request.
        mViewModel._channelListLiveData.observe(viewLifecycleOwner) { uiState ->

            when (uiState) {

                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {

                    AppUtils.hideProgressBar()

                    val sdkDashboardActivity = (activity as? CreatorDashboardActivity)

                    // Expects data to be an ArrayList, since this cast throws for any other type;
                    // an empty list hides the list and shows the add prompt.
                    if ((uiState.data as ArrayList<*>).isEmpty()) {
                        (mViewBinding as FragmentChannelBinding).clChannelList.visibility = View.GONE
                        sdkDashboardActivity?.showToolbar()

                        val toolbarText = getString(R.string.toolbar_title_channel)

                        // The empty case uses the four-argument toolbar style with the dark back
                        // icon, while the list case below uses the two-argument style with the
                        // white icon.
                        sdkDashboardActivity?.setToolbar(
                            resources.getColor(R.color.black),
                            resources.getColor(R.color.white),
                            R.drawable.ic_back_black,
                            toolbarText
                        )

                        (mViewBinding as FragmentChannelBinding).llAddChannel.show()
                    } else {

                        (mViewBinding as FragmentChannelBinding).llAddChannel.visibility = View.GONE
                        sdkDashboardActivity?.showToolbar()

                        val toolbarText = getString(R.string.toolbar_title_channel)

                        sdkDashboardActivity?.setToolbar(
                            toolbarText,
                            R.drawable.ic_back_white
                        )

                        (mViewBinding as FragmentChannelBinding).clChannelList.show()

                        // Replaces the rows with the whole list, which holds every page loaded so
                        // far.
                        channelListAdapter?.addItems(uiState.data as List<ChannelListResponse.Result>)
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(uiState.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than in setupUI so the first page is requested once per
        // fragment instance, not each time the view is recreated.
        mViewModel.getChannelList()
    }

    override fun setupUI() {

        (mViewBinding as FragmentChannelBinding).apply {

            // Lets data-bound expressions in the layout follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            val rvChannelList = rvChannelList

            rvChannelList.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()

                adapter = channelListAdapter

                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        rvChannelList,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                // The position indexes straight into the adapter items, and the
                                // nullable cast lets a null entry at that position be sent as a
                                // null channel_detail argument.
                                Navigation.findNavController(rvChannelList).navigate(
                                    R.id.channelDetailFragment,
                                    bundleOf(
                                        "channel_detail" to
                                            (channelListAdapter?.items?.get(position) as ChannelListResponse.Result?)
                                    ),
                                    null
                                )
                            }

                            override fun onLongClick() {
                            }
                        })
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = linearLayoutManager.childCount
                        val totalItemCount = linearLayoutManager.itemCount
                        val firstVisibleItemPosition =
                            linearLayoutManager.findFirstVisibleItemPosition()

                        // Request the next page once the end of the loaded items is visible
                        mViewModel.run {
                            // The flag must already hold a value here, because a null value
                            // throws.
                            val loadMore = _loadMoreListLiveData.value!!

                            // The flag stops repeat requests while one page is pending, and the
                            // count check stops paging once every record is loaded; for example, 5
                            // visible rows from position 15 of 20 loaded, with 42 records in
                            // total, gives 20 >= 20 and asks for more.
                            if (!loadMore && totalItemCount < totalRecordCount) {
                                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                                    && firstVisibleItemPosition >= 0
                                ) {
                                    _loadMoreListLiveData.value = true

                                    // Launched in viewModelScope, so the request runs on the main
                                    // thread by default and keeps going if the view is destroyed
                                    // before it finishes.
                                    viewModelScope.launch {
                                        checkForLoadMoreItems()
                                    }
                                }
                            }
                        }
                    }
                })
            }

            // Uses the same action with a null argument as the floating button below, so the
            // empty-state prompt and the button open the create screen in the same way.
            llAddChannel.setOnClickListener {
                findNavController().navigate(
                    ChannelFragmentDirections.actionToCreateChannelFragment(
                        null
                    )
                )
            }

            fabAddChannel.setOnClickListener {
                findNavController().navigate(
                    ChannelFragmentDirections.actionToCreateChannelFragment(
                        null
                    )
                )
            }

            // Observes the result stored under the key "refresh list" on the view lifecycle; a
            // false or missing result leaves the current list as it is.
            getNavigationResult("refresh list")?.observe(viewLifecycleOwner) { result ->
                if (result) {
                    // From the first page again, so a reload after load-more adds no page twice.
                    mViewModel.offset = 0
                    mViewModel.getChannelList()
                }
            }
        }
    }
}
