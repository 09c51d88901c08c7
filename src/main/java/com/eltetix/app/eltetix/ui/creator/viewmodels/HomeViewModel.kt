/*
 * Loads dashboard details from the repository and reports the outcome to observers as an Event
 * wrapping a State. getDashboardDetails launches a coroutine in viewModelScope that stores the
 * response and records success or failure as a Result. It then posts Success with that response,
 * or Error with the exception's message, to dashboardLiveData.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.DashboardResponse
import com.eltetix.app.eltetix.data.repositories.HomeRepository
import com.eltetix.app.eltetix.data.repositories.getDashboardDetails
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel (private val repository: HomeRepository) : ViewModel() {

    private val _dashboardLiveData: MutableLiveData<Event<State<DashboardResponse>>> =
        MutableLiveData()
    val dashboardLiveData: LiveData<Event<State<DashboardResponse>>> get() = _dashboardLiveData


    /**
     * Set just before the success Result is created, so the success branch never reads it
     * uninitialized.
     */
    private lateinit var dashboardDetailResponse: DashboardResponse

    fun getDashboardDetails() {
        viewModelScope.launch {
            // ApiException, NoInternetException and any other Exception all become the same
            // Result.failure.
            val result = try {
                dashboardDetailResponse = repository.getDashboardDetails()
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _dashboardLiveData.postValue(Event(State.Success(dashboardDetailResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty error string.
                    _dashboardLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }
}
