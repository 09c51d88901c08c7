/*
 * Renders show search results in the playlist row layout with the same logic as the popular-shows
 * card: image pair, show name, and the first host's name as the subtitle.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemPlaylistBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class SearchShowListAdapter : BaseRecyclerViewAdapter<SearchShowsHostsEpisodesListResponse.Show, ItemPlaylistBinding>() {

    override fun getLayout() = R.layout.item_playlist

    override fun bindItems(holder: BaseViewHolder<ItemPlaylistBinding>, position: Int) {
        holder.binding.ivPlaylistImage.setGlideRoundedImage(items[position]?.showImage, items[position]?.showCompressedImage)
        holder.binding.tvTitle.text = items[position]?.name
        // Null and empty hosts both go to the else branch, which clears any subtitle left over in
        // a recycled row.
        if (items[position]?.hosts?.isNotEmpty() == true)
            holder.binding.tvSubtitle.text = "${items[position]?.hosts?.first()?.firstName} ${items[position]?.hosts?.first()?.lastName}"
        else
            holder.binding.tvSubtitle.text = ""
        // Every search result hides the delete control.
        holder.binding.ivDeletePlaylist.visibility = View.GONE
    }
}
