/*
 * Backs a channel detail screen. bindDataToUI copies a channel list entry into four observable
 * text fields. deleteChannel and getChannelDetail each call the repository on the IO dispatcher
 * and post the outcome, wrapped in Event and State, to their own LiveData. Only deletion posts
 * Loading first, and any Exception from the repository becomes an Error carrying its message.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.ChannelDetailResponse
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.data.models.DeleteChannelResponse
import com.eltetix.app.eltetix.data.repositories.ChannelRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.substringBefore

class ChannelDetailViewModel(private val repository: ChannelRepository) : ViewModel() {
    /**
     * Holds the latest repository result; each coroutine reads it only after assigning it.
     */
    private lateinit var channelDetailResponse: ChannelDetailResponse
    /**
     * Set by bindDataToUI; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var channelListResponseResult: ChannelListResponse.Result
    private lateinit var deleteChannelResponse: DeleteChannelResponse

    @JvmField val channelName = MutableLiveData<String>()
    @JvmField val channelId = MutableLiveData<String>()
    @JvmField val channelDate = MutableLiveData<String>()
    @JvmField val channelPublishStatus = MutableLiveData<String>()

    val _deleteChannelLiveData = MutableLiveData<Event<State<DeleteChannelResponse>>>()
    val _channelDetailLiveData = MutableLiveData<Event<State<ChannelDetailResponse>>>()

    fun bindDataToUI(channelListResponseResult: ChannelListResponse.Result) {
        this.channelListResponseResult = channelListResponseResult
        channelName.value = channelListResponseResult.name
        channelId.value = channelListResponseResult.id
        // Keeps only the text before the first "T", the calendar part of an ISO timestamp, and
        // hands it to AppUtils.changeDateFormat with the two patterns; a string without "T" is
        // passed whole.
        channelDate.value = AppUtils.changeDateFormat(channelListResponseResult.createdAt.substringBefore("T"), "MMM dd, yyyy", "yyyy-MM-dd")
        // A true isPublished shows "Publish", anything else "Draft".
        channelPublishStatus.value = if (channelListResponseResult.isPublished) "Publish" else "Draft"
    }

    fun deleteChannel(channelId: String, ) {
        // Loading is posted before the coroutine starts, so observers receive it ahead of the
        // result.
        _deleteChannelLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            // e stays null only when the repository call returned, which is the only path that
            // reads deleteChannelResponse.
            var e: Exception? = null
            try {
                deleteChannelResponse = repository.deleteChannel(channelId)
            } catch (apiException: ApiException) {
                e = apiException
            } catch (noInternetException: NoInternetException) {
                e = noInternetException
            } catch (exception: Exception) {
                e = exception
            }
            if (e == null) {
                withContext(Dispatchers.Main) {
                    _deleteChannelLiveData.postValue(Event(State.Success(deleteChannelResponse)))
                }
            } else {
                // A null exception message becomes an empty string in the Error state.
                val message = e.message ?: ""
                withContext(Dispatchers.Main) {
                    _deleteChannelLiveData.postValue(Event(State.Error(message)))
                }
            }
        }
    }

    fun getChannelDetail(channelId: String) {
        // Unlike deleteChannel, no Loading state is posted here, so observers see only Success or
        // Error.
        viewModelScope.launch(Dispatchers.IO) {
            var e: Exception? = null
            try {
                // As in deleteChannel, channelDetailResponse is read below only when this
                // assignment completed.
                channelDetailResponse = repository.getChannelDetail(channelId)
            } catch (apiException: ApiException) {
                e = apiException
            } catch (noInternetException: NoInternetException) {
                e = noInternetException
            } catch (exception: Exception) {
                e = exception
            }
            if (e == null) {
                withContext(Dispatchers.Main) {
                    _channelDetailLiveData.postValue(Event(State.Success(channelDetailResponse)))
                }
            } else {
                val message = e.message ?: ""
                withContext(Dispatchers.Main) {
                    _channelDetailLiveData.postValue(Event(State.Error(message)))
                }
            }
        }
    }

}
