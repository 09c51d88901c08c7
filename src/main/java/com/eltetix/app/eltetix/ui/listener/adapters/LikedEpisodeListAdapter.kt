/*
 * Binds rows of liked episodes for LikedEpisodesFragment, showing the episode image, name, HTML
 * description and a filled favorite icon. The adapter reaches back into the fragment for its view
 * models, its own adapter reference and its child fragment manager. Tapping the heart unlikes the
 * entry, lowers the fragment's record count and removes the row. The more button opens a bottom
 * sheet with the episode details and the row position, and a tap on the row goes to the base
 * adapter's listener.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.text.Html
import androidx.core.os.bundleOf
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ListenerLikedEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemShowEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.mysoch.LikedEpisodesFragment
import com.eltetix.app.eltetix.ui.listener.mysoch.LikedEpisodesMoreActionsListener
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.setIconDrawable

/**
 * The fragment reference gives the click handlers access to its view models, its adapter and its
 * child fragment manager.
 */
class LikedEpisodeListAdapter(val likedEpisodesFragment: LikedEpisodesFragment) :
    BaseRecyclerViewAdapter<ListenerLikedEpisodesListResponse.Result, ItemShowEpisodeBinding>() {
    override fun bindItems(holder: BaseViewHolder<ItemShowEpisodeBinding>, position: Int) {
        with(holder.binding) {
            ivEpisodeImage.setGlideRoundedImage(this@LikedEpisodeListAdapter.items[position]?.likedEpisode?.episodeImage)
            tvTitle.text = this@LikedEpisodeListAdapter.items[position]?.likedEpisode?.name
            // The icon is always the filled accent heart, since every row in this list is already
            // liked.
            ivFavorite.setIconDrawable(ivFavorite.context, R.drawable.ic_favorite, R.color.colorAccent)

            ivFavorite.setOnClickListener {
                // The unlike call uses the id of the liked-list entry, not of its episode, and
                // sends an empty id when the item is missing.
                likedEpisodesFragment.myPlaylistEpisodesViewModel.unLikeEpisodeFromLikedList(
                    likedEpisodesFragment.likedEpisodeListAdapter?.items?.get(
                        position
                    )?.id ?: ""
                )
                // The count and the row change as soon as the request is issued, without waiting
                // for its outcome.
                likedEpisodesFragment.mViewModel.totalRecordCount--
                likedEpisodesFragment.likedEpisodeListAdapter?.removeItem(position)
            }

            // The description is parsed as HTML so its tags show as styled text, and a null
            // description shows as empty text.
            tvDescription.text = Html.fromHtml(this@LikedEpisodeListAdapter.items[position]?.likedEpisode?.description ?: "")

            ivMoreActions.setOnClickListener {
                // The row position is kept in the view model so the action chosen in the sheet can
                // find this row.
                likedEpisodesFragment.savedEpisodesViewModel.itemPosition = position
                val imageUrl = likedEpisodesFragment.likedEpisodeListAdapter?.items?.get(position)?.likedEpisode?.episodeImage
                val title = likedEpisodesFragment.likedEpisodeListAdapter?.items?.get(position)?.likedEpisode?.name
                // Subtitle is the first host of the first show, or empty when there is none
                var subTitle = ""
                likedEpisodesFragment.likedEpisodeListAdapter?.items?.get(position)?.likedEpisode?.let {
                    if (it.shows?.isNotEmpty() == true) {
                        it.shows.first()?.let { show ->
                            if (show.hosts?.isNotEmpty() == true) {
                                show.hosts.first()?.let { host ->
                                    subTitle =
                                        host.firstName + " " + host.lastName
                                }
                            }
                        }
                    }
                }
                // The sheet gets a fragment marker and the image URL, then the title and subtitle.
                // A host named "A" "B" gives the subtitle "A B".
                val args = bundleOf(
                    "fragment_name" to "LikedEpisodesFragment",
                    "episode_image_url" to imageUrl
                )
                args.putString("episode_title", title)
                args.putString("episode_sub_title", subTitle)
                // The listener takes the fragment and the position, so the chosen action applies
                // to this row.
                ListenerMoreActionsBottomSheetFragment(
                    LikedEpisodesMoreActionsListener(
                        this@LikedEpisodeListAdapter.likedEpisodesFragment,
                        position
                    )
                ).apply {
                    arguments = args
                }.show(
                    likedEpisodesFragment.childFragmentManager,
                    "more_actions_bottom_dialog_fragment"
                )
            }
            // The listener is invoked with a safe call, so a row tap does nothing when no listener
            // is set.
            this.clItem.setOnClickListener {
                listener?.invoke(it, this@LikedEpisodeListAdapter.items[position], position)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_show_episode
    }
}
