/*
 * Shows popular categories as community cards that carry only a name; the base adapter inflates
 * item_community_card and calls bindItems per row.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse
import com.eltetix.app.eltetix.databinding.ItemCommunityCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class PopularCommunityListAdapter : BaseRecyclerViewAdapter<PopularCategoriesListResponse.Result, ItemCommunityCardBinding>() {

    override fun getLayout() = R.layout.item_community_card

    override fun bindItems(holder: BaseViewHolder<ItemCommunityCardBinding>, position: Int) {
        // A null entry or name sets null text, which the TextView shows as empty.
        holder.binding.tvName.text = items[position]?.name
    }
}
