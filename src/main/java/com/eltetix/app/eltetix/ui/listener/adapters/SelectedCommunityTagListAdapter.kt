/*
 * Shows the currently selected community tags as removable chips. Tapping a tag's remove icon
 * deletes the tag from the adapter's own items list, then reports the removed text through the
 * removedItem callback so the caller can update its own selection.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemSelectedTagBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class SelectedCommunityTagListAdapter(val removedItem: (String) -> Unit) : BaseRecyclerViewAdapter<String, ItemSelectedTagBinding>() {

    override fun getLayout() = R.layout.item_selected_tag

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemSelectedTagBinding>, position: Int) {
        holder.binding.tvTagName.text = items[position]
        holder.binding.ivRemoveTag.setOnClickListener {
            // The bound position goes stale once earlier tags are removed
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // orEmpty turns a null slot into an empty string before the text is passed to the
            // callback.
            val item = items[currentPosition].orEmpty()
            // The tag is removed first and notifyItemRemoved then animates only that row; the
            // callback runs last with the text captured earlier, so the caller sees a list that no
            // longer holds the tag.
            items.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            removedItem(item)
        }
    }
}
