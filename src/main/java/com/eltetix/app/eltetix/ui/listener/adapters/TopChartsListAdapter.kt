/*
 * Binds top-chart shows into play cards with a radius of 12. The rounded image is loaded from the
 * full and compressed image URLs, the title is the show name, and the subtitle is the name of the
 * first host.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.TopChartsListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class TopChartsListAdapter : BaseRecyclerViewAdapter<TopChartsListResponse.Result, ItemPlayCardBinding>() {

    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        holder.binding.run {
            holder.binding.let {
                ivCard.setGlideRoundedImage(
                    items[position]?.showImage,
                    items[position]?.showCompressedImage,
                    12
                )
                tvTitle.text = items[position]?.name

                // first() throws on an empty list, so this emptiness check must stay ahead of it.
                // With no hosts, the subtitle is cleared.
                if (items[position]?.hosts?.isNotEmpty() == true) {
                    val host = items[position]?.hosts?.first()
                    // String templates print null parts as the text null, so a host with first
                    // name A and a null last name shows "A null".
                    tvSubtitle.text = "${host?.firstName} ${host?.lastName}"
                } else {
                    tvSubtitle.text = ""
                }

            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_play_card
    }


}
