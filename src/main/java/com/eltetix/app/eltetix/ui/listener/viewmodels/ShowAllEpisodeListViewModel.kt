/*
 * Loads a show's episodes page by page from the repository and publishes each state through
 * LiveData for a screen to observe. It also runs subscribe and unsubscribe requests. The caller
 * sets showId and page, then calls getShowAllEpisodes. checkForLoadMoreItems moves to the next
 * page. Each fetch runs on the IO dispatcher, then switches to Main before touching the shared
 * lists, page and LiveData. Every result is kept twice: raw in showAllEpisodeList and mapped to a
 * Soch in episodeList.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.data.models.Sochs
import com.eltetix.app.eltetix.data.models.SubscribeShowReq
import com.eltetix.app.eltetix.data.models.SubscribeShowResponse
import com.eltetix.app.eltetix.data.repositories.ShowAllEpisodeListRepository
import com.eltetix.app.eltetix.data.repositories.getShowAllEpisodeList
import com.eltetix.app.eltetix.data.repositories.subscribeShow
import com.eltetix.app.eltetix.data.repositories.unsubscribeShow
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is handed in, so tests or a factory can supply any ShowAllEpisodeListRepository
 * instance.
 */
class ShowAllEpisodeListViewModel(
    val repository: ShowAllEpisodeListRepository
) :
    ViewModel() {

    /**
     * Assigned on the IO thread and read on Main in the same coroutine. Reading it before the
     * first successful fetch throws UninitializedPropertyAccessException.
     */
    lateinit var showAllEpisodeListResponse: ShowAllEpisodeListResponse
    lateinit var subscribeShowResponse: SubscribeShowResponse
    /**
     * Stays 0 until a page loads, then takes the count of the latest successful response.
     */
    var totalRecordCount = 0

    //For UnsubscribeShow
    lateinit var unsubscribeShowResponse: SubscribeShowResponse


    var showIdOld: String = ""
    /**
     * Read when each fetch coroutine starts, so it must be set before getShowAllEpisodes is
     * called.
     */
    var showId: String = ""
    var showDesc: String = ""
    var showName: String = ""
    var showImage: String = ""
    var showCompressedImage: String = ""
    /**
     * One-based page. A value of 1 resets both lists; a failed later page rolls it back by one.
     */
    var page = 1

    /**
     * effectiveOrderIndex of the last item a page was requested after, so a scroll asks once per
     * page. unsubscribeShows holds the show ids subscribed from this screen.
     */
    var lastIndexId = 0
    val unsubscribeShows = mutableSetOf<String>()

    /**
     * Filled in step with showAllEpisodeList. A null result still adds a Soch with empty strings,
     * duration 0 and isLiked false.
     */
    var episodeList = Sochs()
    var showAllEpisodeList = ArrayList<ShowAllEpisodeListResponse.Result?>()

    val _showAllEpisodeListLiveData =
        MutableLiveData<State<ArrayList<ShowAllEpisodeListResponse.Result?>>>()
    val showAllEpisodeListLiveData: MutableLiveData<State<ArrayList<ShowAllEpisodeListResponse.Result?>>> get() = _showAllEpisodeListLiveData

    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to false in this class, first in init and then after each fetch ends.
     */
    val loadMoreListLiveData: MutableLiveData<Boolean> get() = _loadMoreListLiveData

    val _subsribeShowLiveData = MutableLiveData<Event<State<SubscribeShowResponse>>>()
    val subsribeShowLiveData: LiveData<Event<State<SubscribeShowResponse>>> get() = _subsribeShowLiveData

    val _unsubsribeShowLiveData = MutableLiveData<Event<State<SubscribeShowResponse>>>()
    val unsubsribeShowLiveData: LiveData<Event<State<SubscribeShowResponse>>> get() = _unsubsribeShowLiveData

    init {
        // Observers get false before any load has run.
        _loadMoreListLiveData.value = false
    }

    fun getShowAllEpisodes() {
        // For example, page 1 clears both lists and emits Loading, while page 2 keeps them and
        // only trims the tail.
        if (page == 1) {
            showAllEpisodeList.clear()
            episodeList.clear()
            _showAllEpisodeListLiveData.value = State.Loading()
        } else {
            if (showAllEpisodeList.isEmpty()){
                //Do Nothing
            } else{
                // Drop a trailing null item before appending the next page
                if (showAllEpisodeList[showAllEpisodeList.size - 1] == null) {
                    // Only the last element is checked, so at most one null is removed per call.
                    showAllEpisodeList.removeAt(showAllEpisodeList.size - 1)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                // Both showId and page are read here on the IO thread, so a page change made
                // before this runs is picked up.
                showAllEpisodeListResponse = repository.getShowAllEpisodeList(showId, page)

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }

            response.onSuccess {
                withContext(Dispatchers.Main) {
                    // Success below wraps this same list instance, so observers see items appended
                    // by later pages.
                    showAllEpisodeList.addAll(showAllEpisodeListResponse.results)
                    showAllEpisodeListResponse.results.forEach { result ->
                        val showId = result?.shows?.firstOrNull()?.id ?: ""
                        val showSlug = result?.shows?.firstOrNull()?.slug ?: ""
                        val id = result?.id ?: ""
                        val slug = result?.slug ?: ""
                        val image = result?.episodeImage ?: ""
                        val compressedImage = result?.episodeCompressedImage ?: ""
                        val title = result?.name ?: ""
                        val description = result?.description ?: ""
                        val file = result?.file ?: ""
                        val duration = result?.duration ?: 0L
                        // joinToString uses its default ", " separator. For example, hosts A B and
                        // C D give "A B, C D".
                        val hosts = result?.shows?.firstOrNull()?.hosts?.joinToString { "${it.firstName} ${it.lastName}" } ?: ""

                        episodeList.add(Soch(showId, showSlug, id, slug, image, compressedImage, title, description, file, duration, hosts, result?.isLiked ?: false))
                    }
                    totalRecordCount = showAllEpisodeListResponse.count
                    // A fresh first page tells whether the show is subscribed, so the first tap unsubscribes it.
                    showAllEpisodeListResponse.results.firstOrNull()?.shows?.firstOrNull()?.let { show ->
                        if (page == 1 && show.isSubscribe) unsubscribeShows.add(show.id)
                    }
                    // Emitted only after episodeList, totalRecordCount and unsubscribeShows are
                    // updated, so observers read consistent state.
                    _showAllEpisodeListLiveData.value = State.Success(showAllEpisodeList)
                    _loadMoreListLiveData.value = false
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // If the exception has no message, the error text is empty.
                    _showAllEpisodeListLiveData.value = State.Error(it.message ?: "")
                    // Lets the next load ask for the same page again. For example, page 3 fails,
                    // page drops to 2, and the next checkForLoadMoreItems requests 3.
                    if (page > 1) page -= 1
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }


    fun checkForLoadMoreItems() {
        viewModelScope.launch {
            // Runs on Main, the default dispatcher for viewModelScope. Two calls within the 2000
            // ms window raise page twice.
            delay(2000L)
            page++
            getShowAllEpisodes()
        }
    }

    /**
     * Each outcome is wrapped in a new Event and posted to subsribeShowLiveData. The raw response
     * is also kept in subscribeShowResponse.
     */
    fun subscribeShow(showId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                subscribeShowResponse =
                    repository.subscribeShow(
                        SubscribeShowReq(showId = showId)
                    )
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }

            response.onSuccess {
                withContext(Dispatchers.Main) {
                    // postValue queues delivery to the main thread, so observers receive it on a
                    // later loop pass even though this already runs on Main.
                    _subsribeShowLiveData.postValue(Event(State.Success(subscribeShowResponse)))
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    _subsribeShowLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

    /**
     * Works like subscribeShow but passes the bare id and stores into unsubscribeShowResponse.
     */
    fun unsubsribeShow(showId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                unsubscribeShowResponse = repository.unsubscribeShow(showId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }

            response.onSuccess {
                withContext(Dispatchers.Main) {
                    _unsubsribeShowLiveData.postValue(Event(State.Success(unsubscribeShowResponse)))
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // If the request fails, unsubscribeShowResponse keeps the value from any
                    // earlier success.
                    _unsubsribeShowLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

}
