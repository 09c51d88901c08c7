/*
 * Renders each community category as a card whose name, background and text colour follow the
 * item's isSelected flag, so the data list alone decides how selection looks.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.widget.TextView

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse
import com.eltetix.app.eltetix.databinding.ItemCommunityCardBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class CommunityCardListAdapter : BaseRecyclerViewAdapter<PopularCategoriesListResponse.Result, ItemCommunityCardBinding>() {
    override fun getLayout()= R.layout.item_community_card

    override fun bindItems(holder: BaseViewHolder<ItemCommunityCardBinding>, position: Int) {
        with(holder.binding) {
            tvName.text = items[position]?.name
            // Only an explicit true counts as selected; a null item or flag falls into the gray
            // outline style. Both branches set background and colour, so a recycled card never
            // keeps an earlier row's look.
            if (items[position]?.isSelected == true) {
                clCommunityContainer.setBackgroundResource(R.drawable.gradient_bg_solid_orange)
                tvName.setTextColor(tvName.context.resources.getColor(R.color.white))
            } else {
                clCommunityContainer.setBackgroundResource(R.drawable.bg_semi_round_stroke_gray_500)
                tvName.setTextColor(tvName.context.resources.getColor(R.color.dark_silver))
            }
        }
    }

}
