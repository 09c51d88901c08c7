/*
 * Holds a listener's saved episodes and playlists for the screens that show them, and sends save,
 * remove and add-to-playlist requests through SavedEpisodesRepository. Each request runs on the IO
 * dispatcher and stores the reply in a lateinit field. It then switches to Main and posts
 * State.Success or State.Error, with an empty message when the exception has none. The
 * saved-episode list is paged. checkForLoadMoreItems raises page and calls
 * getListenerSavedEpisodes, which appends to listenerSavedEpisodeList. totalRecordCount and
 * _loadMoreListLiveData decide when to stop.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.AddEpisodeToPlaylistPostBody
import com.eltetix.app.eltetix.data.models.AddEpisodeToPlaylistResponse
import com.eltetix.app.eltetix.data.models.AllMyPlaylistResponse
import com.eltetix.app.eltetix.data.models.ListenerSavedEpisodesListResponse
import com.eltetix.app.eltetix.data.models.RemoveSavedEpisodeResponse
import com.eltetix.app.eltetix.data.models.SavedEpisodePostBody
import com.eltetix.app.eltetix.data.models.SavedEpisodeResponse
import com.eltetix.app.eltetix.data.repositories.SavedEpisodesRepository
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedEpisodesViewModel (val repository: SavedEpisodesRepository) : ViewModel() {

    /**
     * Server count from the last successful list fetch. While it is 0, checkForLoadMoreItems
     * returns at once, because any non-negative totalItemCount is already >= 0.
     */
    var totalRecordCount = 0
    var itemPosition = -1
    /**
     * 1-based page that getListenerSavedEpisodes requests. Page 1 clears the list; higher pages
     * append to it.
     */
    var page = 1
    /**
     * The lateinit responses are assigned on the IO thread just before Result.success, so each
     * success branch reads a value set by its own request.
     */
    lateinit var savedEpisodeResponse:SavedEpisodeResponse
    lateinit var removeSavedEpisodeResponse:RemoveSavedEpisodeResponse
    lateinit var myPlaylistResponse:AllMyPlaylistResponse
    /**
     * The same instance is posted on every success, so observers hold a list that later calls
     * clear and refill.
     */
    var myPlaylist = ArrayList<AllMyPlaylistResponse.Result>()
    lateinit var addEpisodeToPlaylistResponse:AddEpisodeToPlaylistResponse
    lateinit var listenerSavedEpisodeListResponse:ListenerSavedEpisodesListResponse
    var listenerSavedEpisodeList = ArrayList<ListenerSavedEpisodesListResponse.Result>()

    /**
     * True from the moment a page load is scheduled until that fetch succeeds or fails; it keeps
     * scrolling from stacking extra loads.
     */
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData

    /**
     * Unlike the other streams, this one is not wrapped in Event.
     */
    val _listenerSavedEpisodeListLiveData = MutableLiveData<State<ArrayList<ListenerSavedEpisodesListResponse.Result>>>()
    val listenerSavedEpisodeListLiveData: LiveData<State<ArrayList<ListenerSavedEpisodesListResponse.Result>>> get() = _listenerSavedEpisodeListLiveData
    val _savedEpisodeLiveData = MutableLiveData<Event<State<SavedEpisodeResponse>>>()
    val savedEpisodeLiveData: LiveData<Event<State<SavedEpisodeResponse>>> get() = _savedEpisodeLiveData
    val _removeSavedEpisodeLiveData = MutableLiveData<Event<State<RemoveSavedEpisodeResponse>>>()
    val removeSavedEpisodeLiveData: LiveData<Event<State<RemoveSavedEpisodeResponse>>> get() = _removeSavedEpisodeLiveData
    val _myPlaylistLiveData = MutableLiveData<Event<State<ArrayList<AllMyPlaylistResponse.Result>>>>()
    val myPlaylistLiveData: LiveData<Event<State<ArrayList<AllMyPlaylistResponse.Result>>>> get() = _myPlaylistLiveData
    val _addEpisodeToPlaylistLiveData = MutableLiveData<Event<State<AddEpisodeToPlaylistResponse>>>()
    val addEpisodeToPlaylistLiveData: LiveData<Event<State<AddEpisodeToPlaylistResponse>>> get() = _addEpisodeToPlaylistLiveData
    init {
        // Gives the flag a value so the !! read in checkForLoadMoreItems cannot hit null.
        _loadMoreListLiveData.value = false
    }
    // The audio player passes no separate playlist field; every other caller repeats playlistId.
    fun addEpisodeToPlaylist(playlistId: String?, episodeId: String) =
        addEpisodeToPlaylist(playlistId, playlistId, episodeId)

    /**
     * Posts Loading, calls the repository with playlistId, and sends showId and episodeId in the
     * post body.
     */
    fun addEpisodeToPlaylist(playlistId: String?, showId: String?, episodeId: String) {
        _addEpisodeToPlaylistLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO){
            val result = try {
                addEpisodeToPlaylistResponse = repository.addEpisodeToPlaylist(playlistId, AddEpisodeToPlaylistPostBody(showId, episodeId))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    _addEpisodeToPlaylistLiveData.postValue(Event(State.Success(addEpisodeToPlaylistResponse)))
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    // An exception without a message still yields an Error, carrying an empty
                    // string.
                    _addEpisodeToPlaylistLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

    fun getMyPlaylists() = getAllMyPlaylist()

    fun getAllMyPlaylist(){
        // The list is cleared here and again on success, so a failed fetch leaves it empty rather
        // than stale.
        myPlaylist.clear()
        _myPlaylistLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO){
            val result = try {
                myPlaylistResponse = repository.getAllMyPlaylist()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    myPlaylist.clear()
                    myPlaylist.addAll(myPlaylistResponse.results)
                    _myPlaylistLiveData.postValue(Event(State.Success(myPlaylist)))
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    _myPlaylistLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

    fun getListenerSavedEpisodes(){
        // A fresh load posts Loading only for page 1. Later pages keep the shown items while the
        // next page loads.
        if (page == 1){
            listenerSavedEpisodeList.clear()
            _listenerSavedEpisodeListLiveData.postValue(State.Loading())
        }else{
            // Drop a trailing null entry before the next page is appended
            if (listenerSavedEpisodeList.isNotEmpty()){
                // Only a single trailing entry is checked, and only when the list has items.
                if (listenerSavedEpisodeList.last() == null){
                    listenerSavedEpisodeList.removeAt(listenerSavedEpisodeList.size-1)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO){
            val result = try {
                listenerSavedEpisodeListResponse = repository.getListenerSavedEpisodesList(page)
                // Updated on every successful page, so the stop condition follows the latest
                // server count.
                totalRecordCount = listenerSavedEpisodeListResponse.count
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    // Appends to the accumulated list and posts that same list, so observers
                    // receive every page loaded so far.
                    listenerSavedEpisodeList.addAll(listenerSavedEpisodeListResponse.results)
                    _listenerSavedEpisodeListLiveData.postValue(State.Success(listenerSavedEpisodeList))
                    // Clearing the flag here lets the next scroll to the end schedule another
                    // page.
                    _loadMoreListLiveData.value = false
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    _listenerSavedEpisodeListLiveData.postValue(State.Error(it.message ?: ""))
                    // Page 1 is never rolled back below 1. A failed later page returns to the last
                    // page that loaded, so the retry asks for the same page again.
                    if (page > 1) page -= 1
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    fun saveEpisode(episodeId:String){
        _savedEpisodeLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO){
            val result = try {
                // Posts a single Success or Error event per call, after the Loading posted above.
                savedEpisodeResponse = repository.savedEpisode(SavedEpisodePostBody(episodeId))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    _savedEpisodeLiveData.postValue(Event(State.Success(savedEpisodeResponse)))
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    _savedEpisodeLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

    /**
     * Once the end of the loaded items is visible and no page load is pending (the check
     * ExploreViewModel makes), waits 2000 ms on the main dispatcher, then advances the page before
     * fetching, so the request asks for the following page. A failed fetch moves page back.
     * Main thread only.
     */
    fun checkForLoadMoreItems(visibleItemCount: Int, pastVisibleItem: Int, totalItemCount: Int){
        // Example: with visibleItemCount 5, pastVisibleItem 15, totalItemCount 20 and
        // totalRecordCount 45, the end is reached (5 + 15 is not below 20) and 20 < 45. None of
        // the return conditions holds, so a load starts. With totalItemCount 45 it would return.
        if (_loadMoreListLiveData.value!! || totalItemCount >= totalRecordCount
            || visibleItemCount + pastVisibleItem < totalItemCount || pastVisibleItem < 0) return
        // Set before the delay so calls made during the 2000 ms wait return early.
        _loadMoreListLiveData.value = true
        viewModelScope.launch {
            delay(2000)
            // Incremented only after the wait. getListenerSavedEpisodes then sees page > 1 and
            // keeps the existing items.
            page++
            getListenerSavedEpisodes()
        }
    }

    /**
     * Posts no Loading state first, so observers see only the final Success or Error. The nullable
     * id is handed to the repository unchanged.
     */
    fun removeSavedEpisode(saveEpisodeId:String?){
        viewModelScope.launch(Dispatchers.IO){
            val result = try {
                removeSavedEpisodeResponse = repository.removeSavedEpisode(saveEpisodeId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    _removeSavedEpisodeLiveData.postValue(Event(State.Success(removeSavedEpisodeResponse)))
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    _removeSavedEpisodeLiveData.postValue(Event(State.Error(it.message ?: "")))
                }
            }
        }
    }

}
