/*
 * Shows the chosen tags with a remove button. A tap deletes the tag from the adapter's own list,
 * animates the row out and passes the removed string to the removedItem callback so the owner can
 * update its state.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemSelectedTagBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class SelectedTagListAdapter(val removedItem: (it: String) -> Unit) :
    BaseRecyclerViewAdapter<String, ItemSelectedTagBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemSelectedTagBinding>, position: Int) {
        holder.binding.apply {
            tvTagName.text = items[position]
            ivRemoveTag.setOnClickListener {
                // The position is read at click time because earlier removals shift rows. A
                // negative value means the holder is no longer placed, so nothing is removed.
                val currentPosition = holder.adapterPosition
                if (currentPosition < 0) return@setOnClickListener
                val removedTag = items[currentPosition]
                items.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                // The callback runs only after the list and view are updated, and only for a
                // non-null tag.
                removedTag?.let { removedItem.invoke(it) }
            }

        }
    }

    override fun getLayout(): Int  = R.layout.item_selected_tag
}
