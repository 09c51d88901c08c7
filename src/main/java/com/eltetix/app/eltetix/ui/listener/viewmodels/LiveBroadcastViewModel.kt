/*
 * Fetches live broadcast data from LiveBroadcastRepository and exposes each result to the UI
 * through LiveData. Every fetch launches a coroutine on the IO dispatcher and stores the
 * repository's response in a lateinit field. It then switches to Main and posts either
 * State.Success with that response or State.Error with the exception's message. The like, dislike,
 * like-status and meta-data streams wrap their State in Event, while the live list is posted bare.
 * The plain string fields are set by callers, and likeLiveBroadcastStatus reads showSlug, so
 * showSlug must be set before a like or dislike is sent.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.LikeDisLikeBroadCastResponse
import com.eltetix.app.eltetix.data.models.LikeLiveRequestPostBody
import com.eltetix.app.eltetix.data.models.LiveBroadcastResponse
import com.eltetix.app.eltetix.data.models.LiveLikeDisLikeStatusResponse
import com.eltetix.app.eltetix.data.models.LiveMetaDataResponse
import com.eltetix.app.eltetix.data.repositories.LiveBroadcastRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveBroadcastViewModel(
    private val repository: LiveBroadcastRepository
) : ViewModel() {

    /**
     * Each lateinit response is assigned only inside the try block of its fetch and read only when
     * no exception was caught, so a Success branch never reads one that is still uninitialized.
     */
    private lateinit var liveListResponse: LiveBroadcastResponse
    private lateinit var liveMetaDataResponse: LiveMetaDataResponse
    private lateinit var likeDisLikeBroadCastResponse: LikeDisLikeBroadCastResponse
    private lateinit var likeBroadCastStatusResponse: LiveLikeDisLikeStatusResponse
    /**
     * Screen values, all starting empty; of these, the class itself reads only showSlug, and the
     * others are only stored here for callers.
     */
    var liveURL: String = ""
    var title: String = ""
    var desc: String = ""
    var image: String = ""
    var streamId: String = ""
    var showSlug: String = ""

    /**
     * Holds the results of the latest successful getLiveStream call; each success replaces it with
     * a new list.
     */
    private var liveList = arrayListOf<LiveBroadcastResponse.Result>()

    /**
     * This backing field is public, unlike the other MutableLiveData fields, so callers can post
     * into it directly; liveListLiveData exposes the same object as read-only LiveData.
     */
    val _liveListLiveData = MutableLiveData<State<ArrayList<LiveBroadcastResponse.Result>>>()
    val liveListLiveData: LiveData<State<ArrayList<LiveBroadcastResponse.Result>>> get() = _liveListLiveData
    private val _liveMetaDataLiveData = MutableLiveData<Event<State<LiveMetaDataResponse>>>()
    val liveMetaDataLiveData: LiveData<Event<State<LiveMetaDataResponse>>> get() = _liveMetaDataLiveData
    private val _likeBroadcastLiveData =
        MutableLiveData<Event<State<LikeDisLikeBroadCastResponse>>>()
    val likeBroadcastLiveData: LiveData<Event<State<LikeDisLikeBroadCastResponse>>> get() = _likeBroadcastLiveData
    private val _likeBroadcastStatusLiveData =
        MutableLiveData<Event<State<LiveLikeDisLikeStatusResponse>>>()
    val likeBroadcastStatusLiveData: LiveData<Event<State<LiveLikeDisLikeStatusResponse>>> get() = _likeBroadcastStatusLiveData

    /**
     * Asks the repository for the like status of slug. It is the only method here that posts
     * State.Loading, which it does before launching, so observers get a loading value ahead of the
     * Success or Error result.
     */
    fun likeLiveStatus(slug: String) {
        _likeBroadcastStatusLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            // Holds the caught failure. ApiException, NoInternetException and any other Exception
            // are all kept the same way, so each ends as State.Error; an exception whose message
            // is null posts State.Error with an empty string.
            var error: Throwable? = null
            try {
                likeBroadCastStatusResponse =
                    repository.likeLiveBroadCastStatus(slug)

            } catch (apiException: ApiException) {
                error = apiException

            } catch (noInternetException: NoInternetException) {
                error = noInternetException
            } catch (e: Exception) {
                error = e
            }
            if (error == null) {
                withContext(Dispatchers.Main) {
                    _likeBroadcastStatusLiveData.postValue(
                        Event(
                            State.Success(
                                likeBroadCastStatusResponse
                            )
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    _likeBroadcastStatusLiveData.postValue(
                        Event(
                            State.Error(
                                error?.message ?: ""
                            )
                        )
                    )
                }

            }

        }
    }


    /**
     * The like and dislike buttons' handler: sends a like or a dislike for the current showSlug.
     */
    fun likeLiveBroadcastStatus(like: Boolean, dislike: Boolean) {
        // Both flags may be true: then a like and a dislike request are launched, in that order,
        // and each posts to likeBroadcastLiveData on its own, so whichever finishes last decides
        // the value observers end up holding.
        if (like) likeLive(showSlug)
        if (dislike) dislikeLive(showSlug)
    }

    /**
     * Sends a like for slug and posts the response to likeBroadcastLiveData; no Loading state is
     * posted, so observers see only the final Success or Error.
     */
    fun likeLive(slug: String) {

        var exception: Throwable? = null
        viewModelScope.launch(Dispatchers.IO) {
            try {
                likeDisLikeBroadCastResponse =
                    repository.likeLiveBroadCast(LikeLiveRequestPostBody(slug))

            } catch (apiException: ApiException) {
                exception = apiException
            } catch (noInternetException: NoInternetException) {
                exception = noInternetException
            } catch (e: Exception) {
                exception = e
            }
            // exception stays null only when likeLiveBroadcast returned normally, which is also
            // the only path that assigns likeDisLikeBroadCastResponse.
            if (exception == null) {
                withContext(Dispatchers.Main) {
                    _likeBroadcastLiveData.postValue(
                        Event(
                            State.Success(
                                likeDisLikeBroadCastResponse
                            )
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    _likeBroadcastLiveData.postValue(
                        Event(
                            State.Error(
                                exception?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors likeLive but calls the dislike endpoint. Both write the same
     * likeDisLikeBroadCastResponse field and post to the same LiveData, so an observer cannot tell
     * from the stream alone which action produced a result.
     */
    fun dislikeLive(slug: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var exception: Throwable? = null
            try {
                likeDisLikeBroadCastResponse =
                    repository.dislikeLiveBroadCast(
                        LikeLiveRequestPostBody(slug)
                    )

            } catch (apiException: ApiException) {
                exception = apiException
            } catch (noInternetException: NoInternetException) {
                exception = noInternetException
            } catch (e: Exception) {
                exception = e
            }
            if (exception == null) {
                withContext(Dispatchers.Main) {
                    _likeBroadcastLiveData.postValue(
                        Event(
                            State.Success(
                                likeDisLikeBroadCastResponse
                            )
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    _likeBroadcastLiveData.postValue(
                        Event(
                            State.Error(
                                exception?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches meta data for streamId on currentDate, passing both strings unchanged to the
     * repository. The streamId parameter shadows the streamId property, which this call neither
     * reads nor updates.
     */
    fun getLiveMetaData(currentDate: String, streamId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var exception: Throwable? = null
            try {
                liveMetaDataResponse =
                    repository.getLiveMetaDataStreamList(currentDate, streamId)
            } catch (apiException: ApiException) {
                exception= apiException
            } catch (noInternetException: NoInternetException) {
                exception= noInternetException
            } catch (e: Exception) {
                exception= e
            }
            if (exception==null) {
                withContext(Dispatchers.Main) {
                    _liveMetaDataLiveData.postValue(
                        Event(
                            State.Success(
                                liveMetaDataResponse
                            )
                        )
                    )
                }
            } else {
                // On failure the Error carries only the message text, so the exception's type is
                // not passed to observers.
                withContext(Dispatchers.Main) {
                    _liveMetaDataLiveData.postValue(
                        Event(
                            State.Error(
                                exception?.message ?: ""
                            )

                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the live stream list. liveList changes only when both the repository call and the copy
     * succeed. On failure, liveList keeps the earlier results and only the Error state is posted:
     * if a first call returned 3 results and a second call fails, liveList still holds those 3
     * while liveListLiveData now holds State.Error.
     */
    fun getLiveStream() {
        viewModelScope.launch(Dispatchers.IO) {
            var exception: Throwable? = null
            try {
                liveListResponse = repository.getLiveStreamList()
                // The new results replace the previous ones in a fresh list instance.
                liveList = ArrayList(liveListResponse.results)

            } catch (apiException: ApiException) {
                // A failure while copying liveListResponse.results into the new list is caught
                // here as well, so it also ends as State.Error and leaves liveList unchanged.
                exception=apiException
            } catch (noInternetException: NoInternetException) {
                exception=noInternetException
            } catch (e: Exception) {
                exception=e
            }
            if (exception==null) {
                withContext(Dispatchers.Main) {
                    // The posted value is the liveList instance itself, holding the latest
                    // results. This LiveData is not wrapped in Event.
                    _liveListLiveData.postValue(State.Success(liveList))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _liveListLiveData.postValue(

                        State.Error(
                            exception?.message ?: ""
                        )
                    )
                }
            }
        }
    }


}
