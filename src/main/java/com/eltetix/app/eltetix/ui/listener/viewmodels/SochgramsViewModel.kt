/*
 * Loads and holds a paged list of sochgrams, either all of them or one category, and sends like,
 * unlike, save and unsave requests through SochgramsRepository. Each request starts on the IO
 * dispatcher and switches to the main thread to copy the results into shared fields. It then sets
 * a State on the matching LiveData, so observers see Loading and then Success or Failed. The
 * caller drives paging: offset zero cancels the running list job, clears sochgramList and starts
 * again, while any other offset appends to the same list under the same job. Like and unlike share
 * one event LiveData, and save and unsave share another.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.AllSochgramListResponse
import com.eltetix.app.eltetix.data.models.SochgramIdRequest
import com.eltetix.app.eltetix.data.models.SochgramMainCategoriesResponse
import com.eltetix.app.eltetix.data.models.SochgramToastMessageResponse
import com.eltetix.app.eltetix.data.repositories.SochgramsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every network call goes through the repository. Its catch blocks route ApiException,
 * NoInternetException and any other Exception to the same Failed handler, so no exception type is
 * treated differently.
 */
class SochgramsViewModel(val repository: SochgramsRepository) : ViewModel() {

    /**
     * The underscored MutableLiveData fields are public, so outside code can set them too; the
     * get()-only properties expose the same objects as read-only LiveData.
     */
    val _sochgramListLiveData = MutableLiveData<State<ArrayList<AllSochgramListResponse.Result>>>()
    val sochgramListLiveData: LiveData<State<ArrayList<AllSochgramListResponse.Result>>> get() = _sochgramListLiveData
    val _sochgramMainCategoryLiveData =
        MutableLiveData<State<ArrayList<SochgramMainCategoriesResponse.Result>>>()
    val sochgramMainCategoryLiveData: LiveData<State<ArrayList<SochgramMainCategoriesResponse.Result>>> get() = _sochgramMainCategoryLiveData
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: LiveData<Boolean> get() = _loadMoreListLiveData
    /**
     * Save and unsave both report here; like any Event-wrapped field in this class, it has no
     * read-only LiveData counterpart.
     */
    val _saveUnsavedSochgramLiveData = MutableLiveData<Event<State<SochgramToastMessageResponse>>>()
    val _likeUnlikeSochgramLiveData = MutableLiveData<Event<State<SochgramToastMessageResponse>>>()


    /**
     * These lateinit fields are assigned only after a repository call succeeds; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var sochgramListResponse: AllSochgramListResponse
    lateinit var sochgramMainCategoryResponse: SochgramMainCategoriesResponse
    /**
     * All four toast actions share this field; each success handler reads whatever value was last
     * stored here.
     */
    lateinit var sochgramToastMessageResponse: SochgramToastMessageResponse

    /**
     * Overwritten with the response count after every page, fresh or appended.
     */
    var totalRecordCount: Int = 0
    /**
     * This class only reads offset. The list loaders treat 0 as a fresh load and any other value
     * as the next page, so callers must advance it and reset it to 0 to restart.
     */
    var offset: Int = 0
    var listCurrentPagePos: Int = -1
    var categoryId: String = ""
    var isCategorySelected: Boolean = false

    /**
     * The same list object goes into every Success state. Later pages are added to it on the main
     * thread.
     */
    val sochgramList = ArrayList<AllSochgramListResponse.Result>()
    val sochgramMainCategory = ArrayList<SochgramMainCategoriesResponse.Result>()
    /**
     * This job is a child of the viewModelScope job, so clearing the ViewModel cancels it. Because
     * it is a SupervisorJob, one failing page request does not cancel the others. Each fresh load
     * replaces it, which drops any page requests still running for the old list.
     */
    private var listJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    init {
        // Setting value asserts the main thread, so the ViewModel must be built there; observers
        // then see false at once.
        _loadMoreListLiveData.value = false
    }

    /**
     * Set a list or an error on one of the LiveData above; main thread only.
     */
    fun <T> setSuccessState(data: T, liveData: MutableLiveData<State<T>>) {
        liveData.value = State.Success(data)
    }

    fun <T> setErrorState(message: String, liveData: MutableLiveData<State<T>>) {
        liveData.value = State.Failed(message)
    }

    fun getSochgramCategory() {
        // Runs loadSochgramCategory on the IO dispatcher inside viewModelScope, so the work stops
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) { loadSochgramCategory() }
    }

    fun checkForLoadMoreItems() {
        // Unlike the other loads, this is launched on viewModelScope's default Main dispatcher.
        viewModelScope.launch { loadMoreAfterDelay() }
    }

    fun getAllSochgramList() {
        // Example: with offset 0 it cancels, clears, posts Loading and fetches the first page.
        // With offset 20 it strips the placeholder, fetches with offset 20 and appends the
        // results.
        if (offset == 0) {
            // Cancelling first stops an earlier load from appending its page to the list that is
            // about to be cleared.
            listJob.cancel()
            listJob = SupervisorJob(viewModelScope.coroutineContext[Job])
            sochgramList.clear()
            // postValue can be called from any thread, but the Loading state reaches observers
            // only on a later main-loop turn.
            _sochgramListLiveData.postValue(State.Loading())
            viewModelScope.launch(listJob + Dispatchers.IO) {
                try {
                    repository.getAllSochgramList(offset).let {
                        // The list and the fields are changed on Main, so these writes do not run
                        // alongside main-thread code that reads the list or strips the
                        // placeholder.
                        withContext(Dispatchers.Main) {
                            sochgramListResponse = it
                            sochgramList.addAll(sochgramListResponse.results)
                            totalRecordCount = sochgramListResponse.count
                        }
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    // return@launch skips the success dispatch below, so a failed request leaves
                    // only the Failed state.
                    return@launch
                } catch (e: NoInternetException) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    return@launch
                }
                // Reached only when the try block finished; it publishes the same sochgramList
                // object as Success.
                withContext(Dispatchers.Main) { allSochgramListLoaded() }
            }
        } else {
            //pagination: drop the trailing null placeholder before loading the next page
            if (sochgramList.isNotEmpty())
                // Example: 10 items plus a trailing null gives size 11, so index 10 is removed and
                // the next page is appended after 10 items.
                if (sochgramList[sochgramList.size - 1] == null)
                    sochgramList.removeAt((sochgramList.size - 1))
            // This is launched under the current listJob without replacing it, so a later fresh
            // load cancels this page request too.
            viewModelScope.launch(listJob + Dispatchers.IO) {
                try {
                    repository.getAllSochgramList(offset).let {
                        withContext(Dispatchers.Main) {
                            sochgramListResponse = it
                            sochgramList.addAll(sochgramListResponse.results)
                            totalRecordCount = sochgramListResponse.count
                        }
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: NoInternetException) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main) { allSochgramListFailed(Result.failure(e)) }
                    return@launch
                }
                withContext(Dispatchers.Main) { allSochgramListLoaded() }
            }
        }
    }

    /**
     * Follows the same flow as getAllSochgramList but calls the category endpoint. The categoryId
     * parameter shadows the field of that name, which this method neither reads nor sets.
     */
    fun getSochgramByCategoryList(categoryId: String) {
        if (offset == 0) {
            listJob.cancel()
            listJob = SupervisorJob(viewModelScope.coroutineContext[Job])
            sochgramList.clear()
            _sochgramListLiveData.postValue(State.Loading())
            viewModelScope.launch(listJob + Dispatchers.IO) {
                try {
                    // The same categoryId has to be passed on every page; a different id with a
                    // non-zero offset would append another category's items to the current list.
                    repository.getSochgramByCategoryList(
                        categoryId,
                        offset
                    ).let {
                        withContext(Dispatchers.Main) {
                            sochgramListResponse = it
                            sochgramList.addAll(sochgramListResponse.results)
                            totalRecordCount = sochgramListResponse.count
                        }
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: NoInternetException) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                }
                withContext(Dispatchers.Main) { sochgramByCategoryListLoaded() }
            }
        } else {
            //pagination: drop the trailing null placeholder before loading the next page
            if (sochgramList.isNotEmpty())
                if (sochgramList[sochgramList.size - 1] == null)
                    sochgramList.removeAt((sochgramList.size - 1))
            viewModelScope.launch(listJob + Dispatchers.IO) {
                try {
                    repository.getSochgramByCategoryList(
                        categoryId,
                        offset
                    ).let {
                        withContext(Dispatchers.Main) {
                            sochgramListResponse = it
                            sochgramList.addAll(sochgramListResponse.results)
                            totalRecordCount = sochgramListResponse.count
                        }
                    }
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: NoInternetException) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main) { sochgramByCategoryListFailed(Result.failure(e)) }
                    return@launch
                }
                withContext(Dispatchers.Main) { sochgramByCategoryListLoaded() }
            }
        }
    }

    /**
     * Posts Loading first and then launches the request. The apply receiver is the Unit returned
     * by postValue, so apply only puts the two steps in order, and the method returns Unit.
     */
    fun likeSochgram(sochgramId: String) = _likeUnlikeSochgramLiveData.postValue(
        Event(State.Loading())
    ).apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.likeSochgram(
                    SochgramIdRequest(sochgramId)
                ).let {
                    // Assigned on the IO thread; likeSochgramSucceeded reads it on Main after
                    // withContext switches threads.
                    sochgramToastMessageResponse = it
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) { likeSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: NoInternetException) {
                withContext(Dispatchers.Main) { likeSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) { likeSochgramFailed(Result.failure(e)) }
                return@launch
            }
            withContext(Dispatchers.Main) { likeSochgramSucceeded() }
        }
    }

    /**
     * Follows the likeSochgram pattern but reports on the save/unsave LiveData.
     */
    fun saveSochgram(sochgramId: String) = _saveUnsavedSochgramLiveData.postValue(
        Event(State.Loading())
    ).apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.saveSochgram(
                    SochgramIdRequest(sochgramId)
                ).let {
                    sochgramToastMessageResponse = it
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) { saveSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: NoInternetException) {
                withContext(Dispatchers.Main) { saveSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) { saveSochgramFailed(Result.failure(e)) }
                return@launch
            }
            withContext(Dispatchers.Main) { saveSochgramSucceeded() }
        }
    }

    /**
     * Unlike likeSochgram, this passes the bare id string to the repository rather than a
     * SochgramIdRequest.
     */
    fun unLikeSochgram(sochgramId: String) = _likeUnlikeSochgramLiveData.postValue(
        Event(State.Loading())
    ).apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.unLikeSochgram(
                    sochgramId
                ).let {
                    sochgramToastMessageResponse = it
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) { unLikeSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: NoInternetException) {
                withContext(Dispatchers.Main) { unLikeSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) { unLikeSochgramFailed(Result.failure(e)) }
                return@launch
            }
            withContext(Dispatchers.Main) { unLikeSochgramSucceeded() }
        }
    }

    /**
     * Passes the bare id string, as unLikeSochgram does, and reports on the save/unsave LiveData.
     */
    fun unsavedSochgram(sochgramId: String) = _saveUnsavedSochgramLiveData.postValue(
        Event(State.Loading())
    ).apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.unsavedSochgram(
                    sochgramId
                ).let {
                    sochgramToastMessageResponse = it
                }
            } catch (e: ApiException) {
                withContext(Dispatchers.Main) { unsavedSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: NoInternetException) {
                withContext(Dispatchers.Main) { unsavedSochgramFailed(Result.failure(e)) }
                return@launch
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) { unsavedSochgramFailed(Result.failure(e)) }
                return@launch
            }
            withContext(Dispatchers.Main) { unsavedSochgramSucceeded() }
        }
    }

    private fun allSochgramListLoaded() {
        // The list is not copied, so a later clear or append changes what an observer already
        // received.
        _sochgramListLiveData.value = State.Success(sochgramList)
    }

    private fun allSochgramListFailed(result: Result<Unit>) {
        // Falls back to an empty message when the throwable carries none.
        _sochgramListLiveData.value = State.Failed(result.exceptionOrNull()?.message ?: "")
    }

    private fun sochgramByCategoryListLoaded() {
        // Identical to allSochgramListLoaded; both list sources report on the same LiveData, so
        // observers cannot tell them apart.
        _sochgramListLiveData.value = State.Success(sochgramList)
    }

    private fun sochgramByCategoryListFailed(result: Result<Unit>) {
        // Both list loaders write failures to the same LiveData, so a category failure replaces
        // any earlier list state.
        _sochgramListLiveData.value = State.Failed(result.exceptionOrNull()?.message ?: "")
    }

    private fun likeSochgramSucceeded() {
        // Reads the shared response field that was set in the IO block just before the switch to
        // Main.
        _likeUnlikeSochgramLiveData.value = Event(State.Success(sochgramToastMessageResponse))
    }

    private fun likeSochgramFailed(result: Result<Unit>) {
        // Like the list failure handlers, this falls back to an empty message when the exception
        // has none.
        _likeUnlikeSochgramLiveData.value =
            Event(State.Failed(result.exceptionOrNull()?.message ?: ""))
    }

    private fun unLikeSochgramSucceeded() {
        // Produces the same kind of event as likeSochgramSucceeded; observers tell the two apart
        // only by the response content.
        _likeUnlikeSochgramLiveData.value = Event(State.Success(sochgramToastMessageResponse))
    }

    private fun unLikeSochgramFailed(result: Result<Unit>) {
        _likeUnlikeSochgramLiveData.value =
            Event(State.Failed(result.exceptionOrNull()?.message ?: ""))
    }

    private fun saveSochgramSucceeded() {
        // Runs on Main after saveSochgram stored the response; it wraps that response in a fresh
        // Event.
        _saveUnsavedSochgramLiveData.value = Event(State.Success(sochgramToastMessageResponse))
    }

    private fun saveSochgramFailed(result: Result<Unit>) {
        _saveUnsavedSochgramLiveData.value =
            Event(State.Failed(result.exceptionOrNull()?.message ?: ""))
    }

    private fun unsavedSochgramSucceeded() {
        // Shares the save LiveData, so a save and an unsave running together overwrite each
        // other's events.
        _saveUnsavedSochgramLiveData.value = Event(State.Success(sochgramToastMessageResponse))
    }

    private fun unsavedSochgramFailed(result: Result<Unit>) {
        // This is the last of the Failed handlers; each one takes a Result whose exception carries
        // the message.
        _saveUnsavedSochgramLiveData.value =
            Event(State.Failed(result.exceptionOrNull()?.message ?: ""))
    }
}
