/*
 * Keeps two episode lists for the creator screens and publishes them to the UI as State values
 * through LiveData. getAllEpisodeList fetches one page at the current offset, either from all
 * episodes or from one show, appends it to episodeList and records the server's total count.
 * checkForLoadMoreItems moves offset forward by 30 and calls getAllEpisodeList again when
 * scrolling reaches the end. getShowEpisodeList replaces showEpisodeList with a single fetch that
 * has no paging. Network calls run on the IO dispatcher, and list appends and LiveData writes
 * switch to Main.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.data.models.ShowEpisodeListResponse
import com.eltetix.app.eltetix.data.repositories.EpisodesRepository
import com.eltetix.app.eltetix.data.repositories.getAllEpisodeList
import com.eltetix.app.eltetix.data.repositories.getAllEpisodeListByShows
import com.eltetix.app.eltetix.data.repositories.getShowEpisodeList
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.LiveDataStates
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpisodesViewModel(
    val repository: EpisodesRepository
)  : ViewModel(){

    lateinit var episodeListResponse : EpisodeListResponse
    /**
     * Start index of the page to request, moved in steps of 30; 0 means the first page.
     */
    var offset = 0
    lateinit var showEpisodeListResponse : ShowEpisodeListResponse
    /**
     * Total taken from the last successful page response; until one arrives it is 0, so
     * checkForLoadMoreItems never pages.
     */
    var totalRecordCount = 0
    /**
     * Collects every page loaded so far, and this same list instance is what each success state
     * publishes.
     */
    var episodeList = arrayListOf<EpisodeListResponse.Result>()
    var showEpisodeList = arrayListOf<ShowEpisodeListResponse.Result>()
    private val _episodeListLiveData = MutableLiveData<State<ArrayList<EpisodeListResponse.Result>>>()
    val episodeListLiveData :LiveData<State<ArrayList<EpisodeListResponse.Result>>> get() = _episodeListLiveData
    /**
     * True while a page load is pending; checkForLoadMoreItems reads it with !!, so init must give
     * it a value.
     */
    private val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData :LiveData<Boolean>  get() = _loadMoreListLiveData
    private val _showEpisodeListLiveData = MutableLiveData<State<ArrayList<ShowEpisodeListResponse.Result>>>()
    val showEpisodeListLiveData : LiveData<State<ArrayList<ShowEpisodeListResponse.Result>>> get() =  _showEpisodeListLiveData

    init {
        _loadMoreListLiveData.value = false
    }

    fun getAllEpisodeList(showId : String?){
        // Offset 0 is a fresh load that drops the old pages and shows loading; on later pages a
        // trailing null entry is removed before the new results are appended.
        if(offset==0){
            episodeList.clear()
            LiveDataStates.setLoading(_episodeListLiveData)
        }else if(episodeList.isNotEmpty() && episodeList.last()==null){
            episodeList.removeAt(episodeList.size-1)
        }
        viewModelScope.launch(Dispatchers.IO){
            val dataState  = try{
                // A null or empty showId asks for all episodes; any other value limits the page to
                // that show.
                episodeListResponse = if (showId.isNullOrEmpty()){
                    repository.getAllEpisodeList(offset)
                }else{
                    repository.getAllEpisodeListByShows(showId, offset)
                }
                totalRecordCount = episodeListResponse.count
                Result.success(Unit)
            }catch (e : ApiException){
                Result.failure(e)
            }catch (e : NoInternetException){
                Result.failure(e)
            }catch (e : Exception){
                Result.failure(e)
            }

            if(dataState.isSuccess){
                withContext(Dispatchers.Main){
                    episodeList.addAll(episodeListResponse.results)
                    LiveDataStates.setSuccess(episodeList, _episodeListLiveData)
                    // Clearing the flag on both outcomes lets the next scroll check start another
                    // load.
                    _loadMoreListLiveData.value = false
                }
            }else{
                withContext(Dispatchers.Main){
                    val exception = dataState.exceptionOrNull()
                    val state = exception?.message ?: ""
                    LiveDataStates.setError(state, _episodeListLiveData)
                    // Rolls back the failed page so the next scroll retries it: a failure at
                    // offset 60 returns to 30, and the retry adds 30 to reach 60 again.
                    if (offset > 0) offset -= 30
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    // Loads the next page of 30 episodes after a short delay, once the end of the loaded items is
    // visible and no page load is pending (the check ExploreViewModel makes). Main thread only.
    fun checkForLoadMoreItems(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int, showId: String?){
        // Example: with 30 items loaded, a total of 95, 10 visible and the first at 20, 10 + 20
        // reaches 30 and 30 is below 95, so a load starts.
        if (_loadMoreListLiveData.value!! || totalItemCount >= totalRecordCount
            || visibleItemCount + firstVisibleItemPosition < totalItemCount || firstVisibleItemPosition < 0) return
        _loadMoreListLiveData.value = true
        viewModelScope.launch {
            delay(2000)
            // This coroutine runs on viewModelScope's default Main dispatcher, so offset changes
            // on the main thread after the delay.
            offset += 30
            if(showId.isNullOrEmpty()){
                getAllEpisodeList(null)
            }else{
                getAllEpisodeList(showId)
            }
        }
    }

    fun getShowEpisodeList(showId : String?){
        viewModelScope.launch(Dispatchers.IO){
            val dataState  = try{
                showEpisodeListResponse = repository.getShowEpisodeList(showId)
                // Each successful call replaces the whole list, but when the request throws, the
                // old contents stay in place.
                showEpisodeList.clear()
                showEpisodeList.addAll(showEpisodeListResponse.results)
                Result.success(Unit)
            }catch (e : ApiException){
                Result.failure(e)
            }catch (e : NoInternetException){
                Result.failure(e)
            }catch (e : Exception){
                Result.failure(e)
            }

            if (dataState.isSuccess){
                withContext(Dispatchers.Main){
                    LiveDataStates.setSuccess(showEpisodeList, _showEpisodeListLiveData)
                }
            }else{
                withContext(Dispatchers.Main){
                    val exception = dataState.exceptionOrNull()
                    val state = exception?.message ?: ""
                    LiveDataStates.setError(state, _showEpisodeListLiveData)
                }
            }
        }
    }

}
