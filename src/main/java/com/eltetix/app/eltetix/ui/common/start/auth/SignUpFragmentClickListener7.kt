/*
 * classId 0 opens the terms URL, 1 sends a recording row's add-file tap to the presenter, 2 leaves
 * the channel detail screen, and any other value opens gender selection on profile editing.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.view.View
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListAdapter
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.util.extensions.openInBrowser

class SignUpFragmentClickListener7(
    private val classId: Int, private val captured: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId){
            0 -> (captured as SignUpFragment).run {
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // URL comes from string resources.
                openInBrowser(requireContext(), getString(R.string.terms_condition_url))
            }
            1 -> (captured as PlayListAdapter.RecordingsViewHolder).run {
                // As with the play tap, the position is taken at click time, not from a stored
                // value.
                playListPresenter.onListAddFileItemClick(adapterPosition)
            }
            2 -> (captured as ChannelDetailFragment).findNavController().popBackStack()
            else -> (captured as ListenerEditProfileFragment).selectGender()
        }

    }
}
