/*
 * Binds monetised show names into a numbered list whose serial numbers count down from the item
 * count, so the first row has the highest number and the last row has 01.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.MonetizationListResponse
import com.eltetix.app.eltetix.databinding.ItemDisplayNameWithSrnoBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class MonetisationListAdapter :
    BaseRecyclerViewAdapter<MonetizationListResponse.Result, ItemDisplayNameWithSrnoBinding>(){
    override fun bindItems(holder: BaseViewHolder<ItemDisplayNameWithSrnoBinding>, position: Int) {
        holder.binding.apply {
            // With 12 items, position 0 shows "12" and position 11 shows "01".
            tvSrNo.text = "%02d".format(itemCount - position)
            tvName.text = items[position]?.monetizedShow
        }
    }

    override fun getLayout(): Int = R.layout.item_display_name_with_srno

}
