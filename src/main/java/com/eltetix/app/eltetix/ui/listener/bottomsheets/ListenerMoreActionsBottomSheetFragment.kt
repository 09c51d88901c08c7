/*
 * Presents a bottom sheet of actions for one episode or playlist, together with playback speed and
 * sleep-timer choices, configured from its argument bundle and the stored player settings.
 * onCreateView inflates the data-binding layout into mViewBinding, and onViewCreated then uses
 * that binding to do four things. It hides or shows rows according to the "fragment_name"
 * argument, fills in the header, marks the stored speed and timer, and attaches click listeners.
 * Each tapped row reports a single Int code through the constructor's position callback and
 * dismisses the sheet, so the calling screen decides what every code does. The callback is the
 * sheet's only output.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * The position lambda is the sole channel back to the caller. Its default does nothing, so a sheet
 * built without an argument still shows and dismisses, but no tap has any effect outside it.
 */
@AndroidEntryPoint
class ListenerMoreActionsBottomSheetFragment(val position: (Int) -> Unit = {}) : Hilt_ListenerMoreActionsBottomSheetFragment() {

    // Assigned in onCreateView and read throughout onViewCreated. Because it is lateinit, touching
    // it before onCreateView runs throws UninitializedPropertyAccessException.
    lateinit var mViewBinding: ListenerMoreActionsBottomSheetBinding

    // The framework reads this style for the DialogFragment, and onCreateDialog reads it again
    // through the theme property.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    // Builds the dialog explicitly with the theme from getTheme, so the sheet is styled by
    // BottomSheetDialogTheme and not by the context's default theme.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to its
        // container itself. Attaching it here as well would give the view a parent before that
        // happens.
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.listener_more_actions_bottom_sheet,
            container,
            false
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            // Each branch calls hide or show only on the rows it names, and every other row keeps
            // the visibility the layout gives it. A missing bundle, a missing key or an unlisted
            // name skips the whole block, leaving every row as laid out. For example,
            // "SavedEpisodesFragment" hides the save row but leaves remove-from-saved and about
            // untouched, and it explicitly shows download.
            if (arguments?.getString("fragment_name") != null) {
                when (arguments?.getString("fragment_name")) {
                    "AboutEpisodeFragment" -> {
                        // Rows not named here, such as add to playlist, create feed, save, share
                        // and report, stay as the layout sets them.
                        tvLabelAboutEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDownload.hide()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()
                    }
                    "SavedEpisodesFragment" -> {
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelSaveToYourEpisode.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDownload.show()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()

                    }
                    "MySochgramFragment" -> {
                        // This branch leaves the delete and edit sochgram rows untouched while
                        // hiding share, report and both player blocks, so the sochgram rows and
                        // whatever else the layout shows remain.
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelAboutEpisode.hide()
                        tvLabelAddToPlaylist.hide()
                        tvLabelCreateFeed.hide()
                        tvLabelSaveToYourEpisode.hide()
                        tvLabelShare.hide()
                        tvLabelReport.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDownload.hide()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()
                    }
                    "SleepTimeEpisodeFragment" -> {
                        // This hides every action row except report and leaves clSleepTimer
                        // untouched, so the sheet is reduced to the timer block, report and any
                        // rows the layout shows by default.
                        tvLabelAboutEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelAddToPlaylist.hide()
                        tvLabelShare.hide()
                        tvLabelCreateFeed.hide()
                        tvLabelSaveToYourEpisode.hide()
                        tvLabelEditSochgram.hide()
                        clSpeedController.hide()
                        tvLabelDownload.hide()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()

                    }
                    "SpeedControlEpisodeFragment" -> {
                        // This mirrors the sleep-timer branch with the roles swapped: clSleepTimer
                        // is hidden and clSpeedController is left as laid out.
                        tvLabelAboutEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelAddToPlaylist.hide()
                        tvLabelShare.hide()
                        tvLabelCreateFeed.hide()
                        tvLabelSaveToYourEpisode.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        tvLabelDownload.hide()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()
                    }
                    "ShowAllEpisodesFragment" -> {
                        // This differs from the saved-episodes branch in one pair: it hides
                        // remove-from-saved and leaves the save row untouched, where that branch
                        // does the reverse.
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDownload.show()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()
                    }
                    "MyPlaylistEpisodesFragment" -> {
                        // This keeps remove-from-playlist untouched and hides add-to-playlist, the
                        // inverse of most other episode branches, and it shows download.
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelAddToPlaylist.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDownload.show()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()

                    }
                    "MyPlaylistFragment" -> {
                        // Among the listed names this is the only branch that shows the edit and
                        // delete playlist rows. Everything else it names is hidden, leaving report
                        // and unlisted rows as laid out.
                        tvLabelAboutEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelAddToPlaylist.hide()
                        tvLabelShare.hide()
                        tvLabelCreateFeed.hide()
                        tvLabelSaveToYourEpisode.hide()
                        tvLabelEditSochgram.hide()
                        clSleepTimer.hide()
                        tvLabelDownload.hide()
                        tvLabelEditPlaylist.show()
                        tvLabelDeletePlaylist.show()
                        clSpeedController.hide()

                    }
                    "LikedEpisodesFragment" -> {
                        // Download is neither shown nor hidden here, so its visibility comes from
                        // the layout. Add to playlist, save, share and report are also left
                        // untouched.
                        tvLabelRemoveFromSaveEpisode.hide()
                        tvLabelRemoveFromPlaylist.hide()
                        tvLabelDeleteSochgram.hide()
                        clSleepTimer.hide()
                        clSpeedController.hide()
                        tvLabelDeleteSochgram.hide()
                        tvLabelEditSochgram.hide()
                        tvLabelAboutEpisode.hide()
                        tvLabelCreateFeed.hide()
                        tvLabelEditPlaylist.hide()
                        tvLabelDeletePlaylist.hide()
                    }

                }
            }
            // With a URL the image is loaded through setGlideRoundedImage. Without one the view is
            // hidden, so the header does not keep an empty image slot.
            if (arguments?.getString("episode_image_url") != null) {
                ivEpisodeImage.setGlideRoundedImage(arguments?.getString("episode_image_url"))
            } else {
                ivEpisodeImage.hide()
            }
            // When the title or subtitle argument is absent, the text view keeps whatever text the
            // layout gives it.
            if (arguments?.getString("episode_title") != null) {
                tvTitle.text = arguments?.getString("episode_title")
            }
            if (arguments?.getString("episode_sub_title") != null) {
                tvSubtitle.text = arguments?.getString("episode_sub_title")
            }

            // Read once each time the view is created, so the speed marks reflect the stored value
            // at that moment. Speed taps below do not refresh them because each tap dismisses
            // straight away.
            val speedControl = AppUtils.getSpeedControl(requireContext())

            // Mark the currently stored playback speed (codes 6001..6008)
            when (speedControl) {
                // Only the matching check is shown, and no branch hides the others, so their
                // starting state depends on the layout. A code that matches no branch shows no
                // check at all.
                Constants.SPEED_ZERO_FIVE -> {
                    ivLabelZeroFive.show()
                }
                Constants.SPEED_ZERO_EIGHT -> {
                    ivLabelZeroEight.show()
                }
                Constants.SPEED_NORMAL -> {
                    ivLabelNormal.show()
                }
                Constants.SPEED_ONE_TWO -> {
                    ivLabelOneTwo.show()

                }
                Constants.SPEED_ONE_FIVE -> {
                    ivLabelOneFive.show()
                }
                Constants.SPEED_TWO -> {
                    ivLabelTwo.show()
                }
                Constants.SPEED_TWO_FIVE -> {
                    ivLabelTwoFive.show()
                }
                Constants.SPEED_THREE -> {
                    ivLabelThree.show()
                }

            }
            // Mark the currently stored sleep timer (codes 3011..3017)
            when (AppUtils.getSleepTimer()) {
                // The timer is read without a Context, unlike the speed above. As with speed, only
                // the matching check is shown, and an unmatched code marks nothing.
                Constants.TIMER_FIVE_MIN -> {
                    ivLabelFiveMin.show()

                }
                // This branch and the 3015 one compare against literals rather than named
                // constants. They match the literals sent by the tvLabelTenMin and
                // tvLabelFourfiveMin listeners below, so each pair must be changed together.
                3012 -> {
                    ivLabelTenMin.show()

                }
                Constants.TIMER_FIFTEEN_MIN -> {
                    ivLabelFifteenMin.show()
                }
                Constants.TIMER_THIRTY_MIN -> {
                    ivLabelThirtyMin.show()
                }
                3015 -> {
                    ivLabelFourfiveMin.show()
                }
                Constants.TIMER_ONE_HOUR -> {
                    ivLabelOneHour.show()
                }
                Constants.TIMER_END_OF_TRACK -> {
                    ivLabelEndOfTrack.show()
                }
            }

            // Episode action rows request dismissal first and then report their code. The code is
            // still delivered because the lambda is called directly within the same click handler.
            tvLabelRemoveFromSaveEpisode.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.REMOVE_FROM_LIBRARY)
            }
            tvLabelRemoveFromPlaylist.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.REMOVE_FROM_PLAYLIST)
            }
            tvLabelAboutEpisode.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.ABOUT_THIS_EPISODE)
            }
            tvLabelAddToPlaylist.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.ADD_TO_PLAYLIST)

            }
            tvLabelCreateFeed.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.CREATE_FEED)

            }
            tvLabelSaveToYourEpisode.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.SAVE_TO_YOUR_EPISODE)
            }
            tvLabelShare.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.SHARE_SOCHGRAM)
            }
            tvLabelReport.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.REPORT_SOCHGRAM)
            }
            // Delete reports the literal 3008 rather than a named constant, so a receiver must
            // compare against that same value.
            tvLabelDeleteSochgram.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(3008)
            }
            tvLabelEditSochgram.setOnClickListener {
                this@ListenerMoreActionsBottomSheetFragment.dismiss()
                position(Constants.EDIT_SOCHGRAM)
            }
            // Each timer row reports its code, shows its own check and hides the six others, so
            // exactly one timer check is visible when dismissal is requested.
            tvLabelFiveMin.setOnClickListener {
                position(Constants.TIMER_FIVE_MIN)

                ivLabelFiveMin.show()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelTenMin.setOnClickListener {
                // This is the same literal as the 3012 branch of the marking block above.
                position(3012)

                ivLabelFiveMin.hide()
                ivLabelTenMin.show()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelFifteenMin.setOnClickListener {
                position(Constants.TIMER_FIFTEEN_MIN)
                ivLabelFiveMin.hide()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.show()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelThirtyMin.setOnClickListener {
                position(Constants.TIMER_THIRTY_MIN)

                ivLabelFiveMin.hide()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.show()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelFourfiveMin.setOnClickListener {
                // This is the same literal as the 3015 branch of the marking block above.
                position(3015)

                ivLabelFiveMin.hide()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.show()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelOneHour.setOnClickListener {
                position(Constants.TIMER_ONE_HOUR)

                ivLabelFiveMin.hide()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.show()
                ivLabelEndOfTrack.hide()
                dismiss()
            }
            tvLabelEndOfTrack.setOnClickListener {
                position(Constants.TIMER_END_OF_TRACK)

                ivLabelFiveMin.hide()
                ivLabelTenMin.hide()
                ivLabelFifteenMin.hide()
                ivLabelThirtyMin.hide()
                ivLabelFourfiveMin.hide()
                ivLabelOneHour.hide()
                ivLabelEndOfTrack.show()
                dismiss()

            }
            // Turning the timer off reports TIMER_OFF but touches no check marks, so unlike the
            // other timer rows it leaves every check as it was.
            tvLabelOffTimer.setOnClickListener {
                position(Constants.TIMER_OFF)
                dismiss()
            }
            // Speed rows only report and dismiss. None of them updates the speed checks, so the
            // marks come solely from the value read when the view was created.
            tvLabelZeroFive.setOnClickListener {
                position(Constants.SPEED_ZERO_FIVE)
                dismiss()
            }
            tvLabelZeroEight.setOnClickListener {
                position(Constants.SPEED_ZERO_EIGHT)
                dismiss()
            }
            tvLabelNormal.setOnClickListener {
                position(Constants.SPEED_NORMAL)
                dismiss()
            }
            tvLabelOneTwo.setOnClickListener {
                position(Constants.SPEED_ONE_TWO)
                dismiss()
            }
            tvLabelOneFive.setOnClickListener {
                position(Constants.SPEED_ONE_FIVE)
                dismiss()
            }
            tvLabelTwo.setOnClickListener {
                position(Constants.SPEED_TWO)
                dismiss()
            }
            tvLabelTwoFive.setOnClickListener {
                position(Constants.SPEED_TWO_FIVE)
                dismiss()
            }
            tvLabelThree.setOnClickListener {
                position(Constants.SPEED_THREE)
                dismiss()
            }
            // Download reports before dismissing, in the same order as the timer and speed rows.
            // It is explicitly shown by the saved, show-all and playlist-episodes branches and
            // otherwise depends on the branch or the layout.
            tvLabelDownload.setOnClickListener {
                position(Constants.DOWNLOAD_EPISODE)
                dismiss()

            }
            // Edit and delete playlist report before dismissing, in the reverse order of the
            // episode action rows above. Both rows are explicitly shown only for
            // MyPlaylistFragment.
            tvLabelEditPlaylist.setOnClickListener {
                position(Constants.EDIT_PLAYLIST_EPISODES)
                this@ListenerMoreActionsBottomSheetFragment.dismiss()

            }
            tvLabelDeletePlaylist.setOnClickListener {
                position(Constants.DELETE_PLAYLIST_EPISODES)
                this@ListenerMoreActionsBottomSheetFragment.dismiss()

            }
        }
    }
}
