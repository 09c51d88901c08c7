/*
 * Shows the downloads stored in the offline database as a list. setupUI opens the database, loads
 * every stored item into the lazily built adapter and then attaches that adapter to the
 * RecyclerView. The back icon pops the navigation stack, and onResume hides the dashboard's bottom
 * navigation while this screen is shown.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

import com.eltetix.app.eltetix.databinding.FragmentOfflinePlaylistBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflineAppDb
import com.eltetix.app.eltetix.ui.listener.viewmodels.OfflinePlaylistViewModel

@AndroidEntryPoint
class OfflinePlaylist : Hilt_OfflinePlaylist<ViewModel, FragmentOfflinePlaylistBinding>() {
    /**
     * Assigned in setupUI; the adapter's click handlers read it, so it must be set before any row
     * is tapped.
     */
    lateinit var offlineAppDb: OfflineAppDb
    private val offlinePlaylistViewModel by viewModels<OfflinePlaylistViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOfflinePlaylistBinding.inflate(inflater, container, false)

    override fun initializeObserver() {

    }

    override fun setupUI() = with(mViewBinding) {
        offlineAppDb = OfflineAppDb.getInstance(context)
        // If the fragment has no context when the lazy adapter is first read, the adapter is null
        // and this load is skipped.
        offlineListAdpater?.addItems(offlineAppDb.offlinePlayListDao().getAllDownloads())
        rvAudioRecordingList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = offlineListAdpater
        }
        ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    override fun observeAPICall() {
    }

    /**
     * Declare Adapter
     */
    val offlineListAdpater by lazy {
        // Evaluated once on first access, which is the load in setupUI; a null result then stays
        // null for the fragment's lifetime.
        context?.let { OfflinePlaylistAdpater(this) }
    }

}
