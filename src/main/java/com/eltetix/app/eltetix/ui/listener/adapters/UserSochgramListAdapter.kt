/*
 * Fills each row of a saved sochgram list from a list of draft results, using the signed-in user's
 * stored profile for the creator picture, initials and byline, and the item itself for hashtag,
 * title, length and thumbnail. The share, save and likes views are hidden on every row. The
 * adapter keeps a reference to the hosting fragment and forwards speaker taps and more-action taps
 * to it. One mute flag on the adapter is shared by all rows.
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

class UserSochgramListAdapter(
    val savedSochgramListFragment: SavedSochgramListFragment,
) : BaseRecyclerViewAdapter<DraftUserSochgramResponse.Result, ItemSochgramBinding>() {

    /**
     * Starts true. Each speaker tap passes the current value to muteUnMutePlayer and then flips
     * it, so the first tap sends true and shows ic_mute.
     */
    var isMuted = true
    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemSochgramBinding>, position: Int) {
        val binding = holder.binding
        binding.ivMoreAction.show()

        val profilePic =
            AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.profileImage
        // A null or blank image URL falls back to initials built from first and last name, each
        // turned into an empty string when missing. The unused view is made invisible rather than
        // gone, so it keeps its space in the layout.
        if (!profilePic.isNullOrBlank()) {
            binding.ivSochgramCreatorProfilePic.setGlideCircularImage(profilePic)
            binding.ivSochgramCreatorProfilePic.show()
            binding.tvUserNameInitials.invisible()
        } else {
            val firstName = AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.firstName.orEmpty()
            val lastName =  AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.lastName.orEmpty()
            binding.tvUserNameInitials.text =
                AppUtils.getNameInitials(
                    firstName,
                    lastName
                )
            binding.tvUserNameInitials.show()
            binding.ivSochgramCreatorProfilePic.invisible()
        }
        // Only the first category's name becomes the hashtag.
        binding.tvHashtag.text="#${items[position]?.categories?.firstOrNull()?.name}"
        // Despite the names, hours holds whole minutes of the duration in seconds and minutes
        // holds the leftover seconds. For example, a duration of 125 gives 2 and 5, formatted as
        // "02:05".
        val hours = TimeUnit.SECONDS.toMinutes(items[position]?.duration?: 0)
        val minutes= items[position]?.duration?.minus(TimeUnit.MINUTES.toSeconds(hours))
        val duration= String.format("%02d:%02d", hours, minutes)
        binding.tvPostedBy.text="By " + AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.firstName +" "+
                AppUtils.getUserPreference(savedSochgramListFragment.requireContext())?.payload?.lastName+ " | " + duration+" min"
        binding.tvEpisodeTitle.text=items[position]?.title
        binding.tvTotalLikes.text="0"
        binding.ivShare.visibility = View.GONE
        binding.ivSaveSochgram.visibility = View.GONE
        binding.llTotalLikes.visibility= View.GONE
        binding.ivSochPlaceholder.setGlideImage(items[position]?.sochgramImage,savedSochgramListFragment.requireContext())
        binding.ivSpeakerOnOff.setOnClickListener {
            if (isMuted) {
                savedSochgramListFragment.muteUnMutePlayer(isMuted)
                binding.ivSpeakerOnOff.setImageResource(R.drawable.ic_mute)
                isMuted = false
            } else {
                savedSochgramListFragment.muteUnMutePlayer(isMuted)
                binding.ivSpeakerOnOff.setImageResource(R.drawable.ic_unmute)
                isMuted = true
            }
        }
        // The row's position is captured when the row is bound. The clipped MP4 is shared under
        // the item's title, with a description built from the hashtag text shown in the row.
        binding.ivShare.setOnClickListener {
            AppUtils.downloadAndShareFile(
                binding.ivShare.context,
                items[position]?.clippedMp4,
                "${items[position]?.title}.mp4",
                AppUtils.getSochgramShareDescription(binding.tvHashtag.text.toString()),
                false
            )
        }
        // The fragment receives the position captured at bind time, not a position looked up when
        // the tap happens.
        binding.ivMoreAction.setOnClickListener {
            savedSochgramListFragment.moreActions(position)
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_sochgram
    }
}
