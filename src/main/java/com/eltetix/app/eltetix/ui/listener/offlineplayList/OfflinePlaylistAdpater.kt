/*
 * Binds each offline playlist item to a row showing its show name, episode name and rounded image.
 * Tapping the card checks that the downloaded file still exists and, if it does, navigates to the
 * audio player with the item's slugs, image, title, file path and row position. When the file is
 * missing, or the delete icon is tapped, the item is removed from the database and the adapter is
 * reloaded from a fresh query. The adapter reaches the database and its own item list through the
 * owning fragment's offlineAppDb and offlineListAdpater, so setupUI must have run first.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList

import android.annotation.SuppressLint

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemOfflinePlaylistBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflinePlaylistItem
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.showToast

import java.io.File

class OfflinePlaylistAdpater(val offlinePlayList: OfflinePlaylist) :
    BaseRecyclerViewAdapter<OfflinePlaylistItem, ItemOfflinePlaylistBinding>() {
    override fun getLayout(): Int = R.layout.item_offline_playlist


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindItems(
        holder: BaseViewHolder<ItemOfflinePlaylistBinding>,
        position: Int
    ) = with(holder.binding) {
        // A null entry in items sets null text rather than skipping the row.
        tvShowName.text = items[position]?.showName
        tvEpisodeName.text = items[position]?.episodeName

        ivEpisodeImage.setGlideRoundedImage(items[position]?.episodeImage)
        clCard.setOnClickListener {
            // The item is looked up at click time using the position captured when the row was
            // bound; a null item makes the tap do nothing.
            offlinePlayList.offlineListAdpater?.items?.get(position)?.let {
                val file = File(it.mFilePath)
                if (file.exists()){
                    val action = OfflinePlaylistDirections.actionOfflinePlaylistToAudioPlayerFragment(
                        showSlug = it.showSlug,
                        episodeSlug = it.episodeSlug,
                        imageUrl = it.episodeImage,
                        episodeTitle = it.episodeName,
                        fileLocation = it.mFilePath,
                        playListPosition = position,
                        fromOfflineAudio = true
                    )
                    offlinePlayList.navigate(action)
                }else{
                    // File is gone: drop the stale entry and refresh the list
                    offlinePlayList.offlineAppDb.offlinePlayListDao()
                        .deleteDownloadItem(offlinePlayList.offlineListAdpater?.items?.get(position))
                    // The list is rebuilt from a full query of the database instead of removing
                    // only the one row, and notifyDataSetChanged then redraws every row.
                    offlinePlayList.offlineListAdpater?.addItems(offlinePlayList.offlineAppDb.offlinePlayListDao().getAllDownloads())
                    offlinePlayList.offlineListAdpater?.notifyDataSetChanged()
                    offlinePlayList.requireActivity().showToast(offlinePlayList.getString(R.string.please_download_the_episode_and_try_again))
                }

            }
        }
        ivDelete.setOnClickListener {
            // Same delete-then-reload sequence as the missing-file branch, without checking the
            // file or showing a toast.
            offlinePlayList.offlineAppDb.offlinePlayListDao().deleteDownloadItem(offlinePlayList.offlineListAdpater?.items?.get(position))
            offlinePlayList.offlineListAdpater?.addItems(offlinePlayList.offlineAppDb.offlinePlayListDao().getAllDownloads())
            offlinePlayList.offlineListAdpater?.notifyDataSetChanged()
        }
    }
}
