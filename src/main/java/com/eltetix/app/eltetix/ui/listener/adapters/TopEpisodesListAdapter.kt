/*
 * Binds top episodes into the play-card layout with a radius of 12, loading the episode image and
 * showing the play icon. The title is the episode name, and the subtitle comes from the first host
 * of the episode's first show.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show

class TopEpisodesListAdapter : BaseRecyclerViewAdapter<TopEpisodesListResponse.Result, ItemPlayCardBinding>() {

    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        holder.binding.run {
            holder.binding.let {
                ivCard.setGlideRoundedImage(
                    items[position]?.episodeImage,
                    items[position]?.episodeCompressedImage,
                    12
                )

                // This runs on every bind, so every recycled card shows the play icon.
                ivPlayEpisode.show()

                tvTitle.text = items[position]?.name
                // Both the shows list and the first show's hosts must be non-empty before first()
                // runs, because first() throws on an empty list. A null or empty list at either
                // level clears the subtitle.
                if (items[position]?.shows?.isNotEmpty() == true && items[position]?.shows!![0]?.hosts?.isNotEmpty() == true) {
                    val host = items[position]?.shows?.first()?.hosts?.first()
                    // With concatenation, null name parts become the text null, and a null host
                    // sets the text to null.
                    tvSubtitle.text = host?.let { firstHost -> firstHost.firstName + " " + firstHost.lastName }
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
