/*
 * Loads the listener's playlists and deletes a playlist through MyPlaylistRepository, and exposes
 * each outcome as State through read-only LiveData backed by private mutable fields. Each call
 * launches a coroutine on the IO dispatcher and turns either the repository result or any
 * exception into a Kotlin Result. It then switches to the main dispatcher to post State.Success or
 * State.Error. Delete outcomes are wrapped in Event, while list outcomes are posted bare. The two
 * operations share no state and can be called in any order.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.DeletePlaylistResponse
import com.eltetix.app.eltetix.data.models.ListenerPlaylistResponse
import com.eltetix.app.eltetix.data.repositories.MyPlaylistRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPlaylistViewModel(private val repository: MyPlaylistRepository) : ViewModel(){

    /**
     * Has no value until getListenerPlaylist posts its first outcome.
     */
    private val _listenerPlaylistLiveData : MutableLiveData<State<ArrayList<ListenerPlaylistResponse.Result>>> = MutableLiveData()
    val listenerPlaylistLiveData: LiveData<State<ArrayList<ListenerPlaylistResponse.Result>>>
        get() = _listenerPlaylistLiveData


    private val _deletePlaylistLiveData : MutableLiveData<Event<State<DeletePlaylistResponse>>> = MutableLiveData()
    val deletePlaylistLiveData: LiveData<Event<State<DeletePlaylistResponse>>>
        get() = _deletePlaylistLiveData

    /**
     * It is assigned only after a successful repository call and read only on that success path,
     * so it is always set when read here.
     */
    lateinit var deletePlaylistResponse: DeletePlaylistResponse

    lateinit var listenerPlaylistResponse: ListenerPlaylistResponse
    /**
     * A new list instance is created and posted on each reload, so a previously posted list
     * is never modified.
     */
    var listenerPlaylist :  ArrayList<ListenerPlaylistResponse.Result> = arrayListOf()

    /**
     * Replaces the list with a new one holding the fetched results on each call. Any failure,
     * including ApiException and NoInternetException, is posted as State.Error.
     */
    fun getListenerPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result<Boolean> = try {
                // If the repository throws, listenerPlaylistResponse and listenerPlaylist keep
                // their previous values.
                listenerPlaylistResponse = repository.getListenerPlaylist()
                // Starting from a new list means repeated loads replace the entries rather than append
                // duplicates.
                listenerPlaylist = arrayListOf()
                // The Boolean from addAll is false when results is empty, but onSuccess ignores
                // it, so an empty fetch still posts Success with an empty list.
                Result.success(listenerPlaylist.addAll(listenerPlaylistResponse.results))
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = {
                        _listenerPlaylistLiveData.postValue(State.Success(listenerPlaylist))
                    },
                    onFailure = {
                        _listenerPlaylistLiveData.postValue(State.Error( it.message?:""))
                    }
                )
            }
        }
    }

    fun deletePlayList(playlistId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result<Unit> = try {
                // If this throws, deletePlaylistResponse keeps whatever the previous call stored.
                deletePlaylistResponse = repository.deletePlaylist(playlistId)
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // Each call ends by posting exactly one Event, either success or error.
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = {
                        _deletePlaylistLiveData.postValue(Event(State.Success(deletePlaylistResponse)))
                    },
                    onFailure = {
                        _deletePlaylistLiveData.postValue(Event(State.Error( it.message?:"")))
                    }
                )
            }
        }
    }
}
