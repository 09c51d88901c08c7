/*
 * Runs a search screen for shows, hosts and episodes. setupUI wires the toolbar, the keyboard
 * search action and three lists, each with its own adapter and tap handler. The search action
 * passes the typed query to SearchViewModel, and observeAPICall turns each Loading, Success or
 * Error state from its LiveData into progress, section visibility, an empty state or a toast. The
 * navigation argument isCreateSochgramFlow narrows the results to shows only, changes the
 * empty-state text and is passed on when a show is opened. Each tap navigates using the item at
 * the tapped position in that list's adapter.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.databinding.FragmentSearchBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.SearchEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.SearchHostListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.SearchShowListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.SearchViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.dismissKeyboard
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * The adapter is built on first access, which is the adapter assignment in setupUI. Kotlin's
     * lazy caches the result, so if context were null at that moment the adapter would stay null
     * for this fragment instance and every later `?.` call on it would do nothing.
     */
    private val searchShowListAdapter: SearchShowListAdapter? by lazy {
        context?.let { SearchShowListAdapter() }
    }

    private val searchHostListAdapter: SearchHostListAdapter? by lazy {
        context?.let { SearchHostListAdapter() }
    }

    private val searchEpisodeListAdapter: SearchEpisodeListAdapter? by lazy {
        context?.let { SearchEpisodeListAdapter() }
    }

    /**
     * The arguments are read from the navigation bundle. isCreateSochgramFlow is consulted in
     * setupUI, in each Success state and in the show tap handler.
     */
    private val args: SearchFragmentArgs by navArgs()

    /**
     * This ViewModel is scoped to this fragment, so search state lasts only while this fragment
     * instance exists.
     */
    override val mViewModel by viewModels<SearchViewModel>()

    /**
     * attachToParent is false because a fragment's view must not be attached to the container by
     * the inflater.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun observeAPICall() {
        with(mViewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // handler never touches mViewBinding without a view.
            searchShowHostEpisodeListLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is State.Loading -> {
                        // The progress bar shown here is hidden by both the Success and the Error
                        // branch.
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        state.data.let {
                            // isNullOrEmpty treats a missing list and an empty list alike: the
                            // label and its list become gone and take no space, and the adapter is
                            // not called.
                            if (it.shows.isNullOrEmpty()) {
                                mViewBinding.tvLabelShows.isGone = true
                                mViewBinding.rvSearchShows.isGone = true
                            } else {
                                mViewBinding.tvLabelShows.show()
                                mViewBinding.rvSearchShows.show()
                                searchShowListAdapter?.addItems(it.shows)
                            }
                            if (it.hosts.isNullOrEmpty()) {
                                mViewBinding.tvLabelHosts.isGone = true
                                mViewBinding.rvSearchHosts.isGone = true
                            } else {
                                mViewBinding.tvLabelHosts.show()
                                mViewBinding.rvSearchHosts.show()
                                searchHostListAdapter?.addItems(it.hosts)
                            }
                            if (it.episodes.isNullOrEmpty()) {
                                mViewBinding.tvLabelEpisodes.isGone = true
                                mViewBinding.rvSearchEpisodes.isGone = true
                            } else {
                                mViewBinding.tvLabelEpisodes.show()
                                mViewBinding.rvSearchEpisodes.show()
                                searchEpisodeListAdapter?.addItems(it.episodes)
                            }

                            // The section labels' visibility, set just above, stands in for
                            // "section has results", so this check must stay after the three
                            // blocks. It shows the empty state only when shows, hosts and episodes
                            // all came back null or empty, or, in the Sochgram flow, when shows did.
                            if (mViewBinding.tvLabelShows.isGone && (args.isCreateSochgramFlow || (mViewBinding.tvLabelHosts.isGone && mViewBinding.tvLabelEpisodes.isGone))) {
                                // Worked case: the response has no shows, two hosts and no
                                // episodes. Outside the Sochgram flow, tvLabelHosts is visible, so
                                // the else branch hides the empty state. In the Sochgram flow the
                                // same response shows the animation and the no-result title.
                                mViewBinding.lottieSearchAnim.show()
                                mViewBinding.tvEmptyListTitle.show()
                                // This replaces the Sochgram prompt set in setupUI. The prompt
                                // text is not restored by later searches.
                                mViewBinding.tvEmptyListTitle.text = getString(R.string.label_no_result_found)
                            } else {
                                mViewBinding.lottieSearchAnim.isGone = true
                                mViewBinding.tvEmptyListTitle.isGone = true
                            }
                            // This runs after the empty-state check, so it overrides the host and
                            // episode visibility set above. The empty-state decision counts only
                            // shows in this flow.
                            if (args.isCreateSochgramFlow) {
                                mViewBinding.rvSearchEpisodes.isGone = true
                                mViewBinding.rvSearchHosts.isGone = true
                                mViewBinding.tvLabelHosts.isGone = true
                                mViewBinding.tvLabelEpisodes.isGone = true
                            }
                        }
                    }

                    is State.Error -> {
                        // On error the visibility left by the previous Success stays as it was;
                        // only the progress bar and a toast change.
                        AppUtils.hideProgressBar()
                        requireContext().showToast(state.message)
                    }
                }
            }
        }
    }

    /**
     * This runs on every resume, including a return from any destination opened here, so the
     * bottom nav is hidden again each time. The as? cast makes the call do nothing under any other
     * activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    override fun setupUI() {
        with(mViewBinding) {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = viewLifecycleOwner

            // setup listener toolbar
            AppUtils.setupListenerToolbar(requireContext(), toolbar, getString(R.string.toolbar_title_search))

            toolbar.let { toolbar ->
                toolbar.ivProfilePic.setOnClickListener { redirectToListenerProfile() }
                toolbar.tvUserNameInitials.setOnClickListener { redirectToListenerProfile() }
                // A signed-in user gets a confirmation dialog, and only its positive button
                // switches the activity to the creator dashboard. A signed-out user gets a
                // snackbar that redirects to sign-in.
                toolbar.ivBecomeASochcaster.setOnClickListener {
                    if (AppUtils.isUserLoggedIn(requireContext())) {
                        AppUtils.showCustomAlertDialogBox(
                            requireContext(),
                            getString(R.string.dialog_title_switch_to_creator_mode),
                            onPositiveButtonClick = positiveAction@{
                                (activity as? ListenerDashboardActivity)?.redirectToCreatorDashboard()
                            })
                    } else {
                        rootLayout.showSnackbarAndRedirectToSign(requireContext(), getString(R.string.message_please_login_to_create_upload_your_show))
                    }
                }
                toolbar.ivSettings.setOnClickListener {
                    val action = SearchFragmentDirections.actionSearchFragmentToListenerSettingsFragment()
                    findNavController().navigate(action)
                }
            }


            // Only IME_ACTION_SEARCH is consumed (returns true). Other actions return false and
            // fall through to default handling. The raw text is sent untrimmed, including an empty
            // string.
            etSearch.setOnEditorActionListener { tv, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        dismissKeyboard(requireContext(), tv)
                        mViewModel.getSearchShowHostEpisodeList(etSearch.text.toString())
                        true
                    }
                    else -> false
                }
            }
            // These calls are the first access of the lazy adapters, so the adapters are created
            // here.
            setupShowRecyclerViews()
            setupHostRecyclerViews()
            setupEpisodeRecyclerViews()

            if (args.isCreateSochgramFlow) {
                mViewBinding.tvEmptyListTitle.text = getString(R.string.label_search_for_shows_to_create_sochgram)
            }
        }
    }

    /**
     * Signed-in users go to the profile with show_bottom_nav_on_back_pressed set to true in the
     * argument bundle. Others get a snackbar that redirects to sign-in.
     */
    fun redirectToListenerProfile() {
        if (AppUtils.isUserLoggedIn(requireContext())) {
            val bundle = Bundle()
            bundle.putBoolean("show_bottom_nav_on_back_pressed", true)
            findNavController().navigate(
                R.id.action_searchFragment_to_listenerProfileFragment, bundle
            )
        } else {
            mViewBinding.rootLayout.showSnackbarAndRedirectToSign(requireContext(), getString(R.string.message_please_login))
        }
    }

    private fun setupShowRecyclerViews() {
        mViewBinding.rvSearchShows.let { recyclerView ->
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = searchShowListAdapter
                // RecyclerTouchListener reports the tapped adapter position, which indexes
                // adapter.items directly.
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), this, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        dismissKeyboard(requireContext(), view)
                        // The show's slug is passed as showId. A null item or slug becomes an
                        // empty string rather than stopping navigation.
                        val slug = (searchShowListAdapter?.items?.get(position) as SearchShowsHostsEpisodesListResponse.Show?)?.slug.orEmpty()
                        // isCreateSochgramFlow is forwarded so the episode list screen stays in
                        // the same flow.
                        val action = SearchFragmentDirections.actionSearchFragmentToShowAllEpisodeListFragment(
                            showId = slug,
                            isCreateSochgramFlow = args.isCreateSochgramFlow
                        )
                        findNavController().navigate(action)
                    }

                    override fun onLongClick() {}
                }))
            }
        }
    }

    private fun setupHostRecyclerViews() {
        mViewBinding.rvSearchHosts.let { recyclerView ->
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = searchHostListAdapter
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), this, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Unlike the show and episode taps, this handler does not dismiss the
                        // keyboard. A null id becomes an empty hostId, and showType is the fixed
                        // string "RECOMMENDED_HOST_SHOWS".
                        val hostId = (searchHostListAdapter?.items?.get(position) as SearchShowsHostsEpisodesListResponse.Host?)?.id.orEmpty()
                        val action = SearchFragmentDirections.actionSearchFragmentToShowListFragment(
                            hostId = hostId,
                            showType = "RECOMMENDED_HOST_SHOWS"
                        )
                        findNavController().navigate(action)
                    }

                    override fun onLongClick() {}
                }))
            }
        }
    }

    private fun setupEpisodeRecyclerViews() {
        mViewBinding.rvSearchEpisodes.let { recyclerView ->
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = searchEpisodeListAdapter
                addOnItemTouchListener(RecyclerTouchListener(requireContext(), this, object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        dismissKeyboard(requireContext(), view)
                        (searchEpisodeListAdapter?.items?.get(position) as SearchShowsHostsEpisodesListResponse.Episode?)?.let {
                            with(it) {
                                // Host names are built as "firstName lastName" and joined with
                                // joinToString's default ", " separator, so two hosts give "A B, C
                                // D". The tapped position is passed alongside the episode fields.
                                navigate(
                                    SearchFragmentDirections.actionSearchFragmentToAudioPlayerFragment(
                                        shows.first().id,
                                        shows.first().slug,
                                        id,
                                        slug,
                                        episodeImage,
                                        episodeCompressedImage.orEmpty(),
                                        name,
                                        description,
                                        file,
                                        duration,
                                        shows.first().hosts.joinToString { host -> "${host.firstName} ${host.lastName}" },
                                        position,
                                        true,
                                        isLiked,
                                        false,
                                        false,
                                        true,
                                        false,
                                        null
                                    )
                                )
                            }
                        }
                    }

                    override fun onLongClick() {}
                }))
            }
        }
    }
}
