/*
 * Binds saved-episode rows into a list item layout, showing image, title, HTML description, a date
 * with mm:ss duration, and a like icon. Tapping the heart flips the item's isLiked flag, asks the
 * fragment's view model to like or unlike by episode id, and redraws that row. The more-actions
 * button stores the position on the fragment's view model, collects episode fields with empty or
 * zero defaults, and opens a bottom sheet given a bundle and a listener built from those fields.
 * Row taps go to the base adapter's listener with the item and its position.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ListenerSavedEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemShowEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.mysoch.SavedEpisodesFragment
import com.eltetix.app.eltetix.ui.listener.mysoch.SavedEpisodesFragmentMoreActionsListener
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.setImageResourceWithTint
import java.util.concurrent.TimeUnit

/**
 * Relies on the passed fragment for its view models, its child fragment manager and its
 * savedEpisodeListAdapter reference, which the more-actions handler reads items from instead of
 * this adapter's own list.
 */
class SavedEpisodeListAdapter(val savedEpisodesFragment: SavedEpisodesFragment) :
    BaseRecyclerViewAdapter<ListenerSavedEpisodesListResponse.Result, ItemShowEpisodeBinding>() {

    override fun getLayout(): Int = R.layout.item_show_episode

    @SuppressLint("SetTextI18n")
    override fun bindItems(
        holder: BaseViewHolder<ItemShowEpisodeBinding>,
        position: Int
    ) {
        holder.binding.apply {

            ivEpisodeImage.setGlideRoundedImage(
                items[position]?.savedEpisode?.episodeImage,
                items[position]?.savedEpisode?.episodeCompressedImage, 12
            )

            tvTitle.text = items[position]?.savedEpisode?.name

            // A null description becomes an empty string before HTML parsing, so the field is
            // cleared rather than keeping old text.
            tvDescription.text =
                Html.fromHtml(items[position]?.savedEpisode?.description.orEmpty())

            // A missing duration counts as zero and shows as "00:00 min".
            val episodeDurationInSeconds = items[position]?.savedEpisode?.duration ?: 0L

            val min = TimeUnit.SECONDS.toMinutes(episodeDurationInSeconds)
            // For 125 seconds, min is 2 and sec is 125 minus 120, or 5, shown as "02:05 min";
            // minutes are not capped, so 3700 seconds shows "61:40".
            val sec = episodeDurationInSeconds - TimeUnit.MINUTES.toSeconds(min)

            // Falls back to the creation date when no publish date is set
            tvCreatedDateDuration.text = "${
                AppUtils.changeDateFormat(
                    if (items[position]?.savedEpisode?.publishDate.isNullOrEmpty()) {
                        items[position]?.savedEpisode?.createdAt
                    } else {
                        items[position]?.savedEpisode?.publishDate
                    }, "MMM dd, yyyy", "yyyy-MM-dd"
                )
            } • " + String.format("%02d:%02d", min, sec) + " min"

            // Both branches set the icon and tint, so a recycled row never keeps the previous
            // episode's heart state.
            if (items[position]?.savedEpisode?.isLiked == true) {
                ivFavorite.setImageResourceWithTint(ivFavorite.context, R.drawable.ic_favorite, R.color.colorAccent)
            } else {
                ivFavorite.setImageResourceWithTint(ivFavorite.context, R.drawable.ic_favorite_border, R.color.dark_silver)
            }

            // The flag is changed on the local item before the view model call, so the redraw at
            // the end shows the new state without waiting for a response.
            ivFavorite.setOnClickListener {
                if (items[position]?.savedEpisode?.isLiked == true) {
                    items[position]?.savedEpisode?.isLiked = false
                    savedEpisodesFragment.myPlaylistEpisodesViewModel.unLikeEpisode(
                        items[position]?.savedEpisode?.id.orEmpty()
                    )
                } else {
                    items[position]?.savedEpisode?.isLiked = true
                    savedEpisodesFragment.myPlaylistEpisodesViewModel.likeEpisode(
                        items[position]?.savedEpisode?.id.orEmpty()
                    )
                }
                notifyItemChanged(position)
            }

            ivMoreActions.setOnClickListener {
                // Records which row opened the sheet on the fragment's view model before the sheet
                // is shown.
                savedEpisodesFragment.mViewModel.itemPosition = position
                val episode = savedEpisodesFragment.savedEpisodeListAdapter?.items?.get(position)?.savedEpisode

                val episodePublishedDate = episode?.createdAt ?: ""
                val showId = episode?.shows?.firstOrNull()?.id ?: ""
                val showSlug = episode?.shows?.firstOrNull()?.slug ?: ""
                val episodeId = episode?.id ?: ""
                val episodeSlug = episode?.slug ?: ""
                val episodeImageUrl = episode?.episodeImage ?: ""
                val episodeTitle = episode?.name ?: ""
                val episodeDescription = episode?.description ?: ""
                // Name of the first host of the first show, if any
                val episodeHost = if (!episode?.shows.isNullOrEmpty()) {
                    if (!episode?.shows?.first()?.hosts.isNullOrEmpty()) {
                        episode?.shows?.first()?.hosts?.first()
                            ?.let { "${it.firstName} ${it.lastName}" }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val episodeCompressedImageUrl = episode?.episodeCompressedImage ?: ""
                val episodeFile = episode?.file ?: ""
                val episodeDuration = episode?.duration ?: 0L
                // Unlike episodeHost, this joins every host of the first show with the default
                // comma separator, for example "Ann Lee, Bo Kim".
                val episodeHosts = episode?.shows?.firstOrNull()?.hosts
                    ?.joinToString { "${it?.firstName} ${it?.lastName}" } ?: ""
                val isLiked = episode?.isLiked ?: false

                // The bundle carries only what the sheet header shows plus the caller's name;
                // every other field reaches the sheet through the listener's constructor.
                val bundle = Bundle().apply {
                    putString("fragment_name", "SavedEpisodesFragment")
                    putString("episode_image_url", episodeImageUrl)
                    putString("episode_title", episodeTitle)
                    putString("episode_sub_title", episodeHost)
                }

                (ListenerMoreActionsBottomSheetFragment(
                    SavedEpisodesFragmentMoreActionsListener(
                        savedEpisodesFragment, position, showId, showSlug, episodeId, episodeSlug,
                        episodeImageUrl, episodeCompressedImageUrl, episodeTitle, episodeDescription,
                        episodeFile, episodeDuration, episodeHosts,
                        isLiked, episodePublishedDate
                    )
                ).apply {
                    // Arguments are attached before show so the sheet has them when it is created.
                    arguments = bundle
                }).show(
                    savedEpisodesFragment.childFragmentManager,
                    "more_actions_bottom_dialog_fragment"
                )
            }

            clItem.setOnClickListener {
                // When no listener is set on the base adapter, the safe call makes a row tap do
                // nothing.
                listener?.invoke(it, items[position], position)
            }
        }
    }
}
