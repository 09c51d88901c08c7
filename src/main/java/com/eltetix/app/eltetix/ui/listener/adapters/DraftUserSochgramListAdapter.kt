/*
 * Binds sochgram entries into cards where the creator avatar or initials and the "By" line come
 * from the stored user preference, while hashtag, title, duration and cover image come from each
 * item. Taps on speaker, likes and the more button go back to the owning
 * SavedSochgramListFragment, and the more button is keyed by adapter position. The isMuted field
 * is shared by every row, so a toggle on one card changes the state the next card's toggle starts
 * from. Save, share and likes views are hidden on these cards.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import android.view.View

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.databinding.ItemSochgramBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setGlideImage
import com.eltetix.app.eltetix.util.extensions.show

import java.util.concurrent.TimeUnit

class DraftUserSochgramListAdapter(
    val savedSochgramListFragment: SavedSochgramListFragment
) :
    BaseRecyclerViewAdapter<DraftUserSochgramResponse.Result, ItemSochgramBinding>() {
    override fun getLayout() = R.layout.item_sochgram
    /**
     * Adapter-wide mute state that starts true; every row's speaker button reads and flips this
     * single value.
     */
    var isMuted = true

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemSochgramBinding>, position: Int) {
        with(holder.binding) {
            ivMoreAction.show()
            val profileUrl =
                AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.profileImage
            val profileImage =
                AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.profileImage
            // Initials are shown when the stored profile image is null or blank; otherwise the
            // image loads as a circle, and each branch hides the other view.
            if (profileImage == null || AppUtils.getUserPreference(
                    savedSochgramListFragment.requireContext()
                )?.payload?.profileImage.isNullOrBlank()
            ) {
                // A missing first or last name becomes an empty string before initials are built.
                tvUserNameInitials.text = AppUtils.getNameInitials(
                    AppUtils.getUserPreference(
                        savedSochgramListFragment.requireContext()
                    )?.payload?.firstName ?: "",
                    AppUtils.getUserPreference(
                        savedSochgramListFragment.requireContext()
                    )?.payload?.lastName ?: ""
                )
                tvUserNameInitials.show()
                ivSochgramCreatorProfilePic.invisible()
            } else {
                ivSochgramCreatorProfilePic.setGlideCircularImage(
                    AppUtils.getUserPreference(
                        savedSochgramListFragment.requireContext()
                    )?.payload?.profileImage
                )
                ivSochgramCreatorProfilePic.show()
                tvUserNameInitials.invisible()
            }
            // Only the first category's name is used for the hashtag.
            tvHashtag.text = StringBuilder().apply {
                append("#", items[position]?.categories?.firstOrNull()?.name)
            }

            // Splits the duration in seconds into whole minutes and leftover seconds: 150 gives 2,
            // then 150 - 120 = 30, formatted as "02:30".
            val hours = TimeUnit.SECONDS.toMinutes(items[position]?.duration ?: 0)
            val minutes = items[position]?.duration?.minus(TimeUnit.MINUTES.toSeconds(hours))
            val totalMinutes = String.format("%02d:%02d", hours, minutes)
            // Builds text like "By <first> <last> | 02:30 min" from the preference names, adding a
            // separator after each part.
            tvPostedBy.text = StringBuilder().apply {
                append("By ")
                append(
                    AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.firstName,
                    " "
                )
                append(
                    AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.lastName,
                    " | "
                )
                append(totalMinutes, " min")
            }
            tvEpisodeTitle.text = items[position]?.title
            // The like count is fixed at zero here, and the save, share and likes views are set to
            // GONE just below.
            tvTotalLikes.text = "0"
            ivSochPlaceholder.setGlideImage(
                items[position]?.sochgramImage,
                savedSochgramListFragment.requireContext()
            )
            ivSaveSochgram.visibility = View.GONE
            ivShare.visibility = View.GONE
            llTotalLikes.visibility = View.GONE
            // The current state goes to the fragment before it is flipped: the first tap sends
            // true and shows the mute icon, and the next tap sends false and shows the unmute
            // icon.
            ivSpeakerOnOff.setOnClickListener {
                if (isMuted) {
                    savedSochgramListFragment.muteUnMutePlayer(isMuted)
                    ivSpeakerOnOff.setImageResource(R.drawable.ic_mute)
                    isMuted = false
                } else {
                    savedSochgramListFragment.muteUnMutePlayer(isMuted)
                    ivSpeakerOnOff.setImageResource(R.drawable.ic_unmute)
                    isMuted = true
                }
            }

            // Reacts only when the user is not logged in, by asking the fragment to show its login
            // error.
            llTotalLikes.setOnClickListener {
                if (!AppUtils.isUserLoggedIn(ivLikeSochgram.context)) {
                    savedSochgramListFragment.showLoginError()
                }
            }
            // Shares the item's clipped MP4 under a file name made from its title, with a
            // description built from the hashtag text shown on this card.
            ivShare.setOnClickListener {
                val url = items[position]?.clippedMp4
                AppUtils.downloadAndShareFile(
                    ivShare.context, url, "${items[position]?.title}.mp4",
                    AppUtils.getSochgramShareDescription(tvHashtag.text.toString()), false
                )
            }
            // Passes the position captured when the row was bound, so the fragment can find the
            // item for its action menu.
            ivMoreAction.setOnClickListener {
                savedSochgramListFragment.moreActions(position)
            }
        }
    }
}
