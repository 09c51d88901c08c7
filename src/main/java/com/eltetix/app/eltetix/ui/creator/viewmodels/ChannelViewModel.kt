/*
 * Pages a channel list from the repository into LiveData for the UI. getChannelList fetches the
 * page at the current offset on the IO dispatcher. On success it appends the results on the main
 * thread to one shared list and publishes that list as a State. On failure it publishes an error
 * and steps the offset back. checkForLoadMoreItems waits two seconds, moves the offset forward by
 * 30 and then calls getChannelList, so paging is driven through offset.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.data.repositories.ChannelRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.setError
import com.eltetix.app.eltetix.util.extensions.setLoading
import com.eltetix.app.eltetix.util.extensions.setSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelViewModel(private val repository: ChannelRepository) : ViewModel() {
    private lateinit var channelListResponse: ChannelListResponse
    /**
     * Holds every page loaded so far, and the same list instance is published on each success. A
     * trailing null entry acts as a placeholder and is removed before the next page is fetched.
     */
    private var channelList = ArrayList<ChannelListResponse.Result?>()
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val _channelListLiveData = MutableLiveData<State<ArrayList<ChannelListResponse.Result?>>>()

    var offset = 0
    var totalRecordCount = 0

    init {
        _loadMoreListLiveData.value = false
    }


    fun getChannelList() {
        // An offset of 0 means a fresh load, so earlier pages are cleared and the loading state is
        // shown.
        if (offset == 0) {
            channelList.clear()
            _channelListLiveData.setLoading()
        } else if (channelList.isNotEmpty() && channelList.last() == null) {
            // Drop the trailing placeholder item left by the previous page load
            channelList.removeAt(channelList.size - 1)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                channelListResponse = repository.getChannelList(offset)
                totalRecordCount = channelListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                // Switching to Main keeps the list change and both LiveData writes on the main
                // thread, where setting value is allowed.
                withContext(Dispatchers.Main) {
                    channelList.addAll(channelListResponse.results)
                    _channelListLiveData.setSuccess(channelList)
                    _loadMoreListLiveData.value = false
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    val message = it.message.orEmpty()
                    _channelListLiveData.setError(message)
                    // Undoes the page step so a retry asks for the same page; for example, a
                    // failure at offset 60 sets it back to 30.
                    if (offset > 0) offset -= 30
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    val channelListLiveData: LiveData<State<ArrayList<ChannelListResponse.Result?>>>
        get() = _channelListLiveData

    // Load more Item
    fun checkForLoadMoreItems() {
        viewModelScope.launch {
            delay(2000)
            offset += 30
            getChannelList()
        }
    }


    val loadMoreListLiveData: LiveData<Boolean>
        get() = _loadMoreListLiveData


}
