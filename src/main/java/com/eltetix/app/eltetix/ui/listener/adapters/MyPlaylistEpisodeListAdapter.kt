/*
 * Binds playlist episode results to item_show_episode rows, showing the image, title, HTML
 * description, a date-and-duration line and a like toggle. Each bind reads the item from the
 * adapter's items by position. The like toggle flips the item's isLiked flag in place and calls
 * the fragment's view model to like or unlike. It then calls notifyItemChanged, so that row is
 * rebound and its heart icon and tint match the new flag. Row taps go to the base adapter's
 * listener, and the more-actions button passes the position to the fragment.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.Html
import androidx.core.content.ContextCompat
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ListenerMyPlaylistEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemShowEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.myplaylist.MyPlaylistEpisodesFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import java.util.concurrent.TimeUnit

class MyPlaylistEpisodeListAdapter(
    private val myPlaylistEpisodesFragment: MyPlaylistEpisodesFragment
) : BaseRecyclerViewAdapter<ListenerMyPlaylistEpisodesListResponse.Result, ItemShowEpisodeBinding>() {
    override fun getLayout(): Int = R.layout.item_show_episode
    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemShowEpisodeBinding>, position: Int) = with(holder.binding) {
        ivEpisodeImage.setGlideRoundedImage(
            items[position]?.playlistEpisode?.episodeImage,
            items[position]?.playlistEpisode?.episodeCompressedImage
        )
        tvTitle.text = items[position]?.playlistEpisode?.name
        tvDescription.text = Html.fromHtml(items[position]?.playlistEpisode?.description ?: "")
        val duration = items[position]?.playlistEpisode?.duration ?: 0L
        // Splits the seconds into whole minutes and leftover seconds. For 125 seconds,
        // totalMinutes is 2 and totalSeconds is 125 - 120 = 5, shown as 02:05. A missing duration
        // shows 00:00.
        val totalMinutes = TimeUnit.SECONDS.toMinutes(duration)
        val totalSeconds = duration - TimeUnit.MINUTES.toSeconds(totalMinutes)
        // The publish date is used when it is non-empty, otherwise the creation date. Both go
        // through changeDateFormat with the same two pattern strings.
        tvCreatedDateDuration.text =
            if (!items[position]?.playlistEpisode?.publishDate.isNullOrEmpty())
                "${AppUtils.changeDateFormat(
                    items[position]?.playlistEpisode?.publishDate,
                    "MMM dd, yyyy", "yyyy-MM-dd"
                )} • " + String.format("%02d:%02d", totalMinutes, totalSeconds) + " min"
            else
                "${AppUtils.changeDateFormat(
                    items[position]?.playlistEpisode?.createdAt,
                    "MMM dd, yyyy", "yyyy-MM-dd"
                )} • " + String.format("%02d:%02d", totalMinutes, totalSeconds) + " min"

        // Both branches set the tint and the drawable, because a recycled view would otherwise
        // keep the previous row's look.
        if (items[position]?.playlistEpisode?.isLiked == true) {
            ivFavorite.setColorFilter(
                ContextCompat.getColor(
                    ivFavorite.context, R.color.colorAccent,
                ), PorterDuff.Mode.SRC_IN
            )
            ivFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    ivFavorite.context,
                    R.drawable.ic_favorite
                )
            )
        } else {
            ivFavorite.setColorFilter(
                ContextCompat.getColor(
                    ivFavorite.context, R.color.dark_silver,
                ), PorterDuff.Mode.SRC_IN
            )
            ivFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    ivFavorite.context,
                    R.drawable.ic_favorite_border
                )
            )
        }
        // The handlers capture the position from bind time, and a missing episode id is sent as an
        // empty string.
        ivFavorite.setOnClickListener {
            if (items[position]?.playlistEpisode?.isLiked == true) {
                items[position]?.playlistEpisode?.isLiked = false
                myPlaylistEpisodesFragment.mViewModel.unLikeEpisode(items[position]?.playlistEpisode?.id ?: "")
            } else {
                items[position]?.playlistEpisode?.isLiked = true
                myPlaylistEpisodesFragment.mViewModel.likeEpisode(items[position]?.playlistEpisode?.id ?: "")
            }
            notifyItemChanged(position)
        }
        // listener is nullable, so the tap does nothing when no callback is set.
        clItem.setOnClickListener { listener?.invoke(it, items[position], position) }
        ivMoreActions.setOnClickListener {
            myPlaylistEpisodesFragment.moreActions(position)
        }

    }
}
