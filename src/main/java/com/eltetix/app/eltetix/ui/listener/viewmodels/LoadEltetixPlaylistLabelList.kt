/*
 * Fetches the playlist label list from the repository, stores the response, and appends its
 * results to the view model's playlist list. It then switches to the main dispatcher and either
 * runs the loaded handler or posts an error. Exceptions are caught and turned into a failed result
 * rather than thrown.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.extensions.postError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreViewModel.loadEltetixPlaylistLabelList() {
    val result = try {
        eltetixPlaylistListResponse =
            repository.getEltetixPlaylistLabelList()
        Result.success(eltetixPlaylistList.addAll(eltetixPlaylistListResponse.results))
    } catch (e: ApiException) {
        Result.failure(e)
    } catch (e: NoInternetException) {
        Result.failure(e)
    } catch (e: Exception) {
        Result.failure(e)
    }

    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            EltetixPlaylistLabelListLoadedHandler(this@loadEltetixPlaylistLabelList).run()
        }
    } else {
        withContext(Dispatchers.Main) {
            // A failure with no message posts an empty string as the error.
            _eltetixPlaylistListLiveData.postError(result.exceptionOrNull()?.message ?: "")
        }
    }
}
