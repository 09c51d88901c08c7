/*
 * Binds each string in the base adapter's list straight into the name text of a tag row.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemTagBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class CommunityTagListAdapter : BaseRecyclerViewAdapter<String, ItemTagBinding>() {
    override fun getLayout()= R.layout.item_tag

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemTagBinding>, position: Int) {
        with(holder.binding){
            // Each entry is assigned as it is, with no prefix or formatting added to the tag.
            tvTagName.text = items[position]
        }
    }
}
