/*
 * Reloads the subscribed-show list: clears the model's list, fetches a response from the
 * repository, copies its results and count into the model, and turns any thrown exception into a
 * failed Result. On the main dispatcher it then calls the model's success callback, or its error
 * callback with that Result.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExploreViewModelGetSubscribeShowList(private val model: ExploreViewModel) {

    suspend operator fun invoke() {
        val result: Result<Unit> = try {
            // The list is cleared before the fetch, so a failed request leaves it empty rather
            // than holding stale entries.
            model.subscribeShowList.clear()
            model.subscribeShowResponse = model.repository.getSubscribeShowList()
            model.subscribeShowList.addAll(model.subscribeShowResponse.results)
            model.totalRecordCount = model.subscribeShowResponse.count
            Result.success(Unit)
        } catch (e: ApiException) {
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The outcome is published on the main thread
        if (result.isSuccess) {
            withContext(Dispatchers.Main) {
                model.showSubscribeShowList()
            }
        } else {
            withContext(Dispatchers.Main) {
                model.showSubscribeShowListError(result)
            }
        }
    }
}
