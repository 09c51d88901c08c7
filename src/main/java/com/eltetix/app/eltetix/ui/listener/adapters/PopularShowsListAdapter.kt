/*
 * Fills the shared play card for each popular show with its image, its name and a subtitle built
 * from the first host only.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class PopularShowsListAdapter : BaseRecyclerViewAdapter<PopularShowsListResponse.Result, ItemPlayCardBinding>() {
    override fun getLayout() = R.layout.item_play_card

    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        // Both the full and compressed image URLs go to setGlideRoundedImage, which decides how
        // they are used.
        holder.binding.ivCard.setGlideRoundedImage(items[position]?.showImage, items[position]?.showCompressedImage)
        holder.binding.tvTitle.text = items[position]?.name
        // "== true" treats null hosts the same as an empty list, so the subtitle is cleared in
        // both cases.
        if (items[position]?.hosts?.isNotEmpty() == true)
            // Only the first host is named even when there are several, so hosts [Ann Lee, Bo Ng]
            // give "Ann Lee".
            holder.binding.tvSubtitle.text = "${items[position]?.hosts?.first()?.firstName} ${items[position]?.hosts?.first()?.lastName}"
        else
            holder.binding.tvSubtitle.text = ""
    }
}
