/*
 * Backs a host detail screen by copying a host list entry into observable text fields and by
 * running delete and fetch-detail requests through HostsRepository. Each request runs on the IO
 * dispatcher and stores the repository response in a lateinit field. It then posts an Event
 * wrapping either State.Success with that response or State.Error with the exception message to
 * its own LiveData. bindDataToUI sets values directly, so it has to be called from the main
 * thread.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.DeleteHostResponse
import com.eltetix.app.eltetix.data.models.HostDetailResponse
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.data.repositories.HostsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HostDetailViewModel(
    val repository: HostsRepository,
) : ViewModel() {
    /**
     * Display fields that only bindDataToUI fills in.
     */
    @JvmField val hostName = MutableLiveData<String>()
    @JvmField val hostId = MutableLiveData<String>()
    @JvmField val hostDate = MutableLiveData<String>()
    @JvmField val hostPublishStatus = MutableLiveData<String>()

    val _deleteHostLiveData = MutableLiveData<Event<State<DeleteHostResponse>>>()
    val _hostDetailLiveData = MutableLiveData<Event<State<HostDetailResponse>>>()
    /**
     * Reading any of these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostListResponseResult: HostListResponse.Result
    lateinit var hostDetailResponse: HostDetailResponse
    lateinit var deleteHostResponse: DeleteHostResponse


    fun bindDataToUI(hostData: HostListResponse.Result) {
        hostListResponseResult = hostData
        // For a first name "Ana" and last name "Lee", this becomes "Ana Lee".
        hostName.value = "${hostData.firstName} ${hostData.lastName}"
        hostId.value = hostData.id
        // Only the date part of the ISO timestamp is shown
        hostDate.value = AppUtils.changeDateFormat(
            hostData.createdAt.substringBefore("T"),
            "MMM dd, yyyy",
            "yyyy-MM-dd"
        )
        // Always set to "Publish", whatever the host data holds.
        hostPublishStatus.value = "Publish"

    }

    /**
     * Returns the launched Job, and the result reaches observers only through _deleteHostLiveData.
     */
    fun deleteHost(hostId: String) = viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            // The field is assigned inside the try, so the success branch below reads it only
            // after the repository call has returned.
            deleteHostResponse = repository.deleteHost(hostId)
            Result.success(Unit)
        } catch (e: ApiException) {
            // All three catch branches build the same failure, so API, connectivity and other
            // errors all reach observers the same way.
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            withContext(Dispatchers.Main) {
                _deleteHostLiveData.postValue(Event(State.Success(deleteHostResponse)))
            }
        } else {
            withContext(Dispatchers.Main) {
                _deleteHostLiveData.postValue(
                    Event(
                        State.Error(
                            result.exceptionOrNull()?.message ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Works the same way as deleteHost, but for the detail request, storing into
     * hostDetailResponse and posting to _hostDetailLiveData.
     */
    fun getHostDetail(hostId: String) = viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            hostDetailResponse = repository.getHostDetail(hostId)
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
                _hostDetailLiveData.postValue(Event(State.Success(hostDetailResponse)))
            }
        } else {
            withContext(Dispatchers.Main) {
                _hostDetailLiveData.postValue(
                    Event(
                        State.Error(
                            result.exceptionOrNull()?.message ?: ""
                        )
                    )
                )
            }
        }
    }

}
