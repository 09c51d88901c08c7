/*
 * Suspend wrapper that hands a picked show image path to the fragment's bindShowImage.
 */
package com.eltetix.app.eltetix.ui.creator.shows

internal suspend fun CreateNewShowFragment.bindPickedShowImage(path: String) {
    bindShowImage(path)
}
