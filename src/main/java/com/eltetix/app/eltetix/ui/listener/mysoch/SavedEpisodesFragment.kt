/*
 * Shows the listener's saved episodes in a paged list and ties each row action to navigation or a
 * view-model call. onCreate starts the first fetch, and the view-model's LiveData then drive the
 * screen. The list state fills the adapter or shows the empty layout, and the load-more flag
 * appends a null row. One-shot events report removals, likes, playlist lookups and playlist
 * additions. Adding to a playlist runs as a chain: the playlist fetch, then the dropdown dialog,
 * then the add call for the item position stored earlier.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentSavedEpisodesBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.SavedEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistEpisodesViewModel
import com.eltetix.app.eltetix.ui.listener.viewmodels.SavedEpisodesViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedEpisodesFragment : Hilt_SavedEpisodesFragment<SavedEpisodesViewModel, FragmentSavedEpisodesBinding>() {

    /**
     * Built on first access and cached by lazy, so it stays null for good if first read without a
     * context; every use goes through ?. and a null adapter simply skips the update.
     */
    val savedEpisodeListAdapter by lazy {
        if (context != null) SavedEpisodeListAdapter(this) else null
    }

    /**
     * Used here only for like-episode results; the fragment-scoped viewModels delegate gives it
     * the same lifetime as mViewModel.
     */
    val myPlaylistEpisodesViewModel by viewModels<MyPlaylistEpisodesViewModel>()
    override val mViewModel by viewModels<SavedEpisodesViewModel>()

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSavedEpisodesBinding {
        return FragmentSavedEpisodesBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {
        // A true flag appends a null entry to the adapter; a false flag changes nothing here.
        mViewModel.loadMoreListLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                savedEpisodeListAdapter?.addItem(null)
            }
        })
        // Another screen hands back "refresh data" through the navigation result; only true
        // triggers a reload.
        getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner, Observer {
            if (it) {
                // From the first page again, so a reload after load-more adds no page twice.
                mViewModel.page = 1
                mViewModel.getListenerSavedEpisodes()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        // Each success appends the page to the adapter rather than replacing the list, so it grows
        // across load-more pages; an empty page hides the list and shows the empty-state text
        // instead.
        mViewModel.listenerSavedEpisodeListLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }
                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        // The header count comes from the view-model's totalRecordCount, e.g. 12
                        // saved episodes fills the label with "12".
                        mViewBinding.tvAllEpisodes.text = getString(
                            R.string.label_all_episodes,
                            mViewModel.totalRecordCount.toString()
                        )
                        val list = state.data
                        if (list.isEmpty()) {
                            mViewBinding.layoutEmptyList.llEmptyList.show()
                            mViewBinding.layoutEmptyList.tvEmptyListTitle.text =
                                getString(R.string.label_your_saved_episodes_show_here)
                            mViewBinding.rvSavedEpisodes.visibility = View.GONE
                        } else {
                            mViewBinding.rvSavedEpisodes.show()
                            mViewBinding.layoutEmptyList.llEmptyList.visibility = View.GONE
                            savedEpisodeListAdapter?.addItems(list)
                        }
                    }
                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        showToast(requireContext(), state.message)
                    }
                }
            }
        )
        // Like results arrive as one-shot events through EventObserver; Loading does nothing here.
        myPlaylistEpisodesViewModel.likeEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    showToast(requireContext(), state.data.payload)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })
        // The header is refreshed from totalRecordCount, which the more-actions handler lowers
        // before the request; the adapter is not touched because that handler already removed the
        // row.
        mViewModel.removeSavedEpisodeLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    mViewBinding.tvAllEpisodes.text = getString(
                        R.string.label_all_episodes,
                        mViewModel.totalRecordCount.toString()
                    )
                    showToast(requireContext(), state.data.payload.message)
                }
                is State.Error -> {
                    showToast(requireContext(), state.message)
                }
            }
        })
        // First step of adding an episode to a playlist: a successful fetch with at least one
        // playlist opens the dropdown dialog, and the choice comes back through the fragment
        // result listener set up in setupUI.
        mViewModel.myPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    if (state.data.isNotEmpty()) {
                        // Names come from mViewModel.myPlaylist, the same list the result listener
                        // searches by name, so shown names and lookup stay in step; a null
                        // playlist shows as an empty name, and state.data only decides whether any
                        // exist.
                        val dialogMenuModel = DialogMenuModel(
                            10,
                            null,
                            getString(R.string.dialog_title_select_playlist),
                            mViewModel.myPlaylist.map { it?.playlistName ?: "" }.toList(),
                            false
                        )
                        navigate(
                            SavedEpisodesFragmentDirections.actionSavedEpisodesFragmentToDialogDropdownMenuFragment(
                                dialogMenuModel
                            )
                        )
                    } else {
                        showToast(
                            requireContext(), getString(R.string.message_no_playlist_available)
                        )
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })
        // Last step of the playlist chain; success shows a fixed confirmation text rather than a
        // message from the response.
        mViewModel.addEpisodeToPlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    showToast(
                        requireContext(), getString(R.string.message_episode_added_to_your_playlist)
                    )
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance in onCreate rather than on each view creation, so
        // returning to this screen does not start another fetch.
        mViewModel.getListenerSavedEpisodes()
    }

    /**
     * The bottom navigation stays hidden while this screen is resumed; the back callback in
     * setupUI shows it again on leaving.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            // Toolbar back goes through the dispatcher so it takes the same path as the system
            // back button, including the callback below.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // Tied to viewLifecycleOwner so it is removed with the view; it pops this screen and
            // restores the bottom navigation that onResume hid.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }

            rvSavedEpisodes.apply {
                val layoutManager = LinearLayoutManager(context)
                this.layoutManager = layoutManager
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
                adapter = savedEpisodeListAdapter
                // Every scroll reports the layout position to the view-model, which decides
                // whether another page is due.
                addOnScrollListener(SavedEpisodesFragmentScrollListener(this@SavedEpisodesFragment))
            }
            // A row tap opens the audio player for that item's saved episode; show id, slug and
            // hosts come from the episode's first show, with hosts joined as e.g. "Ann Lee, Bo
            // Kim". A null saved episode does nothing.
            savedEpisodeListAdapter?.listener = { view, item, position ->
                val soch = savedEpisodeListAdapter?.items?.get(position)?.savedEpisode
                soch?.let {
                    navigate(
                        SavedEpisodesFragmentDirections.actionSavedEpisodesFragmentToAudioPlayerFragment(
                            it.shows.first().id,
                            it.shows.first().slug,
                            it.id,
                            it.slug,
                            it.episodeImage,
                            it.episodeCompressedImage.orEmpty(),
                            it.name,
                            it.description,
                            it.file,
                            it.duration,
                            it.shows.first().hosts.joinToString { host ->
                                "${host.firstName} ${host.lastName}"
                            },
                            position,
                            false,
                            it.isLiked,
                            false,
                            false,
                            true,
                            false,
                            null
                        )
                    )
                }
            }

            // Opens the show list in its all-shows mode, with the category, host and playlist keys
            // set to null.
            fabGoToAllShows.setOnClickListener {
                findNavController().navigate(R.id.action_savedEpisodesFragment_to_showListFragment,
                    Bundle().apply {
                        putString("show_type", "ELTETIX_ALL_SHOWS")
                        putString("category_id", null)
                        putString("category_name", null)
                        putString("host_id", null)
                        putString("playlist_id", null)
                    })
            }

            // Receives the dropdown dialog's answer; only single-selection answers of type
            // "PLAYLIST" lead to a call. The first playlist whose name equals the chosen text
            // supplies the id, and the episode is read from the adapter at
            // mViewModel.itemPosition. A name with no match does nothing.
            setFragmentResultListener(
                DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT
            ) { _, bundle ->
                val type = bundle.getString("type")
                if (bundle.getBoolean("multi_selection")) {
                    val selectedItem = bundle.getString("selected_item")
                    selectedItem?.split(", ")
                } else {
                    val selectedItem = bundle.getString("selected_item")
                    when (type) {
                        "PLAYLIST" -> {
                            val selectedPlaylist =
                                mViewModel.myPlaylist.find { it?.playlistName == selectedItem }
                            selectedPlaylist?.id?.let { playlistId ->
                                mViewModel.addEpisodeToPlaylist(
                                    playlistId = playlistId,
                                    showId = playlistId,
                                    episodeId = savedEpisodeListAdapter?.items?.get(
                                        mViewModel.itemPosition
                                    )?.savedEpisode?.id.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
