/*
 * Shows each host result as a numbered row, joining first and last name into one label in the
 * shared name-with-serial layout.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.databinding.ItemDisplayNameWithSrnoBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class HostListAdapter :
    BaseRecyclerViewAdapter<HostListResponse.Result, ItemDisplayNameWithSrnoBinding>() {
    override fun getLayout() = R.layout.item_display_name_with_srno

    /**
     * Lint is silenced because the label is built by concatenation rather than from a string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemDisplayNameWithSrnoBinding>, position: Int) {
        val item = holder.binding
        with(item) {
            tvSrNo.text = String.format("%02d", position + 1)
            // Null parts are not filtered out: a first name A with a null last name shows "A
            // null", and a null item shows "null null".
            tvName.text = "${items[position]?.firstName} ${items[position]?.lastName}"
        }
    }
}
