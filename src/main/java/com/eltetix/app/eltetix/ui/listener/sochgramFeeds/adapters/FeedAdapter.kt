/*
 * Binds a list of sochgram feed entries to video cells in a RecyclerView. Each cell holds an
 * InstaLikePlayerView fed with the entry's clipped MP4 URL, along with creator, title, duration,
 * likes and save state. Binding reads the entry from dataList. The detail, save, share and like
 * handlers instead read ids, slugs and media from the fragment's own sochgramResponse list at the
 * same position, and they send like and save changes to the fragment's view model. Like and save
 * taps update the bound entry and the icons at once rather than after a reply, and both require a
 * logged-in user, otherwise the fragment shows its login error.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllSochgramListResponse
import com.eltetix.app.eltetix.ui.listener.adapters.SavedSochgramListAdapter
import com.eltetix.app.eltetix.ui.listener.dashboard.SochgramsFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.SochgramsFragmentDirections
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.holders.FeedViewHolder
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.player.InstaLikePlayerView
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setGlideImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import java.util.concurrent.TimeUnit

/**
 * The whole adapter is limited to API 26 and above; the fragment supplies the context, navigation,
 * strings and view model used by every handler.
 */
@RequiresApi(Build.VERSION_CODES.O)
class FeedAdapter(val dataList: ArrayList<AllSochgramListResponse.Result>, val sochgramFragment: SochgramsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One mute flag for the whole adapter, shared by all cells rather than kept per holder; only
     * the speaker button handler reads and flips it.
     */
    var isMuted = true
    /**
     * Looks up every child view once when the cell is inflated, so each bind reuses these
     * references; customPlayerView overrides the player view declared by FeedViewHolder.
     */
    class VideoFeedViewHolder(itemView: View) : FeedViewHolder(itemView) {
        override val customPlayerView: InstaLikePlayerView = itemView.findViewById(R.id.feedPlayerView)
        val tvHashtag= itemView.findViewById<TextView>(R.id.tv_hashtag)

        val ivSochgramCreatorProfilePic = itemView.findViewById<ImageView>(R.id.iv_sochgram_creator_profile_pic)
        val tvUserNameInitials = itemView.findViewById<TextView>(R.id.tv_user_name_initials)

        val tvPostedBy = itemView.findViewById<TextView>(R.id.tv_posted_by)
        val tvEpisodeTitle = itemView.findViewById<TextView>(R.id.tv_episode_title)
        val tvTotalLikes= itemView.findViewById<TextView>(R.id.tv_total_likes)
        val ivSochPlaceholder = itemView.findViewById<ImageView>(R.id.iv_soch_placeholder)
        val ivLikeSochgram = itemView.findViewById<ImageView>(R.id.iv_like_sochgram)
        val ivSaveSochgram = itemView.findViewById<ImageView>(R.id.iv_save_sochgram)
        val ivShare = itemView.findViewById<ImageView>(R.id.iv_share)
        val clSochgramDetailContainer = itemView.findViewById<ConstraintLayout>(R.id.cl_sochgram_detail_container)
        val ivSpeakerOnOff = itemView.findViewById<ImageView>(R.id.iv_speaker_on_off)
        val ivHeart = itemView.findViewById<ImageView>(R.id.iv_heart)
        val llTotalLikes = itemView.findViewById<LinearLayout>(R.id.ll_total_likes)

    }

    /**
     * Only one cell type exists, so viewType is ignored and every cell is inflated from
     * item_sochgram without attaching to the parent, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VideoFeedViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_sochgram, parent, false)
            )

    }

    /**
     * Both branches yield dataList.size; an empty list gives 0, so onBindViewHolder never runs
     * against an empty list.
     */
    override fun getItemCount(): Int = if (dataList.isEmpty()) {
        0
    } else {
        dataList.size
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds for cells from onCreateViewHolder, which only ever creates
        // VideoFeedViewHolder.
        holder as VideoFeedViewHolder
        val item = dataList[position]
        try {
            // Clears whatever image the previously bound entry left on this recycled cell before
            // Glide loads the new one.
            holder.ivSochPlaceholder.background = null
            holder.ivSochPlaceholder.setImageDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When categories is null or empty, the safe calls yield null and the text reads "#null".
        holder.tvHashtag.text = "#${item?.categories?.firstOrNull()?.name}"

        // Each cell's player view gets its own id at runtime.
        holder.customPlayerView.id = View.generateViewId()

        // Wrap the position into the list's range.
        val actualPosition: Int = position % dataList.size
        // Because getItemCount equals dataList.size, position is already in range and
        // actualPosition equals it; for example size 5 and position 3 give 3.
        val url: String = dataList[actualPosition].clippedMp4

        holder.customPlayerView.setVideoUri(Uri.parse(url))
        holder.ivSochPlaceholder.setGlideImage(
            item.sochgramImage,
            sochgramFragment.requireContext()
        )

        holder.ivSpeakerOnOff.setOnClickListener {
            if (isMuted) {
                holder.customPlayerView.player?.volume = 0f
                holder.ivSpeakerOnOff.setImageResource(R.drawable.ic_mute)
                isMuted = false
            } else {
                holder.customPlayerView.player?.volume = 1f
                holder.ivSpeakerOnOff.setImageResource(R.drawable.ic_unmute)
                isMuted = true
            }
        }

        // A non-blank profile image URL shows the circular avatar; otherwise initials built from
        // first and last name, with missing names passed as empty strings, take its place.
        if (item.user.profile?.profileImage != null && item.user?.profile?.profileImage?.isNotBlank() == true) {
            holder.ivSochgramCreatorProfilePic.setGlideCircularImage(item.user?.profile?.profileImage)
            holder.ivSochgramCreatorProfilePic.show()
            holder.tvUserNameInitials.invisible()
        } else {
            holder.tvUserNameInitials.text =
                AppUtils.getNameInitials(item.user?.firstName ?: "", item.user?.lastName ?: "")
            holder.tvUserNameInitials.show()
            holder.ivSochgramCreatorProfilePic.invisible()
        }
        holder.tvHashtag.text ="#${item.categories?.firstOrNull()?.name}"
        // Duration is in seconds and is split into whole minutes and leftover seconds: 125 gives
        // minutes 2 and seconds 5, formatted as "02:05".
        val duration = item.duration
        val minutes = TimeUnit.SECONDS.toMinutes(duration)
        val seconds = item.duration - TimeUnit.MINUTES.toSeconds(
            minutes
        )
        val minAsTime = String.format("%02d:%02d", minutes, seconds)
        holder.tvPostedBy.text =
            "By ${item.user?.firstName} ${item.user?.lastName} | $minAsTime min"

        holder.tvEpisodeTitle.text = item.title
        holder.tvTotalLikes.text = "${item.totalLikes}"

        //Initiate animation by loading it to a Animation object.
        val zoomInAnimation =
            AnimationUtils.loadAnimation(sochgramFragment.requireContext(), R.anim.zoom_in)
        val zoomOutAnimation =
            AnimationUtils.loadAnimation(sochgramFragment.requireContext(), R.anim.zoom_out)

        holder.ivSochPlaceholder.setOnClickListener(object : SavedSochgramListAdapter.DoubleClickListener() {
            override fun onDoubleTap(view: View?) {
            }
        })

        // The like icon and tint are set from the stored flag on every bind, since a recycled cell
        // may still show the previous entry's state.
        if (item.isLiked) {
            holder.ivLikeSochgram.setImageDrawable(
                ContextCompat.getDrawable(holder.ivLikeSochgram.context, R.drawable.ic_favorite)
            )
            holder.ivLikeSochgram.setColorFilter(
                ContextCompat.getColor(
                    holder.ivLikeSochgram.context,
                    R.color.venetian_red
                )
            )

        } else {
            holder.ivLikeSochgram.setImageDrawable(
                ContextCompat.getDrawable(holder.ivLikeSochgram.context, R.drawable.ic_favorite_border)
            )
            holder.ivLikeSochgram.setColorFilter(
                ContextCompat.getColor(
                    holder.ivLikeSochgram.context,
                    R.color.grey_800
                )
            )

        }

        // The bookmark icon is likewise reset from isSaved on every bind for the same recycling
        // reason.
        if (item.isSaved) {
            holder.ivSaveSochgram.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.ivSaveSochgram.context,
                    R.drawable.ic_bookmark
                )
            )
            holder.ivSaveSochgram.setColorFilter(
                ContextCompat.getColor(
                    holder.ivSaveSochgram.context,
                    R.color.colorAccent
                )
            )
        } else {
            holder.ivSaveSochgram.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.ivSaveSochgram.context,
                    R.drawable.ic_bookmark_border
                )
            )
            holder.ivSaveSochgram.setColorFilter(
                ContextCompat.getColor(
                    holder.ivSaveSochgram.context,
                    R.color.grey_800
                )
            )
        }

        // The slug is read from the fragment's sochgramResponse at the position captured when this
        // cell was bound; a null slug shows a toast instead of navigating.
        holder.clSochgramDetailContainer.setOnClickListener {
            val slug = sochgramFragment.sochgramResponse[position].show.slug
            if(slug != null) {
                sochgramFragment.navigate(
                    SochgramsFragmentDirections.actionSochgramsFragmentToShowAllEpisodeListFragment(
                        slug,
                        null,
                        null,
                        false
                    )
                )
            } else {
                sochgramFragment.requireContext().showToast(sochgramFragment.getString(R.string.sochgram_is_not_linked_with_any_shows))
            }
        }

        // Sends the unsave or save request for the entry's id, then flips item.isSaved and redraws
        // the bookmark straight away, so the next tap takes the other branch; logged-out users
        // only get the login error and nothing changes.
        holder.ivSaveSochgram.setOnClickListener {

            if (AppUtils.isUserLoggedIn(holder.ivSaveSochgram.context)) {
                if (item.isSaved) {
                    sochgramFragment.mViewModel.unsavedSochgram(sochgramFragment.sochgramResponse[position].id)
                    item.isSaved = false
                    holder.ivSaveSochgram.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.ivSaveSochgram.context,
                            R.drawable.ic_bookmark_border
                        )
                    )
                    holder.ivSaveSochgram.setColorFilter(
                        ContextCompat.getColor(
                            holder.ivSaveSochgram.context,
                            R.color.grey_800
                        )
                    )
                } else {
                    sochgramFragment.mViewModel.saveSochgram(sochgramFragment.sochgramResponse[position].id)
                    item.isSaved = true
                    holder.ivSaveSochgram.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.ivSaveSochgram.context,
                            R.drawable.ic_bookmark
                        )
                    )
                    holder.ivSaveSochgram.setColorFilter(
                        ContextCompat.getColor(
                            holder.ivSaveSochgram.context,
                            R.color.colorAccent
                        )
                    )
                }
            } else {
                sochgramFragment.showLoginError()
            }
        }

        holder.ivShare.setOnClickListener {
            // The share text is built from the hashtag currently shown in the cell, and the clip
            // is handed to AppUtils.downloadAndShareFile under the entry title plus ".mp4", so a
            // title Focus gives Focus.mp4.
            val hashTag = holder.tvHashtag.text.toString()
            val description = AppUtils.getSochgramShareDescription(hashTag)

            AppUtils.downloadAndShareFile(
                sochgramFragment.requireContext(), sochgramFragment.sochgramResponse[position].clippedMp4,
                "${sochgramFragment.sochgramResponse[position].title}.mp4",
                description,
                true
            )
        }

        // The like toggle listens on the whole likes row, not the heart icon alone; it sends the
        // request, then adjusts the local flag and count, so 10 likes becomes 11 on like and back
        // to 10 on unlike, and redraws the icon.
        holder.llTotalLikes.setOnClickListener {
            if (AppUtils.isUserLoggedIn(holder.ivLikeSochgram.context)) {
                if (item.isLiked) {
                    sochgramFragment.mViewModel.unLikeSochgram(sochgramFragment.sochgramResponse[position].id)
                    item.isLiked = false
                    item.totalLikes = item.totalLikes.minus(1)
                    holder.tvTotalLikes.text = item.totalLikes.toString()
                    holder.ivLikeSochgram.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.ivLikeSochgram.context,
                            R.drawable.ic_favorite_border
                        )
                    )
                    holder.ivLikeSochgram.setColorFilter(
                        ContextCompat.getColor(
                            holder.ivLikeSochgram.context,
                            R.color.grey_800
                        )
                    )
                } else {
                    sochgramFragment.mViewModel.likeSochgram(sochgramFragment.sochgramResponse[position].id)
                    item.isLiked = true
                    item.totalLikes = item.totalLikes.plus(1)
                    holder.tvTotalLikes.text = item.totalLikes.toString()
                    holder.ivLikeSochgram.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.ivLikeSochgram.context,
                            R.drawable.ic_favorite
                        )
                    )
                    holder.ivLikeSochgram.setColorFilter(
                        ContextCompat.getColor(
                            holder.ivLikeSochgram.context,
                            R.color.venetian_red
                        )
                    )
                    // Only the like branch plays the zoom animations, on the overlay heart and on
                    // the like icon.
                    holder.ivHeart.startAnimation(zoomInAnimation)
                    holder.ivHeart.startAnimation(zoomOutAnimation)
                    holder.ivLikeSochgram.startAnimation(zoomInAnimation)
                }
            } else {
                sochgramFragment.showLoginError()
            }
        }
    }


}
