/*
 * Binds episode results into numbered rows owned by an EpisodesFragment. Tapping a row forwards it
 * to the base adapter's optional listener, while the play icon shows a progress bar and opens an
 * audio bottom sheet. The sheet's arguments are read back through the fragment's
 * episodeListAdapter property at the same position, so they are filled only when that property
 * holds the list being shown.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.os.Bundle
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.databinding.ItemEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.EpisodesFragment
import com.eltetix.app.eltetix.util.AppUtils

class EpisodeListAdapter(private val episodesFragment: EpisodesFragment) :
    BaseRecyclerViewAdapter<EpisodeListResponse.Result, ItemEpisodeBinding>() {
    override fun getLayout() = R.layout.item_episode
    override fun bindItems(holder: BaseViewHolder<ItemEpisodeBinding>, position: Int) {
        val item = holder.binding
        with(item) {
            tvSrNo.text = String.format("%02d", position + 1)
            tvName.text = items[position]?.name
            clItem.setOnClickListener {
                // With no listener set, taps are ignored; otherwise it gets the clicked view, the
                // item (which may be null) and its position.
                listener?.let { item -> item(it, items[position], position) }
            }
            ivPlayAudio.setOnClickListener {
                // The progress bar is shown before the sheet opens, and nothing in this adapter
                // hides it again.
                AppUtils.showProgressBar(episodesFragment.requireContext())
                val bundle = Bundle()
                // If the property or the item is null, the bundle stays empty and the sheet still
                // opens with no audio fields.
                episodesFragment.episodeListAdapter?.items?.get(position)?.let {
                    bundle.apply {
                        putString("audio_image", it.episodeImage)
                        putString("audio_name", it.name)
                        putString("audio_description", it.description)
                        putString("audio_url", it.file)
                    }
                }
                val playAudioFragment = PlayAudioBottomSheetFragment().apply { arguments = bundle }
                playAudioFragment.show(episodesFragment.childFragmentManager, "play_audio_bottom_dialog_fragment")
            }
        }
    }
}
