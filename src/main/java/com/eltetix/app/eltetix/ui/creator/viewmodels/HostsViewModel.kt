/*
 * Loads hosts from the repository in pages of 30, keeping every fetched page in one growing list
 * that is published through LiveData as loading, success or error. checkForLoadMoreItems advances
 * offset and calls getHostList, which fetches on the IO dispatcher and updates state back on the
 * main thread. The boolean load-more LiveData also keeps to one pending page request at a time.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.data.repositories.HostsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.LiveDataStates.setError
import com.eltetix.app.eltetix.util.LiveDataStates.setLoading
import com.eltetix.app.eltetix.util.LiveDataStates.setSuccess
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HostsViewModel(private val repository: HostsRepository) : ViewModel() {

    /**
     * Written on the IO dispatcher and read on the main thread only after a successful fetch, so
     * it is set before it is used.
     */
    private lateinit var hostListResponse: HostListResponse
    var offset = 0
    var totalRecordCount = 0

    var hostList = ArrayList<HostListResponse.Result>()
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData
    private val _hostListLiveData = MutableLiveData<State<ArrayList<HostListResponse.Result>>>()
    val hostListLiveData: LiveData<State<ArrayList<HostListResponse.Result>>> get() = _hostListLiveData

    init {
        _loadMoreListLiveData.value = false
    }

    fun getHostList() {
        // Offset 0 starts over, so earlier pages are dropped and the loading state shows before
        // the request.
        when (offset) {
            0 -> {
                hostList.clear()
                setLoading(_hostListLiveData)
            }
            else -> {
                if(hostList.isNotEmpty()){
                    if (hostList.last() == null){
                        hostList.removeAt(hostList.size - 1)
                    }
                }

            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Every exception becomes a failed Result, so the UI always gets a final state.
            val result = try {
                hostListResponse = repository.getHostList(offset)

                // Total reported by the server; paging stops once the adapter holds this many
                // items.
                totalRecordCount = hostListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    hostList.addAll(hostListResponse.results)
                    setSuccess(hostList, _hostListLiveData)
                } else {
                    // Undoes the advance from checkForLoadMoreItems, so a failure at offset 60
                    // returns it to 30 and the next scroll requests 60 again.
                    if (offset > 0) offset -= 30
                    setError(result.exceptionOrNull()?.message ?: "", _hostListLiveData)
                }
                // Cleared after success and failure alike, so scrolling can start another load.
                _loadMoreListLiveData.value = false

            }
        }
    }

    // Advances to the next page after a short delay and fetches it, once the end of the loaded
    // items is visible and no page load is pending (the check ExploreViewModel makes). Main thread
    // only.
    fun checkForLoadMoreItems(visibleItemCount: Int, totalItemCount: Int, pastVisibleItems: Int) {
        // Example: 10 visible, 20 scrolled past and 30 loaded out of 90 means the end is shown, so
        // loading goes ahead.
        if (_loadMoreListLiveData.value!! || totalItemCount >= totalRecordCount
            || visibleItemCount + pastVisibleItems < totalItemCount || pastVisibleItems < 0) return
        _loadMoreListLiveData.value = true
        viewModelScope.launch {
            delay(2000)
            offset += 30
            getHostList()
        }
    }

}
