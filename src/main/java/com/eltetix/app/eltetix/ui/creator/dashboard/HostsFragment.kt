/*
 * Shows the creator's hosts as a paged list. The first page is requested in onCreate, and the view
 * model's state drives the screen: a progress bar while loading, an add-host prompt with a light
 * toolbar when a result is empty, or the list when it has data. Scrolling reports layout positions
 * so the view model can decide when to fetch more pages. Tapping a row opens its detail screen
 * with the row's item in a bundle. A true "refresh list" navigation result resets paging and
 * fetches again.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.databinding.FragmentHostsBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.HostListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostsFragment : Hilt_HostsFragment<HostsViewModel, FragmentHostsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so paging state and the offset outlive
     * view recreation.
     */
    override val mViewModel: HostsViewModel by viewModels()

    /**
     * Built on first read and then kept by the lazy delegate; that first read yields null if no
     * context is attached yet, and every later read returns that same null.
     */
    val hostListAdapter by lazy {
        context?.let {
            HostListAdapter()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostsBinding {
        return FragmentHostsBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // Bound to the view lifecycle, so emissions stop once the view is destroyed; a true flag
        // appends a null entry to the adapter.
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            if (it) hostListAdapter?.addItem(null)
        }
    }

    override fun observeAPICall() {
        // Each Success hides the progress bar and picks a layout from its data, so an empty page
        // swaps the list for the add prompt.
        mViewModel.hostListLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (state.data.isEmpty()) {
                        mViewBinding.clHostList.visibility = View.GONE
                        (activity as? CreatorDashboardActivity)?.apply {
                            showToolbar()
                            setToolbar(
                                resources.getColor(R.color.black),
                                resources.getColor(R.color.white),
                                R.drawable.ic_back_black,
                                getString(R.string.toolbar_title_hosts)
                            )
                        }
                        mViewBinding.llAddHost.show()

                    } else {
                        mViewBinding.llAddHost.visibility = View.GONE
                        (activity as? CreatorDashboardActivity)?.apply {
                            showToolbar()
                            setToolbar(getString(R.string.toolbar_title_hosts), R.drawable.ic_back_white)
                        }
                        mViewBinding.clHostList.show()
                        // Every non-empty page is handed to the adapter through addItems, which
                        // the load-more flow builds on.
                        hostListAdapter?.addItems(state.data)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, unlike setupUI, so returning to this screen with a
        // recreated view does not refetch by itself.
        mViewModel.getHostList()
    }

    override fun setupUI() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        val recyclerLayoutManager = LinearLayoutManager(mViewBinding.rvHostList.context)
        mViewBinding.rvHostList.layoutManager = recyclerLayoutManager
        mViewBinding.rvHostList.itemAnimator = DefaultItemAnimator()
        mViewBinding.rvHostList.adapter = hostListAdapter
        mViewBinding.rvHostList.addOnItemTouchListener(RecyclerTouchListener(requireContext(),
            mViewBinding.rvHostList,
            object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View?, position: Int) {
                    // The touch listener's position indexes the adapter's items directly; the cast
                    // is nullable, so a null entry at that position is passed under "host_detail"
                    // without a crash.
                    Navigation.findNavController(mViewBinding.rvHostList).navigate(
                        R.id.hostDetailFragment,
                        bundleOf("host_detail" to (hostListAdapter?.items?.get(position) as HostListResponse.Result?))
                    )
                }

                // Long presses are ignored.
                override fun onLongClick() {
                }

            }))
        // Asks the view model for the next page once the list is scrolled to its end
        mViewBinding.rvHostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads the visible child count, the adapter's total and the first visible index
                // on every scroll; checkForLoadMoreItems decides from these whether another page
                // is due.
                val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                mViewModel.checkForLoadMoreItems(visibleItemCount, totalItemCount, pastVisibleItems)
            }
        })


        // The empty-state prompt and the floating button open the same create-host destination.
        mViewBinding.llAddHost.setOnClickListener {
            navigate(HostsFragmentDirections.actionHostsFragmentToCreateHostFragment())
        }

        mViewBinding.fabAddHost.setOnClickListener {
            navigate(HostsFragmentDirections.actionHostsFragmentToCreateHostFragment())
        }

        // Observed on the view lifecycle, so a value posted by the create screen is handled once
        // this view is back; only true triggers a reload.
        getNavigationResult("refresh list")?.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                // From the first page again, so a reload after load-more adds no page twice.
                mViewModel.offset = 0
                mViewModel.getHostList()
            }
        }
    }
}
