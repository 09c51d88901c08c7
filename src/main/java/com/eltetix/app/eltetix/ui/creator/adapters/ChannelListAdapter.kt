/*
 * Shows each channel result as a numbered row, filling the shared name-with-serial layout from the
 * items list held by the base adapter.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.databinding.ItemDisplayNameWithSrnoBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class ChannelListAdapter :
    BaseRecyclerViewAdapter<ChannelListResponse.Result, ItemDisplayNameWithSrnoBinding>() {
    override fun getLayout() = R.layout.item_display_name_with_srno
    override fun bindItems(holder: BaseViewHolder<ItemDisplayNameWithSrnoBinding>, position: Int) {
        val item = holder.binding
        with(item) {
            // The serial is the 1-based position padded to two digits: position 0 shows 01,
            // position 9 shows 10, and from 100 rows on it prints unpadded.
            tvSrNo.text = String.format("%02d", position + 1)
            tvName.text = items[position]?.name
        }
    }
}
