/*
 * Shows popular categories in a two-column grid that pages in more items as the user scrolls, and
 * opens a show list when a category is tapped. Loading starts in onCreate; setupUI,
 * initializeObserver and observeAPICall then tie the grid and the LiveData observers to the view
 * lifecycle. Each successful page is appended to the adapter. A load-more signal appends a null
 * entry, and an error hides the progress bar and shows a toast. The bottom navigation is hidden on
 * every resume and shown again when the user leaves by the toolbar arrow or the back button.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentPopularCategoriesBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.PopularCommunityListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopularCategoriesFragment : Hilt_PopularCategoriesFragment<ExploreViewModel, FragmentPopularCategoriesBinding>() {

    override val mViewModel: ExploreViewModel by viewModels()
    /**
     * The adapter is built lazily and only when a context exists. If the first access happens
     * without one, the lazy value stays null for the fragment's life, which is why every use goes
     * through a safe call.
     */
    private val popularCommunityListAdapter by lazy { context?.let { PopularCommunityListAdapter() } }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPopularCategoriesBinding =
        FragmentPopularCategoriesBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting in onCreate rather than in setupUI starts the fetch once per fragment
        // instance, not again each time the view is rebuilt after coming back from the back stack.
        mViewModel.getPopularCategoriesList()
    }

    override fun setupUI() {
        mViewBinding.run {
            this.lifecycleOwner = viewLifecycleOwner
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back_white)

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed. Both this path and the toolbar arrow leave the screen and restore the
            // bottom navigation that onResume hid.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            // View type 1 takes one span, view type 2 takes two
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    when (popularCommunityListAdapter?.getItemViewType(position)) {
                        1 -> return 1
                        2 -> return 2
                    }
                    return -1
                }
            }

            this.rvPopularCategories.apply {
                this.layoutManager = gridLayoutManager
                itemAnimator = DefaultItemAnimator()
                this.adapter = popularCommunityListAdapter
                this.addOnItemTouchListener(
                    RecyclerTouchListener(
                        requireContext(),
                        this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View?, position: Int) {
                                // The id goes through toString, so a missing item or id becomes
                                // the text "null". The name, by contrast, can stay null.
                                val categoryId = popularCommunityListAdapter?.items?.get(position)?.id.toString()
                                val categoryName = popularCommunityListAdapter?.items?.get(position)?.name
                                findNavController().navigate(
                                    R.id.action_popularCategoriesFragment_to_showListFragment,
                                    Bundle().apply {
                                        // The destination receives the POPULAR_CATEGORIES type
                                        // with this category's id and name. The host and playlist
                                        // keys are present but hold null.
                                        putString("show_type", "POPULAR_CATEGORIES")
                                        putString("category_id", categoryId)
                                        putString("category_name", categoryName)
                                        putString("host_id", null)
                                        putString("playlist_id", null)
                                    }
                                )
                            }

                            override fun onLongClick() {}
                        })
                )

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // On every scroll callback the view model gets the visible child count, the
                    // total item count and the first visible position, for example 6, 20 and 14.
                    // Whether to fetch another page is decided inside checkForLoadMoreItems.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        with(recyclerView.layoutManager as GridLayoutManager) {
                            mViewModel.checkForLoadMoreItems(
                                childCount, itemCount,
                                findFirstVisibleItemPosition(), true
                            )
                        }
                    }
                })
            }
        }
    }

    override fun initializeObserver() {
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // A true signal appends a null entry rather than data. The next page itself
                // arrives through popularCategoriesListLiveData.
                popularCommunityListAdapter?.addItem(null)
            }
        }
    }

    override fun observeAPICall() {
        mViewModel.popularCategoriesListLiveData.observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                // Empty pages append nothing, and states other than Success and Error are ignored
                // here.
                if (state.data.isNotEmpty()) {
                    popularCommunityListAdapter?.addItems(state.data)
                }
            } else if (state is State.Error) {
                // Only the error branch hides the shared progress bar.
                AppUtils.hideProgressBar()
                requireContext().showToast(state.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }
}
