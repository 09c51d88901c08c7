/*
 * Binds each recording the presenter holds to one row and sends the row's clicks back to that
 * presenter. The adapter keeps no list of its own: the count and each item are read from the
 * presenter on every bind. The hosting fragment writes playingPosition and playingProgress and
 * then asks for rebinds, so only the row at playingPosition shows a filled bar and every other row
 * shows an empty one.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ItemOfflinePlaylistBinding
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentClickListener6
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentClickListener7
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragmentClickListener8
import com.eltetix.app.eltetix.ui.creator.audiorecorder.libs.FillSeekBar
import com.eltetix.app.eltetix.util.AppUtils

/**
 * One row per saved recording: tap to play or stop, the add icon picks it, the more icon opens its
 * actions, the bin deletes it. The playing row's bar shows how far it has played.
 */
class PlayListAdapter(val mContext: Context, val playListPresenter: PlayListPresenter<PlayListMVPView>) :
    RecyclerView.Adapter<PlayListAdapter.RecordingsViewHolder>() {
    /**
     * The row currently playing, or -1 when nothing plays. The fragment sets it on start and
     * clears it on stop.
     */
    var playingPosition = -1
    /**
     * The fraction from 0 to 1 already played. It is read only while binding the row at
     * playingPosition.
     */
    var playingProgress = 0f

    class RecordingsViewHolder(
        val binding: ItemOfflinePlaylistBinding,
        val playListPresenter: PlayListPresenter<PlayListMVPView>
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clCard.setOnClickListener(SignUpFragmentClickListener6(1, this))
            binding.ivEpisodeImage.setOnClickListener(SignUpFragmentClickListener7(1, this))
            binding.root.findViewById<View>(R.id.recording_more_action).setOnClickListener(SignUpFragmentClickListener8(1, this))
            // adapterPosition is read when the click happens, not at bind time, so a row that has
            // moved since it was bound still deletes its current item.
            binding.ivDelete.setOnClickListener { playListPresenter.deleteFileClicked(adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecordingsViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_offline_playlist, parent, false), playListPresenter
    )

    override fun getItemCount() = playListPresenter.listItemCount

    override fun onBindViewHolder(holder: RecordingsViewHolder, position: Int) = with(holder.binding) {
        val item = playListPresenter.getListItemAt(position)
        tvShowName.text = item.mName
        // mLength is divided by 1000 because formatElapsedTime takes seconds: 95000 becomes 95,
        // shown as 01:35. The time formatted from mTime follows after two spaces.
        tvEpisodeName.text =
            "${DateUtils.formatElapsedTime(item.mLength / 1000)}  ${AppUtils.convertLongToTime(item.mTime)}"
        ivEpisodeImage.setImageResource(R.drawable.ic_add_circle)
        // The add icon is hidden or shown on every bind, so a recycled row never keeps a state
        // that is out of date.
        ivEpisodeImage.visibility = if (playListPresenter.hideAddFileButton()) View.GONE else View.VISIBLE
        // Rows other than the playing one are set back to 0 explicitly, because a recycled view
        // would otherwise keep the bar of the row it last showed.
        root.findViewById<FillSeekBar>(R.id.attached_seek_bar).progress = if (position == playingPosition) playingProgress else 0f
    }
}
