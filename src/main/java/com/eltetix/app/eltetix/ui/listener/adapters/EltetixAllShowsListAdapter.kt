/*
 * Fills one shared play card per show result with the show's image, name and first host. The
 * generic base adapter supplies the item list and the typed view holder, and this class only
 * writes into the binding for a given position.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class EltetixAllShowsListAdapter :
    BaseRecyclerViewAdapter<EltetixAllShowsListResponse.Result, ItemPlayCardBinding>() {

    /**
     * The other card adapters here use the same item_play_card layout, so changing it changes
     * those cards too.
     */
    override fun getLayout(): Int {
        return R.layout.item_play_card
    }

    override fun bindItems(
        holder: BaseViewHolder<ItemPlayCardBinding>,
        position: Int
    ) {
        with(holder.binding) {
            // Every read goes through items[position]?, so a null entry passes two null image URLs
            // and leaves the title empty.
            ivCard.setGlideRoundedImage(items[position]?.showImage, items[position]?.showCompressedImage, 12)
            tvTitle.text = items[position]?.name
            // Only the first host's first and last name are shown. With no hosts, the subtitle is
            // cleared.
            if (items[position]?.hosts.isNullOrEmpty().not()) {
                // For example, with hosts Ana Diaz and then Ben Lee, the subtitle reads "Ana
                // Diaz".
                tvSubtitle.text = "${items[position]?.hosts?.first()?.firstName} ${items[position]?.hosts?.first()?.lastName}"
            } else {
                // The explicit reset is needed because holders are recycled, and without it an
                // earlier row's host name would stay.
                tvSubtitle.text = ""
            }
        }
    }
}
