/*
 * Lists recommended hosts on the same play-card layout used for shows, putting the host photo,
 * full name and show count where a show's image, title and host would go.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.RecommendedHostListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class RecommendedHostEltetixListAdapter : BaseRecyclerViewAdapter<RecommendedHostListResponse.Result, ItemPlayCardBinding>() {

    override fun getLayout() = R.layout.item_play_card

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemPlayCardBinding>, position: Int) {
        holder.binding.ivCard.setGlideRoundedImage(items[position]?.hostImage)
        holder.binding.tvTitle.text = items[position]?.let { "${it.firstName} ${it.lastName}" }
        // The count is interpolated as it is, so 1 gives "1 Shows" and a null entry gives "null
        // Shows"; the SetTextI18n suppression above covers this literal concatenation.
        holder.binding.tvSubtitle.text = "${items[position]?.hostTotalShows} Shows"
    }
}
