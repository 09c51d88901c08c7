/*
 * Loads a playlist's episodes page by page and exposes the growing list through LiveData, along
 * with the results of like, unlike and remove-from-playlist calls. Each network call runs in
 * viewModelScope on the IO dispatcher and stores the raw response in a lateinit field. It then
 * switches to the main dispatcher to publish a State.Success, or a State.Error carrying the
 * exception message. The accumulated episode list is shared state: page 1 clears it, later pages
 * append to it, and checkForLoadMoreItems advances page before refetching. playlistId must be
 * assigned before the first fetch, because getListenerMyPlaylistEpisodes sends it with every
 * request.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.LikeEpisodePostBody
import com.eltetix.app.eltetix.data.models.LikeEpisodeResponse
import com.eltetix.app.eltetix.data.models.ListenerMyPlaylistEpisodesListResponse
import com.eltetix.app.eltetix.data.models.RemoveFromPlaylistResponse
import com.eltetix.app.eltetix.data.models.UnLikeEpisodeResponse
import com.eltetix.app.eltetix.data.repositories.MyPlaylistEpisodesRepository
import com.eltetix.app.eltetix.ui.common.library.imageSlider.SlideModel
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.postError
import com.eltetix.app.eltetix.util.extensions.postLoading
import com.eltetix.app.eltetix.util.extensions.postSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All network access goes through repository; this class adds only threading, paging and the
 * State/Event wrapping around each response.
 */
class MyPlaylistEpisodesViewModel(
    val repository: MyPlaylistEpisodesRepository
) : ViewModel() {
    /**
     * A 1-based page counter. Page 1 means a fresh load that empties the list, and a failed later
     * page is rolled back by one so the same page is requested again.
     */
    var page: Int = 1
    var playlistId: String = ""
    /**
     * These response fields are assigned only inside the coroutines, so reading one before its
     * call has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var likeEpisodeResponse: LikeEpisodeResponse
    lateinit var listenerMyPlaylistEpisodeListResponse: ListenerMyPlaylistEpisodesListResponse
    lateinit var unLikeEpisodeResponse: UnLikeEpisodeResponse
    lateinit var removeFromPlaylistResponse: RemoveFromPlaylistResponse
    var audioList = arrayListOf<SlideModel>()
    /**
     * Holds the episodes from all pages loaded so far, and grows in place as each page's results
     * are appended to it.
     */
    private var listenerMyPlaylistEpisodeList =
        arrayListOf<ListenerMyPlaylistEpisodesListResponse.Result>()
    /**
     * Overwritten from the response's count on every successful fetch, and left unchanged when a
     * fetch fails.
     */
    var totalRecordCount = 0
    /**
     * Starts false from init, and every fetch sets it back to false whether it succeeds or fails.
     */
    private val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: MutableLiveData<Boolean> get() = _loadMoreListLiveData

    private val _listenerMyPlaylistEpisodeListLiveData =
        MutableLiveData<State<ArrayList<ListenerMyPlaylistEpisodesListResponse.Result>>>()
    val listenerMyPlaylistEpisodeListLiveData: LiveData<State<ArrayList<ListenerMyPlaylistEpisodesListResponse.Result>>> get() = _listenerMyPlaylistEpisodeListLiveData
    /**
     * Unlike the other backing fields, the like and unlike ones are public, so callers can also
     * post to them directly.
     */
    val _likeEpisodeLiveData =
        MutableLiveData<Event<State<LikeEpisodeResponse>>>()
    val likeEpisodeLiveData: LiveData<Event<State<LikeEpisodeResponse>>> get() = _likeEpisodeLiveData
    val _unLikeEpisodeLiveData =
        MutableLiveData<Event<State<UnLikeEpisodeResponse>>>()
    val unLikeEpisodeLiveData: LiveData<Event<State<UnLikeEpisodeResponse>>> get() = _unLikeEpisodeLiveData
    private val _removeFromPlaylistLiveData =
        MutableLiveData<Event<State<RemoveFromPlaylistResponse>>>()
    val removeFromPlaylistLiveData: LiveData<Event<State<RemoveFromPlaylistResponse>>> get() = _removeFromPlaylistLiveData

    init {
        _loadMoreListLiveData.value = false
    }

    /**
     * Fetches the current page for playlistId and appends its results. On page 1 it first clears
     * the list and publishes a loading state.
     */
    fun getListenerMyPlaylistEpisodes() {

        if (page == 1) {
            listenerMyPlaylistEpisodeList.clear()
            _listenerMyPlaylistEpisodeListLiveData.postLoading()
        } else if (listenerMyPlaylistEpisodeList.isNotEmpty()) {
            // drop a trailing null entry before the next page is appended
            val last = listenerMyPlaylistEpisodeList.last()
            if (last == null) listenerMyPlaylistEpisodeList.removeAt(listenerMyPlaylistEpisodeList.size - 1)
        }
        // The request runs on IO. After the response arrives, the list is changed and LiveData is
        // written only after switching to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                listenerMyPlaylistEpisodeListResponse =
                    repository.getListenerMyPlaylistEpisodesList(
                        playlistId,
                        page
                    )
                totalRecordCount = listenerMyPlaylistEpisodeListResponse.count
                withContext(Dispatchers.Main) {
                    listenerMyPlaylistEpisodeList.addAll(listenerMyPlaylistEpisodeListResponse.results)
                    // Because the same list instance is posted each time, observers see every page
                    // loaded so far, not just the newest results.
                    _listenerMyPlaylistEpisodeListLiveData.postSuccess(listenerMyPlaylistEpisodeList)
                    _loadMoreListLiveData.value = false
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty error string.
                    _listenerMyPlaylistEpisodeListLiveData.postError(e.message.orEmpty())
                    // Moves page back so that a retry asks for the same page. For example, a
                    // failure on page 3 leaves page at 2, and the next checkForLoadMoreItems
                    // raises it to 3 again. Page 1 is never decremented.
                    if (page > 1) page -= 1
                    _loadMoreListLiveData.value = false
                }
            }

        }
    }

    /**
     * Sends a LikeEpisodePostBody built from episodeId, and the outcome arrives as an Event on
     * likeEpisodeLiveData.
     */
    fun likeEpisode(episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = LikeEpisodePostBody(episodeId)
            try {
                likeEpisodeResponse =
                    repository.likeEpisode(body)
                withContext(Dispatchers.Main) {
                    _likeEpisodeLiveData.postValue(Event(State.Success(likeEpisodeResponse)))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _likeEpisodeLiveData.postValue(
                        Event(
                            State.Error(
                                e.message.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    // The audio player's like button calls these names.
    fun likeEpisodes(episodeId: String) = likeEpisode(episodeId)

    fun unLikeEpisodes(episodeId: String) = unLikeEpisode(episodeId)

    /**
     * Passes episodeId straight to the repository instead of wrapping it in a post body, and
     * reports the outcome on unLikeEpisodeLiveData.
     */
    fun unLikeEpisode(episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                unLikeEpisodeResponse =
                    repository.unLikeEpisode(episodeId)
                withContext(Dispatchers.Main) {
                    _unLikeEpisodeLiveData.postValue(Event(State.Success(unLikeEpisodeResponse)))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _unLikeEpisodeLiveData.postValue(
                        Event(
                            State.Error(
                                e.message.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses its own playlistId parameter rather than the playlistId property, and leaves the
     * accumulated episode list unchanged.
     */
    fun removeFromPlaylist(playlistId: String, playlistEpisodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                removeFromPlaylistResponse =
                    repository.removeFromPlaylist(
                        playlistId,
                        playlistEpisodeId
                    )
                withContext(Dispatchers.Main) {
                    _removeFromPlaylistLiveData.postValue(
                        Event(
                            State.Success(
                                removeFromPlaylistResponse
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _removeFromPlaylistLiveData.postValue(
                        Event(
                            State.Error(
                                e.message.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts to the same _unLikeEpisodeLiveData as unLikeEpisode, so an observer cannot tell which
     * of the two calls produced a given result.
     */
    fun unLikeEpisodeFromLikedList(episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                unLikeEpisodeResponse =
                    repository.unLikeEpisodeFromLikedList(
                        episodeId
                    )
                withContext(Dispatchers.Main) {
                    _unLikeEpisodeLiveData.postValue(Event(State.Success(unLikeEpisodeResponse)))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _unLikeEpisodeLiveData.postValue(
                        Event(
                            State.Error(
                                e.message.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher: it waits 2000 ms, then increments page and fetches
     * that page.
     */
    fun checkForLoadMoreItems() {
        viewModelScope.launch {
            delay(2000)
            page++
            getListenerMyPlaylistEpisodes()
        }
    }


}
