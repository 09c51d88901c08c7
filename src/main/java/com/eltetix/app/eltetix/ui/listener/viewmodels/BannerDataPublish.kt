/*
 * Publishes the accumulated banner list to observers as a success state.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.publishBannerData() {
    _bannerLiveData.value = State.Success(bannerList)
}
