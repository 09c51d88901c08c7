/*
 * Loads the notification list, clears all notifications and marks single ones seen, each on an IO
 * coroutine tied to this view model's lifetime, reporting outcomes through LiveData wrapped in
 * State. The list load emits Loading first, then Success with the shared notificationList, or
 * Error. Clear and seen emit no Loading state and wrap each Success or Error in an Event.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.NotificationListResponse
import com.eltetix.app.eltetix.data.models.SubscribeShowResponse
import com.eltetix.app.eltetix.data.repositories.NotificationRepository
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel(private val repository: NotificationRepository) : ViewModel() {

    /**
     * Each field holds only its call's latest response; it is assigned before it is read inside
     * the same coroutine.
     */
    private lateinit var notificationListResponse: NotificationListResponse
    private lateinit var seenNotificationResponse: SubscribeShowResponse
    private lateinit var clearNotificationResponse: SubscribeShowResponse


    private val _notificationListLiveData =
        MutableLiveData<State<ArrayList<NotificationListResponse.ResultsItem>>>()
    val notificationListLiveData: LiveData<State<ArrayList<NotificationListResponse.ResultsItem>>>
        get() = _notificationListLiveData

    // clear notif
    private val _clearNotificationLiveData =
        MutableLiveData<Event<State<SubscribeShowResponse>>>()
    val clearNotificationLiveData
        get() = _clearNotificationLiveData

    // notif seen response
    private val _seenNotificationLiveData =
        MutableLiveData<Event<State<SubscribeShowResponse>>>()
    val seenNotificationLiveData
        get() = _seenNotificationLiveData


    /**
     * The same instance is kept across refreshes and is emptied and refilled in place, so anything
     * holding this reference sees the new contents.
     */
    var notificationList: ArrayList<NotificationListResponse.ResultsItem> =
        arrayListOf()

    fun getNotificationList() {
        // This is posted before the coroutine starts, so observers get Loading ahead of any
        // result.
        _notificationListLiveData.postValue(State.Loading())
        // The coroutine is cancelled when the view model is cleared, so no result is delivered
        // after that.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notificationListResponse =
                    repository.getNotificationList()
                withContext(Dispatchers.Main) {
                    // The list is cleared only after the request succeeds, so a failed refresh keeps
                    // the previous notifications; new results replace them rather than append. The
                    // adapter holds this list, so it is refilled here on the main thread and handed
                    // on at once, before the list is laid out again.
                    notificationList.clear()
                    notificationList.addAll(notificationListResponse.results)
                    // This uses value rather than postValue because the block runs on Main, and
                    // Success carries the same list object on every load.
                    _notificationListLiveData.value =
                        State.Success(
                            notificationList
                        )
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty string, so Error always carries
                    // text.
                    _notificationListLiveData.postValue(State.Error(ex.message ?: ""))
                }
            }
        }
    }

    fun clearNotification() {
        // Unlike the list load, no Loading state is emitted first, so observers only hear of the
        // outcome.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                clearNotificationResponse =
                    repository.clearNotification()
                withContext(Dispatchers.Main) {
                    _clearNotificationLiveData.postValue(Event(
                            State.Success(
                                clearNotificationResponse
                            )
                        ))
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    _clearNotificationLiveData.postValue(Event(
                            State.Error(
                                ex.message ?: ""
                            )
                        ))
                }
            }
        }
    }

    /**
     * Each call starts its own coroutine, so several calls can be in flight at once, and their
     * Events arrive in the order the requests finish.
     */
    fun markNotificationSeen(notificationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                seenNotificationResponse =
                    repository.seenNotification(notificationId)
                withContext(Dispatchers.Main) {
                    _seenNotificationLiveData.postValue(Event(
                            State.Success(
                                seenNotificationResponse
                            )
                        ))
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    _seenNotificationLiveData.postValue(Event(
                            State.Error(
                                ex.message ?: ""
                            )
                        ))
                }
            }
        }
    }
}
