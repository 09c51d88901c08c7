/*
 * Loads a show list from ShowsRepository page by page, using an offset that moves in steps of 30,
 * and publishes the results as LiveData. When offset is 0, getShowList clears the list and emits
 * Loading; otherwise it appends the new page to the list it has built so far. The fetch runs on
 * the IO dispatcher and the outcome is applied on the main thread. checkForLoadMoreItems waits,
 * advances the offset and then calls getShowList.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.repositories.ShowsRepository
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowsViewModel(val repository: ShowsRepository) : ViewModel() {

    lateinit var showListResponse: ShowListResponse
    /**
     * Used as the request parameter and also chooses between a fresh load (0) and appending a
     * page.
     */
    var offset = 0
    var totalRecordCount = 0
    var showList = ArrayList<ShowListResponse.Result?>()
    val _loadMoreListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData
    val _showListLiveData = MutableLiveData<State<ArrayList<ShowListResponse.Result?>>>()
    val showListLiveData: LiveData<State<ArrayList<ShowListResponse.Result?>>> get() = _showListLiveData

    init {
        _loadMoreListLiveData.value = false
    }

    fun getShowList() {
        if (offset == 0) {
            showList.clear()
            _showListLiveData.value = State.Loading()
        } else {
            // A trailing null entry is the load-more placeholder; drop it before appending the next page
            if (showList.isNotEmpty() && showList[showList.lastIndex] == null) {
                showList.removeAt(showList.size - 1)
            }
        }

        viewModelScope.launch {
            val result = try {
                showListResponse = withContext(Dispatchers.IO) { repository.getShowList(offset) }
                // Stored from each successful response and read nowhere in this class.
                totalRecordCount = showListResponse.count
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // LiveData values must be set on the main thread. The page is added to the list in the
            // same step, so the adapter never shows it while load-more still reads as running.
            withContext(Dispatchers.Main) {
                result.onSuccess {
                    showList.addAll(showListResponse.results)
                    _showListLiveData.value = State.Success(showList)
                }.onFailure {
                    val errorMsg = it?.message ?: ""
                    _showListLiveData.value = State.Error(errorMsg)
                    // A failed later page moves offset back one step, for example from 60 to 30,
                    // so the next load-more requests that page again; a failed first page leaves
                    // offset at 0.
                    if (offset > 0) offset -= 30
                }
                _loadMoreListLiveData.value = false
            }
        }
    }

    fun checkForLoadMoreItems() {
        viewModelScope.launch {
            // After the two-second pause each call adds 30, for example 0 to 30 for the second
            // page.
            delay(2000)
            offset += 30
            getShowList()
        }
    }
}
