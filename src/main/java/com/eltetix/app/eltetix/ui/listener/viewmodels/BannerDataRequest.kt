/*
 * Loads banners from the repository, adds them to the shared list, then reports success or failure
 * on the main thread.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreViewModel.fetchBannerData() {
    val result = try {
        val response = repository.getBanner()
        bannerResponse = response
        // These are appended to the shared list that publishBannerData later wraps in a success
        // state.
        bannerList.addAll(bannerResponse.results)
        Result.success(Unit)
    } catch (e: ApiException) {
        Result.failure(e)
    } catch (e: NoInternetException) {
        Result.failure(e)
    } catch (e: Exception) {
        Result.failure(e)
    }
    // Both publish helpers set observable values directly, so results are published on the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            publishBannerData()
        } else {
            publishBannerFailure(result.exceptionOrNull())
        }
    }
}
