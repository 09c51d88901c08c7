/*
 * Shows community categories in a two-column grid where the user can select several, then opens a
 * show list filtered by the chosen ones. Categories come from the fragment's ExploreViewModel,
 * fetched in onCreate only when it holds none, and each successful result is appended to the
 * adapter. A load-more signal appends a null entry, and scrolling reports layout counts back to
 * the view model so it can decide on further loading. Selection state lives on the view model's
 * list items rather than in the adapter, and the filter button shows only while at least one item
 * is selected.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCommunitiesBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.CommunityCardListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunitiesFragment : Hilt_CommunitiesFragment<ExploreViewModel, FragmentCommunitiesBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommunitiesBinding {
        return FragmentCommunitiesBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to this fragment, so the loaded list outlives view recreation while the fragment
     * stays on the back stack, which the check in onCreate relies on.
     */
    override val mViewModel: ExploreViewModel by viewModels()

    /**
     * Built once on first access under a lock; it is null if the fragment has no context at that
     * moment, and every use goes through a safe call.
     */
    val communityCardListAdapter: CommunityCardListAdapter? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context?.let { CommunityCardListAdapter() }
    }

    override fun initializeObserver() {

        // Tied to the view lifecycle so the observer goes away with the view; a true value appends
        // a null entry to the end of the adapter's list.
        mViewModel._loadMoreListLiveData.observe(this@CommunitiesFragment.viewLifecycleOwner) {
            if (it) communityCardListAdapter?.addItem(null)
        }
    }

    override fun observeAPICall() {

        // Loading does nothing here; a non-empty Success is appended rather than replacing earlier
        // items, so successive pages accumulate in the adapter.
        mViewModel._popularCategoriesListLiveData.observe(this@CommunitiesFragment.viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {}
                is State.Success -> {
                    if (state.data.isNotEmpty()) {
                        communityCardListAdapter?.addItems(state.data)
                    }
                }
                is State.Error -> {
                    // An error hides the shared progress bar and shows the message as a toast.
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches only when the view model holds no categories yet, so coming back to this
        // fragment reuses the loaded items instead of requesting them again.
        if (mViewModel.popularCategoriesList.isNullOrEmpty()) {
            mViewModel.getPopularCategoriesList()
        }
    }

    /**
     * Hides the activity's bottom navigation each time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }
    fun redirectToListenerProfile() {
        // Only logged-in users navigate to the profile; others get a snackbar that leads to
        // sign-in.
        if (AppUtils.isUserLoggedIn(requireContext())) {

            val bundle = Bundle().apply {
                // Passed to the profile destination under this key, since this screen keeps the
                // bottom navigation hidden.
                putBoolean("show_bottom_nav_on_back_pressed", true)
            }

            findNavController().navigate(R.id.action_communitiesFragment_to_listenerProfileFragment, bundle, null)
        } else {
            mViewBinding.rootLayout.showSnackbarAndRedirectToSign(requireContext(), getString(R.string.message_please_login))
        }
    }

    override fun setupUI() {

        mViewBinding.apply {

            // Lets data-binding expressions in the layout observe LiveData for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner

            // Leaves only the centred title visible; the profile, creator, community, initials,
            // settings and notification controls are hidden.
            toolbar.apply {
                tvToolbarTitleMiddle.show()
                ivProfilePic.isVisible = false
                ivBecomeASochcaster.isVisible = false
                ivCommunity.isVisible = false
                tvUserNameInitials.isVisible = false
                ivSettings.isVisible = false
                clNotification.isVisible = false
            }

            toolbar.tvToolbarTitleMiddle.text = getString(R.string.toolbar_title_communities)
            toolbar.ivProfilePic.setOnClickListener {
                redirectToListenerProfile()
            }
            toolbar.tvUserNameInitials.setOnClickListener {
                redirectToListenerProfile()
            }

            toolbar.ivBecomeASochcaster.setOnClickListener {

                // A logged-in user confirms a dialog before the activity switches to the creator
                // dashboard; otherwise a snackbar leads to sign-in.
                if (AppUtils.isUserLoggedIn(requireContext())) {
                    AppUtils.showCustomAlertDialogBox(requireContext(), getString(R.string.dialog_title_switch_to_creator_mode)) {
                        (activity as? ListenerDashboardActivity)?.redirectToCreatorDashboard()
                    }
                } else {
                    mViewBinding.rootLayout.showSnackbarAndRedirectToSign(requireContext(), getString(R.string.message_please_login_to_create_upload_your_show))
                }
            }
            toolbar.ivSettings.setOnClickListener {

                findNavController().navigate(R.id.action_communitiesFragment_to_listenerSettingsFragment, Bundle(), null)

            }

            //----------------------------Setup Listener Adapter----------------------------
            val layoutManager = GridLayoutManager(requireContext(), 2)
            // View type 2 fills both columns and type 1 takes one, so two type-1 cards share a row
            // while a type-2 entry gets a full row to itself.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    when (communityCardListAdapter?.getItemViewType(position)) {
                        2 -> 2
                        1 -> 1
                        else -> -1
                    }
            }
            rvCommunities.apply {
                this.layoutManager = layoutManager
                itemAnimator = DefaultItemAnimator()
                adapter = communityCardListAdapter
                // The clicked adapter position is used directly as an index into the view model's
                // list, so both must hold the same items in the same order.
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), rvCommunities, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View?, position: Int) {

                        // Hidden first and shown again only if some item is still selected, so
                        // deselecting the last selected card leaves the button hidden.
                        mViewBinding.fabFilterCommunities.hide()

                        // Toggle the selection of the clicked category
                        mViewModel.popularCategoriesList[position]?.isSelected = mViewModel.popularCategoriesList[position]?.isSelected == false
                        communityCardListAdapter?.notifyItemChanged(position)


                        mViewModel.popularCategoriesList.forEach {
                            if (it?.isSelected == true) {
                                fabFilterCommunities.show()
                            }
                        }

                    }

                    override fun onLongClick() {}
                }))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        // Runs on every scroll event and hands the child count, the total item
                        // count and the first visible position to the view model, which decides
                        // whether to load more.
                        val visibleItemCount = (recyclerView.layoutManager as GridLayoutManager).childCount
                        val totalItemCount = (recyclerView.layoutManager as GridLayoutManager).itemCount
                        val firstVisibleItemPosition = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                        mViewModel.checkForLoadMoreItems(visibleItemCount, totalItemCount, firstVisibleItemPosition, true)
                    }
                })
            }

            // Opens the shows of every selected category (ShowListFragment's FILTER_CATEGORIES_SHOWS).
            fabFilterCommunities.setOnClickListener {
                // Ids are joined with "," and names with ", ", so selected categories with ids 3
                // and 7 give "3,7" as category_id.
                val selected = mViewModel.popularCategoriesList.filter { it?.isSelected == true }
                findNavController().navigate(R.id.showsListFragment, bundleOf(
                    "show_type" to "FILTER_CATEGORIES_SHOWS",
                    "category_id" to selected.joinToString(",") { it?.id.toString() },
                    "category_name" to selected.joinToString(", ") { it?.name.orEmpty() }
                ))
            }
        }
    }

}
