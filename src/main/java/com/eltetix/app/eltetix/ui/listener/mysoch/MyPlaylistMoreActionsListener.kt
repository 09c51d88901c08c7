package com.eltetix.app.eltetix.ui.listener.mysoch

class MyPlaylistMoreActionsListener(
    private val fragment: MyPlaylistFragment,
    private val itemPosition: Int
) : (Any?) -> Unit {

    // Action codes sent back by the more-actions bottom sheet: 3020 deletes, 3021 edits
    override fun invoke(pos: Any?) {
        // pos must be a Number; codes other than 3020 and 3021 do nothing.
        val innerPos = (pos as Number).toInt()
        when (innerPos) {
            3020 -> fragment.deletePlayList(itemPosition)
            3021 -> fragment.editPlayList(itemPosition)
        }
    }

}
