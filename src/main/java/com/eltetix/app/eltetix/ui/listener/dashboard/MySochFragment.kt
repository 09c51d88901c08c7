/*
 * Builds the listener's profile dashboard. It shows the stored user's photo or name initials, a
 * horizontal list of originals, and cards that each navigate to a destination with fixed arguments
 * or none. onCreate asks the view model for the originals only when its cached list is null or
 * empty. observeAPICall turns the LiveData states into a progress bar, adapter updates or a toast,
 * and setupUI wires the views. The one lazy adapter is shared by the RecyclerView, the observer
 * and the tap handler, which reads the slug from the adapter's items.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentMySochBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.EltetixOriginalsListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.ExploreViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MySochFragment : Hilt_MySochFragment<ExploreViewModel, FragmentMySochBinding>() {
    /**
     * Scoped to this fragment, so the loaded list survives a recreated view and configuration
     * changes.
     */
    override val mViewModel: ExploreViewModel by viewModels()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMySochBinding {
        // Inflated without attaching to the container, since the fragment's view is attached by
        // the fragment manager.
        return FragmentMySochBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy caches whatever the first read returns, null included. If that read happens while the
     * fragment has no context, the adapter stays null for good: the list gets no adapter, and the
     * safe calls below skip addItems and the slug lookup.
     */
    private val eltetixOriginalsListAdapter: EltetixOriginalsListAdapter? by lazy {
        context?.let { EltetixOriginalsListAdapter() }
    }
    override fun setupUI() {

        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationIcon(R.drawable.ic_settings_outline_white)
            toolbar.setNavigationOnClickListener {
                findNavController().navigate(R.id.action_mySochFragment_to_listenerSettingsFragment)
            }

            // With no stored user, neither view is changed and both keep their layout state.
            val userData = AppUtils.getUserPreference(requireContext())
            userData?.let {
                val profileImage = userData.payload.profileImage
                // A null or empty image URL falls back to initials from first and last name, and
                // the photo view is hidden in its place.
                if (profileImage.isNullOrEmpty()){
                    tvUserNameInitials.show()
                    ivProfilePic.invisible()

                    tvUserNameInitials.text = AppUtils.getNameInitials(userData.payload.firstName, userData.payload.lastName)
                }else{
                    ivProfilePic.setGlideCircularImage(profileImage)
                    ivProfilePic.show()
                    tvUserNameInitials.invisible()
                }
            }
            ivProfilePic.setOnClickListener {

            }
            tvUserNameInitials.setOnClickListener {

            }

            rvEltetixOriginal.apply {
                // Horizontal and not reversed, so item 0 sits at the start.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                adapter = eltetixOriginalsListAdapter
            }

            rvEltetixOriginal.addOnItemTouchListener(
                RecyclerTouchListener(requireContext(),
                    rvEltetixOriginal,
                    object : RecyclerTouchListener.ClickListener{
                        override fun onClick(view: View, position: Int) {
                            // The touch position indexes the adapter's items. If the adapter, its
                            // items or the slug is null, an empty string is sent as show_id.
                            val slug = eltetixOriginalsListAdapter?.items?.get(position)?.slug ?: ""

                            findNavController().navigate(
                                R.id.action_mySochFragment_to_showAllEpisodeListFragment,
                                Bundle().apply {
                                    putString(
                                        "show_id",
                                        slug,
                                    )

                                    putBoolean(
                                        "is_create_sochgram_flow",
                                        false
                                    )
                                    // Both deeplink keys are put with null values rather than left
                                    // out, so the destination finds them present but empty.
                                    putString("deeplink_show_id", null)
                                    putString("deeplink_episode_id", null)
                                }
                            )
                        }

                        override fun onLongClick() {

                        }
                    })
            )

            // Shares the action used by the subscribe card; only the pageType string differs,
            // "ELTETIX_ORIGINALS" here and "SUBSCRIBE_SHOW" there.
            tvLabelShowAll.setOnClickListener {
                navigate(MySochFragmentDirections.actionMySochFragmentToShowsListFragment(
                    pageType = "ELTETIX_ORIGINALS"
                ))
            }
            // The bundle is empty, so the destination gets no arguments from this card.
            cvPlaylists.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_myPlaylistFragment,
                    Bundle().apply {

                    }
                )
            }
            cvLikedEpisodes.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_likedEpisodesFragment,
                    Bundle().apply {

                    }
                )
            }
            cvSavedEpisodes.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_savedEpisodesFragment,
                    Bundle().apply {

                    }
                )
            }

            cvSavedSochgram.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_savedSochgramListFragment,
                    Bundle().apply {
                        putString("query_type", "SAVED_FEED")
                        putString("show_id", null)
                    }
                )
            }
            cvMySochgram.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_savedSochgramListFragment,
                    Bundle().apply {
                        // The three sochgram cards open the same destination. Only query_type
                        // differs, and show_id is null in each.
                        putString("query_type", "USER_FEED")
                        putString("show_id", null)
                    }
                )
            }
            cvDraftSochgram.setOnClickListener {
                findNavController().navigate(
                    R.id.action_mySochFragment_to_savedSochgramListFragment,
                    Bundle().apply {
                        putString("query_type", "DRAFT_FEED")
                        putString("show_id", null)
                    }
                )
            }

            cvDownloadPlaylist.setOnClickListener {
                findNavController().navigate(R.id.action_mySochFragment_to_offlinePlaylist)
            }

            // Shown only to a logged-in user, otherwise removed from the layout with GONE. Its
            // click listener is still set below.
            if (AppUtils.isUserLoggedIn(requireContext())){
                cvSubscribeShow.show()
            }else{
                cvSubscribeShow.visibility = View.GONE
            }

            cvSubscribeShow.setOnClickListener {
                navigate(MySochFragmentDirections.actionMySochFragmentToShowsListFragment(pageType = "SUBSCRIBE_SHOW"))
            }
        }



    }

    override fun observeAPICall() {
        // Tied to the view lifecycle, so it stops with the view. A recreated view gets the last
        // stored state again.
        mViewModel.eltetixOriginalsListLiveData.observe(viewLifecycleOwner){state ->

            when(state){
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // An empty success list leaves the adapter unchanged, and the progress bar is
                    // still hidden.
                    AppUtils.hideProgressBar()
                    state.data.let {
                        if (it.isNotEmpty()){
                            eltetixOriginalsListAdapter?.addItems(it)
                        }
                    }
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The error message is shown as a toast; items already in the adapter stay in
                    // place.
                    requireContext().showToast(state.message)
                }

                else -> {
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, before any view exists. When the view model already
        // holds items, no new request is made and the list is refilled from the observed state.
        if (mViewModel.eltetixOriginalsList.isNullOrEmpty())
            mViewModel.getEltetixOriginalsList()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.showBottomNav()
    }
}
