/*
 * Binds the user's playlists into RecyclerView rows on top of the base adapter, which supplies the
 * items and the optional click listener. The user's full name is read once, at construction, and
 * is the subtitle on every row. Each bind shows either a circular cover or text initials, and
 * passes delete, edit and more-actions taps back to the owning fragment by row position.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.content.Context
import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ListenerPlaylistResponse
import com.eltetix.app.eltetix.databinding.ItemPlaylistBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.mysoch.MyPlaylistFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.show

class MyPlaylistAdapter(val myPlaylistFragment: MyPlaylistFragment) :
    BaseRecyclerViewAdapter<ListenerPlaylistResponse.Result, ItemPlaylistBinding>() {

    var fullName = ""

    init {
        // Runs at construction through requireContext(), so the fragment must already be attached.
        // The template turns the nullable preference into a plain String.
        fullName = "${
            myPlaylistFragment.requireContext()
                .getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                .getString("full_name", "")
        }"
    }

    override fun getLayout(): Int {
        return R.layout.item_playlist
    }

    override fun bindItems(holder: BaseViewHolder<ItemPlaylistBinding>, position: Int) {

        val binding = holder.binding

        // The default thumbnail is set on every bind, so a recycled row never keeps the previous
        // playlist's picture.
        binding.ivPlaylistImage.setImageResource(R.drawable.my_playlist_thumb)

        binding.tvTitle.text = items[position]?.playlistName
        binding.tvSubtitle.text = fullName

        // Exactly one of image or initials is shown; invisible rather than gone keeps the hidden
        // view's space in the layout.
        if (!items[position]?.playlistImage.isNullOrBlank()) {
            with(binding.ivPlaylistImage) {
                setGlideCircularImage(items[position]?.playlistImage)
                show()
            }
            binding.tvPlaylistInitials.invisible()
        } else {
            with(binding.tvPlaylistInitials) {
                text = AppUtils.getNameInitials(items[position]?.playlistName ?: "", "")
                show()
            }
            binding.ivPlaylistImage.invisible()
        }


        with(binding.clItem) {
            setOnClickListener { listener?.invoke(this, items[position], position) }
        }

        with(binding.ivDeletePlaylist) {
            setOnClickListener {
                AppUtils.showCustomAlertDialogBox(
                    context = context!!,
                    message = context.getString(R.string.dialog_title_to_delete)
                ) {
                    // This runs only after the user confirms in the dialog.
                    myPlaylistFragment.deletePlayList(position)
                }
            }
        }

        // Edit and delete stay hidden, so the more-actions menu is the only visible way to reach
        // these actions.
        with(binding.ivEditPlaylist) {
            visibility = View.GONE
        }
        binding.ivDeletePlaylist.visibility = View.GONE

        with(binding.ivEditPlaylist) {
            setOnClickListener {
                myPlaylistFragment.editPlayList(position)
            }
        }

        with(binding.ivMenuPlaylist) {
            show()

            setOnClickListener {
                myPlaylistFragment.moreActions(position)
            }
        }



    }

}
