/*
 * Renders host search results in the playlist row layout, showing only the host image and full
 * name.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemPlaylistBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class SearchHostListAdapter : BaseRecyclerViewAdapter<SearchShowsHostsEpisodesListResponse.Host, ItemPlaylistBinding>() {

    override fun getLayout() = R.layout.item_playlist

    override fun bindItems(holder: BaseViewHolder<ItemPlaylistBinding>, position: Int) {
        holder.binding.ivPlaylistImage.setGlideRoundedImage(items[position]?.hostImage)
        holder.binding.tvTitle.text = items[position]?.let { "${it.firstName} ${it.lastName}" }
        // The subtitle and the delete icon are hidden on every bind because a host row uses
        // neither; a missing first or last name prints as "null" in the title template.
        holder.binding.tvSubtitle.visibility = View.GONE
        holder.binding.ivDeletePlaylist.visibility = View.GONE
    }
}
