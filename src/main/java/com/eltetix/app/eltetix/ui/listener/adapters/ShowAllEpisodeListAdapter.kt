/*
 * Adapter for a show's episode list that fills each row and reacts to taps on it. bindItems writes
 * the image, title, HTML description and a "date • mm:ss min" line for each episode. It flips the
 * like state on the item and sends the change to the host fragment's view model. It also builds
 * the more-actions bottom sheet from the tapped episode. It leans on the fragment's view models,
 * view binding, adapter reference and childFragmentManager, so it must only be bound while that
 * fragment is attached.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse
import com.eltetix.app.eltetix.databinding.ItemShowEpisodeBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListMoreActionsListener
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import java.util.concurrent.TimeUnit

/**
 * When checkCreateSochgramClick is true, the favorite and more-actions icons are hidden, which
 * leaves the row click as the only action.
 */
class ShowAllEpisodeListAdapter(
    val showAllEpisodeListFragment: ShowAllEpisodeListFragment, val checkCreateSochgramClick: Boolean
) : BaseRecyclerViewAdapter<ShowAllEpisodeListResponse.Result, ItemShowEpisodeBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_show_episode
    }

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemShowEpisodeBinding>, position: Int) {
        val binding = holder.binding
        binding.ivEpisodeImage.setGlideRoundedImage(items[position]?.episodeImage, items[position]?.episodeCompressedImage)
        binding.tvTitle.text = items[position]?.name
        binding.tvDescription.text = Html.fromHtml(items[position]?.description.orEmpty())
        // The duration is converted below as seconds, so it must hold a count of seconds; a
        // missing item or duration gives 0, shown as 00:00.
        val durationInMillis = items[position]?.duration ?: 0L
        val minutes = TimeUnit.SECONDS.toMinutes(durationInMillis)
        // This is the remainder after whole minutes. For example, 754 gives 12 minutes and 754 -
        // 720 = 34 seconds, shown as "12:34 min".
        val seconds = durationInMillis - TimeUnit.MINUTES.toSeconds(minutes)
        // Falls back to the creation date when no publish date is set
        binding.tvCreatedDateDuration.text =
            AppUtils.changeDateFormat(items[position]?.publishDate.takeIf { !it.isNullOrEmpty() } ?: items[position]?.createdAt, "MMM dd, yyyy", "yyyy-MM-dd") + " • " + String.format(
                "%02d:%02d",
                minutes,
                seconds
            ) + " min"

        if (checkCreateSochgramClick) {
            binding.ivFavorite.visibility = View.GONE
            binding.ivMoreActions.visibility = View.GONE
        }

        // A null or false isLiked shows the outlined icon in dark_silver; only true shows the
        // filled icon in colorAccent.
        if (items[position]?.isLiked == true) {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
            binding.ivFavorite.setColorFilter(ContextCompat.getColor(binding.ivFavorite.context, R.color.colorAccent))
        } else {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite_border)
            binding.ivFavorite.setColorFilter(ContextCompat.getColor(binding.ivFavorite.context, R.color.dark_silver))
        }

        // This forwards the view, the item and the position from bind time to the listener set on
        // the base adapter. Nothing happens if no listener is set.
        binding.clItem.setOnClickListener {
            listener?.invoke(it, items[position], position)
        }

        binding.ivFavorite.setOnClickListener {
            if (AppUtils.isUserLoggedIn(binding.ivFavorite.context)) {
                // The local flag is flipped before the view model call, so the icon changes at
                // once. An item without an id sends an empty string to the view model.
                if (items[position]?.isLiked == true) {
                    items[position]?.isLiked = false
                    showAllEpisodeListFragment.myPlaylistEpisodesViewModel.unLikeEpisode(items[position]?.id ?: "")
                } else {
                    items[position]?.isLiked = true
                    showAllEpisodeListFragment.myPlaylistEpisodesViewModel.likeEpisode(items[position]?.id ?: "")
                }
                // Rebinding this row makes the block at the top redraw the icon and tint from the
                // new isLiked value.
                notifyItemChanged(position)
            } else {
                // Guests only get the login message through showSnackbarAndRedirectToSign, and
                // isLiked stays unchanged.
                showAllEpisodeListFragment.mViewBinding.rootLayout.showSnackbarAndRedirectToSign(
                    showAllEpisodeListFragment.requireContext(), showAllEpisodeListFragment.getString(R.string.message_please_login)
                )
            }
        }

        binding.ivMoreActions.setOnClickListener {
            // The tapped row index is stored on savedEpisodesViewModel before the sheet opens.
            showAllEpisodeListFragment.savedEpisodesViewModel.itemPosition = position
            // The episode is read through the fragment's adapter reference. If that reference is
            // null, every field below falls back to an empty string, 0 or false.
            val episode = showAllEpisodeListFragment.showAllEpisodeListAdapter?.items?.get(position)
            // This value comes from createdAt, not publishDate, and is passed to the sheet as
            // createdAt.
            val publishDate = episode?.createdAt
            val show = episode?.shows?.firstOrNull()
            // All hosts of the first show are joined with the default ", " separator; two hosts
            // give "First Last, First Last".
            val showHost = show?.hosts?.joinToString(transform = { "${it.firstName} ${it.lastName}" }).orEmpty()
            val showId = show?.id.orEmpty()
            val showSlug = show?.slug.orEmpty()
            val episodeId = episode?.id.orEmpty()
            val episodeSlug = episode?.slug.orEmpty()
            val description = episode?.description.orEmpty()
            val episodeImageUrl = episode?.episodeImage.orEmpty()
            val episodeCompressedImage = episode?.episodeCompressedImage.orEmpty()
            val episodeTitle = episode?.name.orEmpty()
            val episodeFile = episode?.file.orEmpty()
            val episodeDuration = episode?.duration ?: 0L
            // The subtitle uses only the first host of the first show. It is empty when there are
            // no shows or the first show has no hosts.
            val subTitle = if (episode?.shows.isNullOrEmpty()) {
                ""
            } else if (episode?.shows?.first()?.hosts.isNullOrEmpty()) {
                ""
            } else {
                episode?.shows?.first()?.hosts?.first()?.let {
                    "${it.firstName} ${it.lastName}"
                }
            }
            val isLiked = episode?.isLiked ?: false
            // These arguments carry the name of the calling screen and the image, title and
            // subtitle for the bottom sheet.
            val bundle = bundleOf(
                "fragment_name" to "ShowAllEpisodesFragment",
                "episode_image_url" to episodeImageUrl,
                "episode_title" to episodeTitle,
                "episode_sub_title" to subTitle
            )
            // The sheet is shown in the fragment's childFragmentManager, so it is tied to that
            // fragment's lifecycle.
            ListenerMoreActionsBottomSheetFragment(
                ShowAllEpisodeListMoreActionsListener(
                    showId = showId,
                    showSlug = showSlug,
                    episodeId = episodeId,
                    episodeSlug = episodeSlug,
                    episodeImageUrl = episodeImageUrl,
                    episodeCompressedImageUrl = episodeCompressedImage,
                    episodeTitle = episodeTitle,
                    episodeDescription = description,
                    episodeUrl = episodeFile,
                    episodeDuration = episodeDuration,
                    hostNames = showHost,
                    isLikedEpisode = isLiked,
                    createdAt = publishDate.orEmpty(),
                    fragment = showAllEpisodeListFragment
                )
            ).apply {
                arguments = bundle
            }.show(
                /* manager = */ showAllEpisodeListFragment.childFragmentManager,
                /* tag = */ "more_actions_bottom_dialog_fragment"
            )
        }
    }
}
