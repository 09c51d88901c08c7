/*
 * Loads the saved, user and draft sochgram lists for the listener screens and deletes sochgrams,
 * publishing each outcome through LiveData. Each loader fetches from the repository on the IO
 * dispatcher and wraps the outcome in a Result. It then switches to Main, appends the results to
 * that list's accumulating ArrayList and posts Success, or posts Error with the exception message.
 * offset, queryType and totalRecordCount are shared by all the lists, and offset 0 makes the saved
 * and user loaders start over. Every load resets _loadMoreListLiveData to false, which releases
 * the guard that checkForLoadMoreItems checks before requesting the next page.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.DeleteSochgramResponse
import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.data.models.SavedSochgramListResponse
import com.eltetix.app.eltetix.data.repositories.SavedSochgramsRepository
import com.eltetix.app.eltetix.data.repositories.deleteSochgram
import com.eltetix.app.eltetix.data.repositories.getSavedSochgramList
import com.eltetix.app.eltetix.data.repositories.getUserSochgramList
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every fetch goes through this repository; each stream has a public mutable underscore field and
 * a read-only LiveData view.
 */
class SavedSochgramsViewModel(val repository: SavedSochgramsRepository)  :  ViewModel() {

    /**
     * checkForLoadMoreItems adds 30 per page, so pages start at 0, 30, 60 and so on; setting it
     * back to 0 makes the next saved or user load clear its list first.
     */
    var offset:Int=0
    /**
     * checkForLoadMoreItems reloads the saved list for "SAVED_FEED" and the user list for
     * "USER_FEED"; with any other value it only advances offset.
     */
    var queryType:String = ""
    /**
     * Holds the count from whichever list loaded successfully last; checkForLoadMoreItems stops
     * paging once the loaded item count reaches it.
     */
    var totalRecordCount:Int = 0

    fun deleteSochgram(sochgramId:String){
        // Loading is posted before the coroutine starts, so observers see it at once; the Event
        // wrapper keeps each delete result distinct from earlier ones.
        _deleteSochgramLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // A response of another type fails the cast, and that failure is reported as Error
                // just like a network failure.
                deleteSochgramResponse = repository.deleteSochgram(sochgramId) as DeleteSochgramResponse
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure<Unit>(e)
            }
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _deleteSochgramLiveData.postValue(Event(State.Success(deleteSochgramResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // When the exception carries no message, the Error holds an empty string.
                    _deleteSochgramLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message?:"")))
                }
            }
        }
    }
    fun getSavedSochgramList(){
        // Only the first page posts Loading; later pages post nothing until they finish, so the
        // items already shown stay on screen.
        if(offset==0){
            savedSochgramList.clear()
            _savedSochgramListLiveData.postValue(State.Loading())
        }
        else{
            // remove the trailing null item before appending the next page
            if(savedSochgramList.isNotEmpty()){
                if(savedSochgramList.last() == null){
                    savedSochgramList.removeAt(savedSochgramList.size-1)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // Kept in a field so the Main block can read it; it is assigned before
                // Result.success, so the success branch never reads it uninitialised.
                savedSochgramFeedListResponse = repository.getSavedSochgramList(offset) as SavedSochgramListResponse
                totalRecordCount = savedSochgramFeedListResponse.count
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure<Unit>(e)
            }
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    // Appended on the main thread; the list posted is this accumulated list,
                    // holding every page since offset was last zero.
                    savedSochgramList.addAll(savedSochgramFeedListResponse.results)
                    _savedSochgramListLiveData.postValue(State.Success(savedSochgramList))
                    // Assigned directly rather than posted because this runs on Main, so the guard
                    // clears before the next scroll check.
                    _loadMoreListLiveData.value = false
                }
            } else {
                withContext(Dispatchers.Main) {
                    _savedSochgramListLiveData.postValue(State.Error(result.exceptionOrNull()?.message?:""))
                    // Takes back the 30 that checkForLoadMoreItems added, so the next scroll
                    // requests the same page again; for example, a failed load at 60 returns
                    // offset to 30. The offset > 0 check keeps a failed first page from going
                    // negative.
                    if (offset > 0) offset -= 30
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }
    fun getUserSochgramList(){
        if(offset==0){
            userSochgramList.clear()
            _userSochgramListLiveData.postValue(State.Loading())
        }
        else{
            // remove the trailing null item before appending the next page
            if(userSochgramList.isNotEmpty()){
                if(userSochgramList.last() == null){
                    userSochgramList.removeAt(userSochgramList.size-1)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                userSochgramListResponse = repository.getUserSochgramList() as DraftUserSochgramResponse
                totalRecordCount = userSochgramListResponse.count
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure<Unit>(e)
            }
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    userSochgramList.addAll(userSochgramListResponse.results)
                    _userSochgramListLiveData.postValue(State.Success(userSochgramList))
                    _loadMoreListLiveData.value = false
                }
            } else {
                withContext(Dispatchers.Main) {
                    _userSochgramListLiveData.postValue(State.Error(result.exceptionOrNull()?.message?:""))
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    val _loadMoreListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData

    lateinit var savedSochgramFeedListResponse:SavedSochgramListResponse
    lateinit var deleteSochgramResponse:DeleteSochgramResponse
    lateinit var userSochgramListResponse:DraftUserSochgramResponse
    lateinit var userDraftSochgramListResponse:DraftUserSochgramResponse

    val _savedSochgramListLiveData: MutableLiveData<State<ArrayList<SavedSochgramListResponse.Result>>> = MutableLiveData()
    val savedSochgramListLiveData: LiveData<State<ArrayList<SavedSochgramListResponse.Result>>> get() = _savedSochgramListLiveData
    val _userSochgramListLiveData: MutableLiveData<State<ArrayList<DraftUserSochgramResponse.Result>>> = MutableLiveData()
    val userSochgramListLiveData: LiveData<State<ArrayList<DraftUserSochgramResponse.Result>>> get() = _userSochgramListLiveData
    val _userDraftSochgramListLiveData: MutableLiveData<State<ArrayList<DraftUserSochgramResponse.Result>>> = MutableLiveData()
    val userDraftSochgramListLiveData: LiveData<State<ArrayList<DraftUserSochgramResponse.Result>>> get() = _userDraftSochgramListLiveData
    val _deleteSochgramLiveData: MutableLiveData<Event<State<DeleteSochgramResponse>>> = MutableLiveData()
    val deleteSochgramLiveData: LiveData<Event<State<DeleteSochgramResponse>>> get() = _deleteSochgramLiveData

    var savedSochgramList = ArrayList<SavedSochgramListResponse.Result>()
    var userSochgramList = ArrayList<DraftUserSochgramResponse.Result>()
    var userDraftSochgramList = ArrayList<DraftUserSochgramResponse.Result>()

    init {
        // Starts the guard at false, because checkForLoadMoreItems reads it with !! and would
        // throw on null.
        _loadMoreListLiveData.value = false
    }
}
