/*
 * Binds saved sochgram entries into list rows and turns taps in a row into likes, saves,
 * navigation, sharing and mute toggles. SavedSochgramListAdapter reads each item's nested sochgram
 * in bindItems, fills the row's text, images and icon states, and attaches click handlers that
 * call the owning SavedSochgramListFragment's view models, navigation and player. Likes are
 * applied optimistically: the view model call is made, then the item's isLiked and totalLikes are
 * changed in place and the row text is updated without waiting for a result. The mute flag is a
 * single field for the whole adapter, so every row reads and flips the same value.
 * DoubleClickListener turns two close single clicks on the cover image into a like gesture.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SavedSochgramListResponse
import com.eltetix.app.eltetix.databinding.ItemSochgramBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragmentDirections
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setGlideImage
import com.eltetix.app.eltetix.util.extensions.setImageResourceWithTint
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast

import java.util.concurrent.TimeUnit

/**
 * Every context, view model, navigation action and adapter lookup in the handlers goes through
 * this fragment, so rows must only be bound and tapped while it is attached; requireContext throws
 * otherwise.
 */
class SavedSochgramListAdapter(
    val savedSochgramListFragment: SavedSochgramListFragment
) : BaseRecyclerViewAdapter<SavedSochgramListResponse.Result, ItemSochgramBinding>() {

    /**
     * Starts true and flips on each speaker tap in any row; muteUnMutePlayer receives the value
     * from before the flip.
     */
    var isMuted = true

    override fun getLayout(): Int {
        return R.layout.item_sochgram
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindItems(holder: BaseViewHolder<ItemSochgramBinding>, position: Int) {
        val binding = holder.binding

        // Shows initials when the profile image is null or blank, otherwise the circular picture;
        // the other view is made invisible, so each recycled row ends up in exactly one state.
        // Initials fall back to empty strings when the first or last name is null.
        items[position]?.sochgram?.user?.profile?.profileImage.let {
            if (it == null || items.get(position)?.sochgram?.user?.profile?.profileImage.isNullOrBlank()) {
                binding.tvUserNameInitials.text = AppUtils.getNameInitials(items.get(position)?.sochgram?.user?.firstName ?: "", items.get(position)?.sochgram?.user?.lastName ?: "")
                binding.tvUserNameInitials.show()
                binding.ivSochgramCreatorProfilePic.invisible()
            } else {
                binding.ivSochgramCreatorProfilePic.setGlideCircularImage(items.get(position)?.sochgram?.user?.profile?.profileImage)
                binding.ivSochgramCreatorProfilePic.show()
                binding.tvUserNameInitials.invisible()
            }
        }

        // Only the first category is used for the tag, and this same text later feeds the share
        // description.
        binding.tvHashtag.text = "#"+items.get(position)?.sochgram?.categories?.firstOrNull()?.name

        // Duration is in seconds: for 125, mintues is 2 and seconds is 125 - 120 = 5, so time
        // reads 02:05.
        val mintues = TimeUnit.SECONDS.toMinutes(items.get(position)?.sochgram?.duration ?: 0)
        val seconds = items.get(position)?.sochgram?.duration?.minus(TimeUnit.MINUTES.toSeconds(mintues))
        val time = String.format("%02d:%02d", mintues, seconds)

        binding.tvPostedBy.text = "By ${"${items.get(position)?.sochgram?.user?.firstName} ${items.get(position)?.sochgram?.user?.lastName}"} | $time min"

        binding.tvEpisodeTitle.text = items.get(position)?.sochgram?.title
        binding.tvTotalLikes.text = items.get(position)?.sochgram?.totalLikes.toString()

        val sochgram = items.get(position)?.sochgram?.sochgramImage

        // This cover image is also the double-tap target that likes the sochgram below.
        binding.ivSochPlaceholder.setGlideImage(
            sochgram,
            savedSochgramListFragment.requireContext()
        )

        // Both animations are loaded on every bind and shared by this row's double-tap and
        // like-count handlers.
        val zoomInAnim = AnimationUtils.loadAnimation(savedSochgramListFragment.requireContext(), R.anim.zoom_in)
        val zoomOutAnim = AnimationUtils.loadAnimation(savedSochgramListFragment.requireContext(), R.anim.zoom_out)


        // A double tap only sends a like and raises the count when the item is not already liked;
        // the filled red icon and the animations play in either case.
        binding.ivSochPlaceholder.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleTap(view: View?) {
                if(items.get(position)?.sochgram?.isLiked != true){
                    items.get(position)?.sochgram?.id?.let { it1 ->
                        savedSochgramListFragment.sochgramsViewModel.likeSochgram(
                            it1
                        )
                    }
                    items.get(position)?.sochgram?.isLiked = true
                    // The count rises only when totalLikes is non-null, so 7 becomes 8 while a
                    // null count stays null.
                    items.get(position)?.sochgram?.totalLikes?.let { it1 ->
                        items.get(position)?.sochgram?.totalLikes =
                            it1 +1
                    }
                    // The count text is set here directly because the row is not rebound after the
                    // change.
                    binding.tvTotalLikes.text = items.get(position)?.sochgram?.totalLikes.toString()
                }
                binding.ivLikeSochgram.setImageResourceWithTint(
                    binding.ivLikeSochgram.context,
                    R.drawable.ic_favorite,
                    R.color.venetian_red
                )
                binding.ivLikeSochgram.startAnimation(zoomInAnim)
                binding.ivHeart.startAnimation(zoomInAnim)
                binding.ivHeart.startAnimation(zoomOutAnim)
            }
        })

        // Rows are recycled, so both branches of the like and save checks set an icon, overwriting
        // whatever a previous item left.
        if (items.get(position)?.sochgram?.isLiked == true) {
            binding.ivLikeSochgram.setImageResourceWithTint(
                binding.ivLikeSochgram.context,
                R.drawable.ic_favorite,
                R.color.venetian_red
            )
        } else {
            binding.ivLikeSochgram.setImageResourceWithTint(
                binding.ivLikeSochgram.context,
                R.drawable.ic_favorite_border,
                R.color.grey_800
            )
        }

        if (items.get(position)?.sochgram?.isSaved == true){
            binding.ivSaveSochgram.setImageResourceWithTint(
                binding.ivSaveSochgram.context,
                R.drawable.ic_bookmark,
                R.color.colorAccent
            )
        } else {
            binding.ivSaveSochgram.setImageResourceWithTint(
                binding.ivSaveSochgram.context,
                R.drawable.ic_bookmark_border,
                R.color.grey_800
            )
        }

        binding.clSochgramDetailContainer.setOnClickListener {
            // Only SAVED_FEED and USER_FEED act; any other queryType makes the tap do nothing. The
            // slug is read through the fragment's adapters rather than this adapter's own items,
            // so the lookup depends on which adapter the fragment holds for that mode.
            when(savedSochgramListFragment.args.queryType){
                "SAVED_FEED" -> {
                    if (savedSochgramListFragment.savedSochgramListAdapter?.items?.get(position)?.sochgram?.show?.slug != null) {
                        savedSochgramListFragment.savedSochgramListAdapter?.items?.get(position)?.sochgram?.show?.slug?.let { slug ->
                            savedSochgramListFragment.navigate(
                                SavedSochgramListFragmentDirections.savedSochgramListFragmentToShowAllEpisodeListFragment(
                                    slug
                                )
                            )
                        }
                    } else {
                        // With no linked show, the user gets a toast instead of navigation.
                        savedSochgramListFragment.requireContext().showToast(
                            savedSochgramListFragment.getString(R.string.sochgram_is_not_linked_with_any_shows)
                        )
                    }
                }
                "USER_FEED" -> {
                    // In this mode the item's show field itself is passed on as the slug.
                    if (savedSochgramListFragment.userSochgramListAdapter?.items?.get(position)?.show != null) {
                        savedSochgramListFragment.userSochgramListAdapter?.items?.get(position)?.show?.let { slug ->
                            savedSochgramListFragment.navigate(
                                SavedSochgramListFragmentDirections.savedSochgramListFragmentToShowAllEpisodeListFragment(
                                    slug
                                )
                            )
                        }
                    } else {
                        savedSochgramListFragment.requireContext().showToast(
                            savedSochgramListFragment.getString(R.string.sochgram_is_not_linked_with_any_shows)
                        )
                    }
                }
            }
        }

        // The icon changes only on the tapped row, while isMuted is shared, so other visible rows
        // keep their earlier speaker icons.
        binding.ivSpeakerOnOff.setOnClickListener {
            if(isMuted){
                savedSochgramListFragment.muteUnMutePlayer(isMuted)
                binding.ivSpeakerOnOff.setImageResource(R.drawable.ic_mute)
               isMuted = false
            }else{
                savedSochgramListFragment.muteUnMutePlayer(isMuted)
                binding.ivSpeakerOnOff.setImageResource(R.drawable.ic_unmute)
                isMuted = true
            }
        }

        // Tapping the like area toggles the state: a liked item is unliked and its count drops by
        // one, otherwise it is liked, its count rises by one and the double-tap animation plays.
        // Signed-out users only see the login error.
        binding.llTotalLikes.setOnClickListener {
            if (AppUtils.isUserLoggedIn(binding.ivLikeSochgram.context)) {
                if(items.get(position)?.sochgram?.isLiked == true){
                    items.get(position)?.sochgram?.id?.let { it1 ->
                        savedSochgramListFragment.sochgramsViewModel.unLikeSochgram(
                            it1
                        )
                    }
                    items.get(position)?.sochgram?.isLiked = false
                    items.get(position)?.sochgram?.totalLikes?.let { it1 ->
                        items.get(position)?.sochgram?.totalLikes =
                            it1 -1
                    }
                    binding.tvTotalLikes.text = items.get(position)?.sochgram?.totalLikes.toString()
                    binding.ivLikeSochgram.setImageResourceWithTint(
                        binding.ivLikeSochgram.context,
                        R.drawable.ic_favorite_border,
                        R.color.grey_800
                    )
                }else{
                    items.get(position)?.sochgram?.id?.let { it1 ->
                        savedSochgramListFragment.sochgramsViewModel.likeSochgram(
                            it1
                        )
                    }
                    items.get(position)?.sochgram?.isLiked = true
                    items.get(position)?.sochgram?.totalLikes?.let { it1 ->
                        items.get(position)?.sochgram?.totalLikes =
                            it1 +1
                    }
                    binding.tvTotalLikes.text = items.get(position)?.sochgram?.totalLikes.toString()
                    binding.ivLikeSochgram.setImageResourceWithTint(
                        binding.ivLikeSochgram.context,
                        R.drawable.ic_favorite,
                        R.color.venetian_red
                    )
                    binding.ivLikeSochgram.startAnimation(zoomInAnim)
                    binding.ivHeart.startAnimation(zoomInAnim)
                    binding.ivHeart.startAnimation(zoomOutAnim)
                }
            } else {
                savedSochgramListFragment.showLoginError()
            }

        }

        binding.ivSaveSochgram.setOnClickListener {
            if (AppUtils.isUserLoggedIn(binding.ivSaveSochgram.context)) {
                // Unsaving removes the row at this position from the fragment's saved adapter.
                if(items.get(position)?.sochgram?.isSaved == true){
                    items.get(position)?.sochgram?.id?.let { it1 ->
                        savedSochgramListFragment.sochgramsViewModel.unsavedSochgram(
                            it1
                        )
                    }
                    savedSochgramListFragment.savedSochgramListAdapter?.removeItem(position)
                    // When the last saved row is removed, the saved list is requested again
                    // through mViewModel.
                    if(savedSochgramListFragment.savedSochgramListAdapter?.items?.size == 0){
                        savedSochgramListFragment.mViewModel.getSavedSochgramList()
                    }
                    binding.ivSaveSochgram.setImageResourceWithTint(
                        binding.ivSaveSochgram.context,
                        R.drawable.ic_bookmark_border,
                        R.color.grey_800
                    )
                }else{
                    // Saving sends the request and swaps the icon to the filled accent bookmark.
                    items.get(position)?.sochgram?.id?.let { it1 ->
                        savedSochgramListFragment.sochgramsViewModel.saveSochgram(
                            it1
                        )
                    }
                    binding.ivSaveSochgram.setImageResourceWithTint(
                        binding.ivSaveSochgram.context,
                        R.drawable.ic_bookmark,
                        R.color.colorAccent
                    )
                }
            } else {
                savedSochgramListFragment.showLoginError()
            }
        }

        // Shares the clipped video, named after the title with an .mp4 extension, with a
        // description built from the hashtag text shown on screen.
        binding.ivShare.setOnClickListener {
            AppUtils.downloadAndShareFile(
                binding.ivShare.context,
                items.get(position)?.sochgram?.clippedMp4,
                "${items.get(position)?.sochgram?.title}.mp4",
                AppUtils.getSochgramShareDescription(binding.tvHashtag.text.toString()),
                true
            )
        }
    }

    // Calls onDoubleTap when two clicks arrive within DOUBLE_CLICK_TIME_DELTA
    abstract class DoubleClickListener : View.OnClickListener {
        /**
         * Zero means no earlier click, so the first click is compared against the epoch and never
         * counts as a double tap.
         */
        private var lastClickTime: Long = 0
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // The gap is measured from the previous click whether or not that click ended a double
            // tap, so clicks at 0, 200 and 400 ms fire onDoubleTap twice, at 200 and at 400.
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleTap(view)
            }
            lastClickTime = clickTime
        }

        abstract fun onDoubleTap(view: View?)
        companion object {
            // Clicks less than 300 ms apart count as a double tap; a gap of exactly 300 does not.
            private const val DOUBLE_CLICK_TIME_DELTA = 300 //milliseconds
        }
    }

}
