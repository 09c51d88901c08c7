/*
 * Lists show names with a two-digit serial number taken from each row's place in the list, not
 * from the data.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.databinding.ItemDisplayNameWithSrnoBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class ShowListAdapter : BaseRecyclerViewAdapter<ShowListResponse.Result, ItemDisplayNameWithSrnoBinding>() {

    override fun bindItems(holder: BaseViewHolder<ItemDisplayNameWithSrnoBinding>, position: Int) {
        holder.binding.apply {
            // The number is one-based and zero-padded, so position 4 shows "05"; from position 99
            // on it grows to three digits.
            tvSrNo.text = String.format("%02d",position.plus(1))
            tvName.text = items[position]?.name
        }
    }

    override fun getLayout(): Int = R.layout.item_display_name_with_srno


}
