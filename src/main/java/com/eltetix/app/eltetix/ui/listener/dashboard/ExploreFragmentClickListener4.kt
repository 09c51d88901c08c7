/*
 * Runs one of five click actions chosen by the id given at construction, each on the fragment cast
 * to the type that id expects. The actions open the listener profile from explore, send 2001
 * through the creator actions sheet's callback and close the sheet, go from upgrade-to-pro to plan
 * selection, or share the playing episode. Any other id toggles audio preview playback on the
 * create-sochgram screen.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import com.eltetix.app.eltetix.ui.creator.bottomsheets.CreatorMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.UpgradeToProFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment

// Click handler shared by several fragments; id selects the fragment and its action.
class ExploreFragmentClickListener4(
    private val fragment: Fragment,
    private val id: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                (fragment as ExploreFragment).redirectToListenerProfile()
            }
            1 -> {
                fragment as CreatorMoreActionsBottomSheetFragment
                // The callback receives 2001 before dismiss closes the sheet.
                fragment.position.invoke(2001)
                fragment.dismiss()
            }
            2 -> {
                val bundle = Bundle()
                (fragment as UpgradeToProFragment).findNavController()
                    .navigate(R.id.action_upgradeToProFragment_to_upgradePlanFragment, bundle)
            }
            3 -> {
                (fragment as AudioPlayerFragment).shareEpisode()
            }
            else -> {
                // The icon shows what the next tap will do: pausing shows the play icon and
                // starting shows the pause icon, so the image must change together with the player
                // state.
                if ((fragment as CreateSochgramFragment).mediaPlayer.isPlaying) {
                    val drawable = R.drawable.ic_play_circle
                    fragment.mediaPlayer.pause()
                    (fragment.mViewBinding as FragmentCreateSochgramBinding).ivAudioPlayPause.setImageResource(
                        drawable
                    )
                } else {
                    val drawable = R.drawable.ic_pause_circle
                    fragment.mediaPlayer.start()
                    (fragment.mViewBinding as FragmentCreateSochgramBinding).ivAudioPlayPause.setImageResource(
                        drawable
                    )
                }
            }
        }
    }
}
