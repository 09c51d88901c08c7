/*
 * Publishes a banner failure as an error, with empty text for null messages.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.publishBannerFailure(exception: Throwable?) {
    _bannerLiveData.value = State.Error(exception?.message ?: "")
}
