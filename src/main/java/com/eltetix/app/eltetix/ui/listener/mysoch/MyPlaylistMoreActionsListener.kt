/*
 * Turns the bottom sheet's chosen action code into an edit or delete call on the fragment, for the
 * row position captured when the listener was created.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch
import com.eltetix.app.eltetix.util.Constants

class MyPlaylistMoreActionsListener(
    private val fragment: MyPlaylistFragment,
    private val itemPosition: Int
) : (Any?) -> Unit {

    // Action codes sent back by the more-actions bottom sheet: 3020 deletes, 3021 edits
    override fun invoke(pos: Any?) {
        // Throws if the sheet passes null or a non-number; codes other than the two handled ones
        // do nothing.
        val innerPos = (pos as Number).toInt()
        when (innerPos) {
            Constants.DELETE_PLAYLIST_EPISODES -> fragment.deletePlayList(itemPosition)
            Constants.EDIT_PLAYLIST_EPISODES -> fragment.editPlayList(itemPosition)
        }
    }

}
