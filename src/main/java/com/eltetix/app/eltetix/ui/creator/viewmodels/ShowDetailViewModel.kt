/*
 * Holds the state for one show's detail screen. bindDataToUI copies a list item into observable
 * fields for the screen to display. deleteShow and getShowDetail each call the repository on the
 * IO dispatcher. Each then publishes a one-time Event holding either State.Success with the
 * response or State.Error with the exception message. Every response is stored in a lateinit field
 * inside the try block and read only after that call has succeeded.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.DeleteShowResponse
import com.eltetix.app.eltetix.data.models.ShowDetailResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.repositories.ShowsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowDetailViewModel(private val repository: ShowsRepository): ViewModel() {

    /**
     * Set only by bindDataToUI, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showListResponseResult: ShowListResponse.Result
    private lateinit var deleteShowResponse: DeleteShowResponse
    private lateinit var showDetailResponse: ShowDetailResponse

    @JvmField val showName = MutableLiveData<String>()
    @JvmField val showId = MutableLiveData<String>()
    @JvmField val showDate = MutableLiveData<String>()
    @JvmField val showPublishStatus = MutableLiveData<String>()

    private val _deleteShowLiveData = MutableLiveData<Event<State<DeleteShowResponse>>>()
    val deleteShowLiveData: LiveData<Event<State<DeleteShowResponse>>> get() = _deleteShowLiveData
    private val _showDetailLiveData = MutableLiveData<Event<State<ShowDetailResponse>>>()
    val showDetailLiveData: LiveData<Event<State<ShowDetailResponse>>> get() = _showDetailLiveData

    fun bindDataToUI(show : ShowListResponse.Result){

        showListResponseResult = show
        showName.value = show.name
        showId.value = show.id
        // Drops everything from the first "T" onward and reformats the remaining date text through
        // AppUtils. If there is no "T", the whole string is passed on.
        showDate.value = AppUtils.changeDateFormat(show.createdAt.substringBefore("T"),"MMM dd, yyyy","yyyy-MM-dd")
        showPublishStatus.value = if(show.isPublished)"Publish" else "Draft"

    }

    /**
     * Any exception from the repository becomes a failure Result, so the coroutine itself does not
     * fail on errors it catches.
     */
    fun deleteShow(id : String) = viewModelScope.launch(Dispatchers.IO){

        val result = try {
            deleteShowResponse = repository.deleteShow(id)
            Result.success(Unit)
        }catch (e : ApiException){
            Result.failure(e)
        }catch (e : NoInternetException){
            Result.failure(e)
        }catch (e: Exception){
            Result.failure(e)
        }

        // deleteShowResponse is read only on success, because only a completed repository call
        // assigns it.
        if(result.isSuccess){
            withContext(Dispatchers.Main){
                _deleteShowLiveData.postValue(Event(State.Success(deleteShowResponse)))
            }
        }else{
            withContext(Dispatchers.Main){
                // An exception with a null message yields an empty error string.
                _deleteShowLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message?:"")))
            }
        }

    }

    /**
     * Follows the same flow as deleteShow. The parameter shadows the showId LiveData field inside
     * this method.
     */
    fun getShowDetail(showId : String) = viewModelScope.launch(Dispatchers.IO){

        val result = try {
            showDetailResponse = repository.getShowDetail(showId)
            Result.success(Unit)
        }catch (e : ApiException){
            Result.failure(e)
        }catch (e : NoInternetException){
            Result.failure(e)
        }catch (e: Exception){
            Result.failure(e)
        }

        if(result.isSuccess){
            withContext(Dispatchers.Main){
                // postValue is used although this already runs on Main, so delivery to observers
                // still happens on a later main-thread pass.
                _showDetailLiveData.postValue(Event(State.Success(showDetailResponse)))
            }
        }else{
            withContext(Dispatchers.Main){
                _showDetailLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message?:"")))
            }
        }

    }

}
