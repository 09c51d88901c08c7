/*
 * Fetches the shows for a set of category ids through the repository on a background coroutine and
 * publishes the outcome to observers as a State. Each call refills one shared list, which is then
 * posted as State.Success, while any thrown exception becomes State.Error carrying its message.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.MultipleCategoriesShowsListResponse
import com.eltetix.app.eltetix.data.repositories.CategoriesRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesViewModel(private val repository: CategoriesRepository) : ViewModel() {

    /**
     * Assigned inside the try before it is read, so it is never read uninitialised.
     */
    private lateinit var multipleCategoriesShowsListResponse: MultipleCategoriesShowsListResponse
    /**
     * The same list instance is posted on every success, so observers see it cleared and refilled
     * by later calls.
     */
    private val multipleCategoriesShowsList =
        ArrayList<MultipleCategoriesShowsListResponse.Result>()
    private val _multipleCategoriesShowsListLiveData =
        MutableLiveData<State<ArrayList<MultipleCategoriesShowsListResponse.Result>>>()
    val multipleCategoriesShowsListLiveData: LiveData<State<ArrayList<MultipleCategoriesShowsListResponse.Result>>>
        get() = _multipleCategoriesShowsListLiveData

    /**
     * postValue can be called from any thread and delivers the value on the main thread.
     */
    private fun <T> postSuccess(data: T, liveData: MutableLiveData<State<T>>) =
        liveData.postValue(State.Success(data))

    private fun <T> postError(errorText: String, liveData: MutableLiveData<State<T>>) =
        liveData.postValue(State.Error(errorText))

    fun getMultipleCategoriesShowsList(catIds: List<String>) {
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                multipleCategoriesShowsListResponse =
                    repository.getMultipleCategoriesShowsList(catIds)
                // Clearing happens only after the repository call returns, so a failed fetch
                // leaves the previous contents in place.
                multipleCategoriesShowsList.clear()
                // The wrapped Boolean from addAll is ignored; only success versus failure is
                // checked below.
                Result.success(multipleCategoriesShowsList.addAll(multipleCategoriesShowsListResponse.results))
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            if (result.isSuccess)
                withContext(Dispatchers.Main) {
                    postSuccess(
                        multipleCategoriesShowsList,
                        _multipleCategoriesShowsListLiveData
                    )
                }
            else {
                withContext(Dispatchers.Main) {
                    // An exception with a null message is posted as an empty error string.
                    val exceptionText = result.exceptionOrNull()?.message ?: ""
                    postError(
                        errorText = exceptionText,
                        liveData = _multipleCategoriesShowsListLiveData
                    )
                }
            }
        }
    }
}
