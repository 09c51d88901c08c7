/*
 * Shows each sponsor brand result as a list row with a rounded logo and the brand name, reading
 * from the base adapter's items list and inflating the item_eltetix_sponsor layout.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.MonetizationBrandsResponse
import com.eltetix.app.eltetix.databinding.ItemEltetixSponsorBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class EltetixSponsorListAdapter : BaseRecyclerViewAdapter<MonetizationBrandsResponse.Result, ItemEltetixSponsorBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemEltetixSponsorBinding>, position: Int) {
        holder.binding.apply {
            // Only a non-null image URL is handed to the rounded Glide loader; the name is
            // assigned even when null, which leaves the text empty.
            items[position]?.brandImage?.let { ivBrandLogo.setGlideRoundedImage(it) }
            tvBrandName.text = items[position]?.brandName
        }
    }

    override fun getLayout(): Int = R.layout.item_eltetix_sponsor
}
