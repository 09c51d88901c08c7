/*
 * Binds each category result as a hashtag chip and keeps at most one chip selected, drawing it
 * blue with white text and every other chip with a gray stroke and silver text. A tap either
 * selects a chip and asks the fragment to load content for that category position, or, on the
 * selected chip, clears the selection and resets the fragment's view model before reloading.
 * selectedPosition is the only state shared between taps, and each tap redraws all rows.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SochgramMainCategoriesResponse
import com.eltetix.app.eltetix.databinding.ItemSochgramCommunityBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.dashboard.SochgramsFragment

class SochgramCommunityListAdapter(val sochgramsFragment: SochgramsFragment) : BaseRecyclerViewAdapter<SochgramMainCategoriesResponse.Result, ItemSochgramCommunityBinding>() {

    /**
     * Holds -1 while no category is picked; otherwise it holds the adapter position of the
     * highlighted chip.
     */
    var selectedPosition = -1

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindItems(holder: BaseViewHolder<ItemSochgramCommunityBinding>, position: Int) {
        holder.binding.run {
            holder.let {
           tvCategory.text = "#" + items[position]?.name

                if (selectedPosition == position) {
                    holder.binding.clDiscoverCategoryContainer.setBackgroundResource(R.drawable.bg_semi_round_blue)
                    holder.binding.tvCategory.setTextColor(holder.binding.tvCategory.context.resources.getColor(R.color.white))
                } else {
                    holder.binding.clDiscoverCategoryContainer.setBackgroundResource(R.drawable.bg_semi_round_stroke_gray_300)
                    holder.binding.tvCategory.setTextColor(holder.binding.tvCategory.context.resources.getColor(R.color.roman_silver))
                }

                // Tapping the selected category again clears the filter and reloads the full list
                holder.binding.clDiscoverCategoryContainer.setOnClickListener {
                    // With nothing selected, the tapped position becomes the selection and is
                    // passed to the fragment as the category index.
                    if (selectedPosition == -1) {
                        selectedPosition = position

                        sochgramsFragment.getSochgramByCategoryList(position)


                    } else if (selectedPosition == position) {
                        selectedPosition = -1

                        // The offset is reset to 0 and the category flag is cleared before
                        // getAllSochgramList runs, so the unfiltered request starts from offset 0.
                        sochgramsFragment.mViewModel.offset = 0
                        sochgramsFragment.mViewModel.isCategorySelected = false
                        sochgramsFragment.mViewModel.getAllSochgramList()
                        sochgramsFragment.category = true

                    } else {
                        // Tapping a different chip moves the selection straight across, for
                        // example from 2 to 5, without passing through -1.
                        selectedPosition = position

                        sochgramsFragment.getSochgramByCategoryList(position)
                    }
                    // A full refresh is needed because the old chip and the new chip both change
                    // colour.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_sochgram_community
    }


}
