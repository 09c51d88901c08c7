/*
 * Pages through a listener's liked episodes and exposes them to the UI through LiveData.
 * getListenerLikedEpisodes fetches the current page on the IO dispatcher, then switches to Main to
 * append the results to one shared list and publish success or error state. Page 1 clears the list
 * and posts loading first. checkForLoadMoreItems waits two seconds, advances page and calls the
 * fetch again, and every fetch ends by setting the load-more flag back to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.ListenerLikedEpisodesListResponse
import com.eltetix.app.eltetix.data.repositories.LikedEpisodesRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LikedEpisodesViewModel(val repository: LikedEpisodesRepository): ViewModel() {
    var totalRecordCount: Int = 0
    var page: Int = 1
    var listenerLikedEpisodeList = ArrayList<ListenerLikedEpisodesListResponse.Result?>()
    lateinit var listenerLikedEpisodeListResponse: ListenerLikedEpisodesListResponse
    val _loadMoreListLiveData = MutableLiveData<Boolean>().apply { value = false }
    val loadMoreListLiveData: MutableLiveData<Boolean> get() = _loadMoreListLiveData
    val _listenerLikedEpisodeListLiveData = MutableLiveData<State<out ArrayList<ListenerLikedEpisodesListResponse.Result?>>>()
    val listenerLikedEpisodeListLiveData: LiveData<State<out ArrayList<ListenerLikedEpisodesListResponse.Result?>>> get() = _listenerLikedEpisodeListLiveData

    fun getListenerLikedEpisodes() {
        // Page 1 means a fresh load, so earlier items are discarded; later pages keep what is
        // already loaded.
        if(page == 1) {
            listenerLikedEpisodeList.clear()
            _listenerLikedEpisodeListLiveData.value = State.loading()
        } else if(listenerLikedEpisodeList.isNotEmpty() && listenerLikedEpisodeList.last() == null) {
            // Drop the trailing null placeholder before appending the next page
            listenerLikedEpisodeList.removeAt(listenerLikedEpisodeList.size-1)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // All three catch branches do the same thing, wrapping the error in a Result so the
            // Main-thread updates below happen in one place.
            val result: Result<Unit> = try {
                listenerLikedEpisodeListResponse = repository.getListenerLikedEpisodesList(page)
                totalRecordCount = listenerLikedEpisodeListResponse.count
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    // The same list instance is appended to and reposted, so observers see every
                    // page loaded so far, e.g. page 2's results after page 1's.
                    listenerLikedEpisodeList.addAll(listenerLikedEpisodeListResponse.results)
                    _listenerLikedEpisodeListLiveData.value = State.success(listenerLikedEpisodeList)
                    _loadMoreListLiveData.value = false
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    _listenerLikedEpisodeListLiveData.value = State.error(it.message?: "")
                    // Rolls the page back after a failure, e.g. a failed page 3 leaves page at 2,
                    // so the next checkForLoadMoreItems requests page 3 again.
                    if (page > 1) page -= 1
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    fun checkForLoadMoreItems() {
        // viewModelScope runs on the main dispatcher by default, so page is incremented on the
        // main thread.
        viewModelScope.launch {
            delay(2000)
            page += 1
            getListenerLikedEpisodes()
        }
    }

}
