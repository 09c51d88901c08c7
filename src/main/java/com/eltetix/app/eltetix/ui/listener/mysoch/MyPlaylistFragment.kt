/*
 * Shows the listener's playlists in a list, or an empty-state panel when there are none. It routes
 * row taps, the create button and each row's menu actions to navigation or view-model calls. The
 * view model's playlist state drives the progress bar, the list/empty toggle and the adapter
 * contents, while delete results only raise a toast. onResume hides the dashboard's bottom
 * navigation, and both back paths show it again before leaving; edit and delete read the row from
 * the adapter by position.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.DeletePlaylistResponse
import com.eltetix.app.eltetix.data.models.ListenerPlaylistResponse
import com.eltetix.app.eltetix.databinding.FragmentMyPlaylistBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.MyPlaylistAdapter
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.viewmodels.MyPlaylistViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPlaylistFragment : Hilt_MyPlaylistFragment<MyPlaylistViewModel, FragmentMyPlaylistBinding>() {

    /**
     * lazy caches its first result, so if it is first read before a context exists the adapter
     * stays null for good; every use goes through ?. and then does nothing.
     */
    val myPlaylistAdapter by lazy { if (context != null) MyPlaylistAdapter(this) else null }
    override val mViewModel by viewModels<MyPlaylistViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyPlaylistBinding =
        FragmentMyPlaylistBinding.inflate(inflater, container, false)

    override fun observeAPICall() {
        // Loading shows the shared progress bar; Success and Error both hide it, so each finished
        // request leaves the bar gone.
        mViewModel.listenerPlaylistLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Unchecked cast that treats the state's data as the playlist rows; an empty
                    // list switches to the empty-state panel with its title, otherwise the list is
                    // shown and the rows go to the adapter.
                    val result = (state.data as List<ListenerPlaylistResponse.Result>)
                    if (result.isEmpty()) {
                        mViewBinding.layoutEmptyList?.tvEmptyListTitle?.text =
                            getString(R.string.label_add_your_fav_episode)
                        mViewBinding.layoutEmptyList?.llEmptyList?.show()
                        mViewBinding.rvPlaylist.isVisible = false
                    } else {
                        mViewBinding.rvPlaylist.show()
                        mViewBinding.layoutEmptyList?.llEmptyList?.isVisible = false
                        myPlaylistAdapter?.addItems(result)
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }
        // Delete results only show a toast; Loading is ignored, so no progress bar appears, and
        // the row has already been dropped from the adapter in deletePlayList.
        mViewModel.deletePlaylistLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> Unit
                is State.Success -> {
                    val response = state.data as DeletePlaylistResponse
                    requireContext().showToast(response.payload.message)
                }
                is State.Error -> requireContext().showToast(state.message)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getListenerPlaylist()
    }

    /**
     * Refetches whenever the fragment resumes, which on first display comes right after the
     * request made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        getListenerPlaylist()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }
            // Registered against the view's lifecycle so it goes away with the view; it mirrors
            // the toolbar's back action so both exits restore the bottom navigation hidden in
            // onResume.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                (activity as? ListenerDashboardActivity)?.showBottomNav()
            }
            rvPlaylist.apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = myPlaylistAdapter
            }
            // Only the tapped row's result is used; a null row is ignored, otherwise its id and
            // name go to the episodes screen.
            myPlaylistAdapter?.listener = { _, result, _ ->
                result?.let {
                    findNavController().navigate(R.id.action_myPlaylistFragment_to_myPlaylistEpisodesFragment,
                        bundleOf(
                            "playlist_id" to it.id,
                            "playlist_name" to it.playlistName
                        )
                    )
                }
            }
            // Empty strings and a false edit flag open the create/edit sheet in create mode;
            // editPlayList uses the same destination with the row's values and true.
            fabCreatePlaylist.setOnClickListener {
                findNavController().navigate(
                    R.id.action_myPlaylistFragment_to_createPlaylistBottomSheetFragment,
                    bundleOf(
                        "playlist_name" to "",
                        "playlist_desc" to "",
                        "playlist_image" to "",
                        "playlist_id" to "",
                        "edit_playlist" to false
                    )
                )
            }
        }
    }

    /**
     * The playlist row's menu: the sheet's edit (3021) and delete (3020) rows act on this row.
     */
    fun moreActions(position: Int) {
        // A missing or non-matching row yields a null title and image, and blank image URLs are
        // also sent as null.
        val item = myPlaylistAdapter?.items?.get(position) as? ListenerPlaylistResponse.Result
        ListenerMoreActionsBottomSheetFragment(MyPlaylistMoreActionsListener(this, position)).apply {
            arguments = bundleOf(
                "fragment_name" to "MyPlaylistFragment", "episode_title" to item?.playlistName,
                "episode_image_url" to item?.playlistImage?.takeIf { it.isNotBlank() }
            )
        }.show(childFragmentManager, "more_actions_bottom_dialog_fragment")
    }

    fun editPlayList(itemPosition: Int) {
        val data = myPlaylistAdapter?.items?.get(itemPosition) as? ListenerPlaylistResponse.Result
        // Each value goes through Any?.toString(), so a missing row or null field becomes the text
        // "null" rather than an empty string.
        val playListId = data?.id.toString()
        val playListName = data?.playlistName.toString()
        val playListDesc = data?.playlistDescription.toString()
        val playListImage = data?.playlistImage.toString()
        navigate(
            MyPlaylistFragmentDirections.actionMyPlaylistFragmentToCreatePlaylistBottomSheetFragment(
                playListName, playListDesc, playListImage, playListId, true
            )
        )
    }

    fun deletePlayList(itemPosition: Int) {
        // Asks the view model to delete by id (an empty id if the row is missing) and removes the
        // row from the adapter straight away, without waiting for the server's answer.
        val listItem = myPlaylistAdapter?.items?.get(itemPosition) as? ListenerPlaylistResponse.Result
        mViewModel.apply {
            deletePlayList(listItem?.id ?: "")
        }
        myPlaylistAdapter?.removeItem(itemPosition)
    }

    fun getListenerPlaylist() {
        mViewModel.getListenerPlaylist()
    }

    override fun initializeObserver() {}

}
