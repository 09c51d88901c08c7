/*
 * Binds episode search results into the playlist row layout, showing the episode image and name,
 * with a subtitle taken from the first host of the episode's first show.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemPlaylistBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class SearchEpisodeListAdapter : BaseRecyclerViewAdapter<SearchShowsHostsEpisodesListResponse.Episode, ItemPlaylistBinding>() {

    override fun getLayout() = R.layout.item_playlist

    override fun bindItems(holder: BaseViewHolder<ItemPlaylistBinding>, position: Int) {
        holder.binding.ivPlaylistImage.setGlideRoundedImage(items[position]?.episodeImage)
        holder.binding.tvTitle.text = items[position]?.name
        // The subtitle is set only when the episode has at least one show and that show has at
        // least one host; otherwise it is not touched.
        if (items[position]?.shows?.isNotEmpty() == true) {
            if (items[position]?.shows?.first()?.hosts?.isNotEmpty() == true)
                holder.binding.tvSubtitle.text = "${items[position]?.shows?.first()?.hosts?.first()?.firstName} ${items[position]?.shows?.first()?.hosts?.first()?.lastName}"
        }
        // Search results hide the row's delete icon on every bind.
        holder.binding.ivDeletePlaylist.visibility = View.GONE
    }
}
