/*
 * Handles the intro audio source choice: 5001 launches the content picker for MPEG audio, and 5002
 * goes to the playlist screen; other codes do nothing.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import com.eltetix.app.eltetix.util.extensions.navigate

internal class AudioPickerIntroHandler(
    private val fragment: CreateNewShowFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // 5001 = local audio file, 5002 = pick from the playlist screen
        when (p1) {
            5001 -> {
                fragment.selectIntroAudioFromFileResult.launch("audio/mpeg")
            }
            5002 -> {
                // ObserveSavedRecordingFilePathCallback reads this marker to put the returned
                // recording path into the intro slot rather than the trailer slot.
                fragment.mViewModel.chooseAudioFile = "intro_audio_file"
                val action =
                    CreateNewShowFragmentDirections.actionCreateNewShowFragmentToPlayListFragment(
                        isHideAddFileButton = false,
                        redirectToCreateSochgramScreen = false,
                        createSochgram = false
                    )
                fragment.navigate(action)
            }
        }
    }
}
