/*
 * Opens the next screen or a bottom sheet for whichever fragment this listener was built for, with
 * classId picking the case and the fragment cast to match. Cases 0 and 1 navigate through a
 * Navigation action with an empty Bundle. Case 2 shows a more-actions sheet for the playing
 * episode. Every other classId shows a sheet for editing the sochgram's audio name. Each sheet
 * gets its data both as string arguments and through the listener object passed to its
 * constructor, and is shown on the fragment's childFragmentManager.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.EditAudioNameBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.MoreActionsListener
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramEditAudioNameListener
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment

// Shared click handler; classId selects which fragment's action runs.
class ExploreFragmentClickListener1 constructor(
    private val fragment: BaseFragment<*, *>,
    private val classId :Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(classId){
            // The action must be defined for the current destination, otherwise navigate throws
            // IllegalArgumentException.
            0->{
                (fragment as ExploreFragment).findNavController()
                    .navigate(R.id.action_exploreFragment_to_popularCategoriesFragment, Bundle())
            }
            1->{
                (fragment as SochgramsFragment).findNavController().navigate(R.id.action_sochgramsFragment_to_notificationFragment,Bundle())
            }
            2->{
                (fragment as AudioPlayerFragment).let { apf ->
                    val bundle = Bundle().apply {
                        // The keys are string literals, so a renamed key here must change
                        // identically where the sheet reads its arguments.
                        putString(
                            "fragment_name", "ShowAllEpisodesFragment"
                        )
                        putString(
                            "episode_image_url", apf.args.audioImage
                        )
                        putString(
                            "episode_title", apf.args.audioName
                        )
                        putString(
                            "episode_sub_title", apf.args.hostNames
                        )
                    }

                    // The listener carries the full episode details and apf itself, while the
                    // Bundle carries only the four display strings.
                    ListenerMoreActionsBottomSheetFragment(
                        MoreActionsListener(
                            apf.args.showId,apf.args.showSlug,apf.args.episodeId,apf.args.episodeSlug,
                            apf.args.audioImage,apf.args.audioCompressImage,apf.args.audioName,apf.args.audioDescription
                            ,apf.args.audioUrl,apf.args.audioDuration,apf.args.hostNames,apf,
                        )
                    ).apply {
                        // Arguments are set on the new, unattached sheet before show adds it to
                        // the manager.
                        arguments = bundle
                    }.show(
                        apf.childFragmentManager,
                        "more_actions_bottom_dialog_fragment"
                    )
                }

            }
            else->{
                (fragment as CreateSochgramFragment).let { csf ->
                    val bundle = Bundle().apply {
                        putString(
                            "audio_name", csf.args.audioName
                        )
                    }

                    // Only the current audio name goes in the Bundle; the sheet reaches csf
                    // through the listener.
                    EditAudioNameBottomSheetFragment(
                        CreateSochgramEditAudioNameListener(
                            csf
                        )
                    ).apply {
                        arguments = bundle
                    }.show(
                        csf.childFragmentManager,
                        "edit_audio_name_bottom_dialog_fragment"
                    )
                }
            }
        }

    }
}
