/*
 * Binds each playlist entry's nested show into the shared play-card layout: the base adapter
 * inflates item_play_card and calls bindItems for each row position, which reads the show's image
 * pair, name and host list from items.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.PlaylistAllShowsModel
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class PlaylistAllShowsAdapter : BaseRecyclerViewAdapter<PlaylistAllShowsModel.Shows, ItemPlayCardBinding>() {
    override fun getLayout() = R.layout.item_play_card

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        holder.binding.ivCard.setGlideRoundedImage(items[position]?.show?.showImage, items[position]?.show?.showCompressedImage)
        holder.binding.tvTitle.text = items[position]?.show?.name
        if (items[position]?.show?.hosts!!.isNotEmpty())
            // Every host is listed, joined by the default ", " separator, so hosts Ann Lee and Bo
            // Ng give "Ann Lee, Bo Ng".
            holder.binding.tvSubtitle.text = items[position]?.show?.hosts!!.joinToString(transform = {"${it?.firstName} ${it?.lastName}"})
    }
}
