/*
 * Binds newly released shows into card rows of a RecyclerView, each with a rounded cover image,
 * the show name and a host line as subtitle.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class NewReleasesListAdapter : BaseRecyclerViewAdapter<NewReleasedListResponse.Result, ItemPlayCardBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_play_card
    }

    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        with(holder.binding) {
            // Passes both the full image URL and its compressed variant to the Glide helper.
            ivCard.setGlideRoundedImage(
                items[position]?.showImage,
                items[position]?.showCompressedImage
            )
            // Every field is read through a safe call, so a null item leaves the title empty.
            tvTitle.text = items[position]?.name


            // Only the first host is shown, as first name and last name joined by a space. With no
            // hosts, the subtitle is cleared on this bind.
            if (!items[position]?.hosts.isNullOrEmpty()) {
                tvSubtitle.text =
                    "${items[position]?.hosts?.first()?.firstName} ${
                        items[position]?.hosts?.first()?.lastName
                    }"
            } else {
                tvSubtitle.text = ""
            }

        }

    }

}
