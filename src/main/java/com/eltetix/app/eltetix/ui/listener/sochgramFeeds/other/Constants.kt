/*
 * A singleton list shared across screens, whose contents last as long as the process.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.other

import com.eltetix.app.eltetix.data.models.AllSochgramListResponse

object Constants {
    /**
     * Clips the dashboard hands to VideoPreLoadingService when it starts.
     */
    val videoList = ArrayList<AllSochgramListResponse.Result>()
}
