/*
 * Suspend wrapper that hands a picked banner image path to the fragment's bindBannerImage.
 */
package com.eltetix.app.eltetix.ui.creator.shows

internal suspend fun CreateNewShowFragment.bindPickedBannerImage(path: String) {
    bindBannerImage(path)
}
