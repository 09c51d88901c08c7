/*
 * Shows the creator's shows as a paged list, or an add-show prompt when the list is empty. The
 * view model's first page is requested in onCreate. Each page arrives through showListLiveData,
 * which switches between the two layouts and hands the data to the adapter. A scroll listener
 * raises the view model's load-more flag and asks for the next page once the last loaded item is
 * on screen. A "refresh list" navigation result resets the offset and reloads, and each success
 * sets that result back to false.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentShowsBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.ShowListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowsFragment : Hilt_ShowsFragment<ShowsViewModel, FragmentShowsBinding>() {
    override val mViewModel: ShowsViewModel by viewModels()

    /**
     * Built on first access. It evaluates to null if the fragment has no context at that moment,
     * which is why each use goes through a safe call.
     */
    val showListAdapter by lazy {
        context?.let {
            ShowListAdapter()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentShowsBinding {
        return FragmentShowsBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // Only a true value acts here: the adapter gets a null item added. A false value is
        // ignored.
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showListAdapter?.addItem(null)
            }
        }
    }

    override fun observeAPICall() {
        mViewModel.showListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // An empty result hides the list, shows the add-show prompt and uses a white
                    // toolbar with a black back icon.
                    if (it.data.isEmpty()) {
                        mViewBinding.clShowList.visibility = View.GONE
                        val activity = activity as? CreatorDashboardActivity
                        activity?.let { creatorDashboardActivity ->
                            creatorDashboardActivity.showToolbar()
                            val title =
                                creatorDashboardActivity.getString(R.string.toolbar_title_shows)
                            creatorDashboardActivity.setToolbar(
                                creatorDashboardActivity.resources.getColor(R.color.black),
                                creatorDashboardActivity.resources.getColor(R.color.white),
                                R.drawable.ic_back_black, title,
                            )
                        }
                        mViewBinding.llAddShow.show()
                    } else {
                        // With data, the prompt is hidden, the toolbar keeps its colours but gets
                        // a white back icon, and the page is passed to addItems.
                        mViewBinding.llAddShow.visibility = View.GONE
                        val activity = activity as? CreatorDashboardActivity
                        activity?.let { creatorDashboardActivity ->
                            creatorDashboardActivity.showToolbar()
                            val title =
                                creatorDashboardActivity.getString(R.string.toolbar_title_shows)
                            creatorDashboardActivity.setToolbar(
                                title,
                                homeIcon = R.drawable.ic_back_white,
                            )
                        }
                        mViewBinding.clShowList.show()
                        showListAdapter?.addItems(it.data)
                    }

                    // Resets the shared "refresh list" result, so the observer in setupUI does not
                    // reload again for a result it already handled.
                    setNavigationResult("refresh list", false)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The list and layout stay as they were; only the progress bar is dismissed
                    // and the message is shown.
                    requireContext().showToast(it.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in setupUI, so the first page is requested once per fragment
        // instance and not again each time the view is recreated.
        mViewModel.getShowList()
    }

    override fun setupUI() {
        mViewBinding.run {
            lifecycleOwner = viewLifecycleOwner

            with(rvShowList) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemAnimator = DefaultItemAnimator()
                adapter = showListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(
                                view: View,
                                position: Int,
                            ) {
                                // The touch position indexes the adapter's items, and that item
                                // goes to the detail screen under the "show_detail" key.
                                findNavController().navigate(
                                    R.id.showDetailFragment,
                                    bundleOf(
                                        "show_detail" to
                                            showListAdapter?.items?.get(
                                                position,
                                            ),
                                    ),
                                )
                            }

                            override fun onLongClick() = Unit
                        },
                    ),
                )
                // Request the next page once the end of the list comes into view
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        with(layoutManager) {
                            val childCount = this.childCount
                            val totalItemCount = this.itemCount
                            val firstVisibleItemPosition = this.findFirstVisibleItemPosition()
                            with(mViewModel) {
                                // Assumes the flag already holds a value. While it is true,
                                // further scroll events request nothing, so only one page load is
                                // pending at a time.
                                if (loadMoreListLiveData.value!! == false) {
                                    // Paging stops once the loaded count reaches the view model's
                                    // total record count.
                                    if (totalItemCount < totalRecordCount) {
                                        // True when the last loaded item is visible. For example,
                                        // with 5 children, first visible position 15 and 20 items,
                                        // 5 + 15 >= 20 starts a load. A position of -1 means
                                        // nothing is visible, so no load starts.
                                        if ((childCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                                            // The flag is set before the request, so scroll events
                                            // that arrive during the load fail the check above.
                                            _loadMoreListLiveData.value = true
                                            checkForLoadMoreItems()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            with(mViewBinding) {
                // The prompt (empty state) and the floating button open the same create-show
                // screen with an empty bundle.
                llAddShow.setOnClickListener {
                    findNavController().navigate(
                        R.id.action_showsFragment_to_createShowFragment,
                        Bundle(),
                    )
                }
                fabAddShow.setOnClickListener {
                    findNavController().navigate(
                        R.id.action_showsFragment_to_createShowFragment,
                        Bundle(),
                    )
                }
            }
            // Observed with the view's lifecycle, so a result set by another screen is acted on
            // once this view is active again.
            getNavigationResult("refresh list")?.observe(
                viewLifecycleOwner,
            ) { result ->
                if (result) {
                    // From the first page again, so a reload after load-more adds no page twice.
                    mViewModel.offset = 0
                    mViewModel.getShowList()
                }
            }
        }
    }
}
