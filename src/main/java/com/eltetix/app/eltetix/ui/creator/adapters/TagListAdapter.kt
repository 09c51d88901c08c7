/*
 * Shows each string tag as plain text in an item_tag row, with no click handling or per-row state.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemTagBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class TagListAdapter : BaseRecyclerViewAdapter<String,ItemTagBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemTagBinding>, position: Int) {
        holder.binding.apply {
            // A null entry leaves the tag text empty.
            tvTagName.text = items[position]
        }
    }

    override fun getLayout(): Int = R.layout.item_tag
}
