/*
 * deleteShowMonetization posts Loading, then calls MonetisationRepository.deleteShowMonetization
 * with the given id on the IO dispatcher inside viewModelScope. The response goes into a lateinit
 * field. The outcome is posted as Success with that response, or as Error with the exception's
 * message. Observers read deleteShowMonetizationLiveData, the read-only view of the private
 * stream.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.DeleteShowMonetizationResponse
import com.eltetix.app.eltetix.data.repositories.MonetisationRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the proposal status the detail layout shows and runs the monetisation's delete request,
 * reporting it as an Event-wrapped State.
 */
class MonetisationDetailViewModel(private val repository: MonetisationRepository) : ViewModel() {

    @JvmField val monetisationProposalStatus = MutableLiveData<String>()

    /**
     * Set only when the delete call returns, so it is read only on the success path.
     */
    private lateinit var deleteShowMonetizationResponse: DeleteShowMonetizationResponse
    private val _deleteShowMonetizationLiveData = MutableLiveData<Event<State<DeleteShowMonetizationResponse>>>()
    val deleteShowMonetizationLiveData: LiveData<Event<State<DeleteShowMonetizationResponse>>>
        get() = _deleteShowMonetizationLiveData

    fun deleteShowMonetization(id: String) {
        // Loading is posted before the request starts, so observers see it ahead of Success or
        // Error.
        _deleteShowMonetizationLiveData.postValue(Event(State.Loading()))
        // Cancelled together with viewModelScope when the view model is cleared, so a delete still
        // running at that point posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            // Any Exception, not only ApiException or NoInternetException, is turned into a
            // failure Result.
            val result = try {
                deleteShowMonetizationResponse = repository.deleteShowMonetization(id)
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Posts from the main dispatcher. Success wraps the response assigned in the try
            // block.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    _deleteShowMonetizationLiveData.postValue(Event(State.Success(deleteShowMonetizationResponse)))
                } else {
                    // A null exception message becomes an empty Error message.
                    _deleteShowMonetizationLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }
}
