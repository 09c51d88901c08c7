/*
 * Runs one search request on the IO dispatcher and reports its progress as Loading, then Success
 * or Error, through a LiveData that the search screen observes. The response passes through a
 * lateinit field, and the Result of Unit only records whether that field was set.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.data.repositories.SearchRepository
import com.eltetix.app.eltetix.data.repositories.getSearchShowsHostsEpisodesList
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches shows, hosts and episodes at once and publishes the whole response.
 */
class SearchViewModel(private val repository: SearchRepository) : ViewModel() {

    /**
     * Assigned only when the search returns, and read only on the success branch.
     */
    private lateinit var searchShowHostEpisodeListResponse: SearchShowsHostsEpisodesListResponse
    private val _searchShowHostEpisodeListLiveData =
        MutableLiveData<State<SearchShowsHostsEpisodesListResponse>>()
    val searchShowHostEpisodeListLiveData: LiveData<State<SearchShowsHostsEpisodesListResponse>>
        get() = _searchShowHostEpisodeListLiveData

    /**
     * Posts Loading, then one Success or Error. The query is sent as given.
     */
    fun getSearchShowHostEpisodeList(searchQuery: String) {
        // postValue may be called from any thread. Loading is posted before the request begins.
        _searchShowHostEpisodeListLiveData.postValue(State.Loading())
        // Each call starts a new coroutine and does not cancel earlier ones, so overlapping
        // searches each post an outcome when they finish.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                searchShowHostEpisodeListResponse = repository.getSearchShowsHostsEpisodesList(searchQuery)
                Result.success(Unit)
            } catch (e: ApiException) {
                // All three catches turn the exception into a failure the same way. The specific
                // ones only mirror the general Exception case.
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Even on Main, postValue hands the value over asynchronously, so observers receive it
            // on a later pass of the main thread.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    _searchShowHostEpisodeListLiveData.postValue(State.Success(searchShowHostEpisodeListResponse))
                } else {
                    // A failure with no message posts an empty error text.
                    _searchShowHostEpisodeListLiveData.postValue(State.Error(result.exceptionOrNull()?.message ?: ""))
                }
            }
        }
    }
}
