/*
 * Holds the data for an episode detail screen: bindDataToUI turns one list entry into display
 * strings held in LiveData, while deleteEpisode and getEpisodeDetail call the repository on the IO
 * dispatcher and post each outcome as an Event-wrapped State. The lateinit response fields carry a
 * result from the IO block to the main-thread block that posts it. episodeListResponseResult can
 * only be read after bindDataToUI has run; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.DeleteEpisodeResponse
import com.eltetix.app.eltetix.data.models.EpisodeDetailResponse
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.data.repositories.EpisodesRepository
import com.eltetix.app.eltetix.data.repositories.deleteEpisode
import com.eltetix.app.eltetix.data.repositories.getEpisodeDetail
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpisodeDetailViewModel(
    private val repository: EpisodesRepository
): ViewModel(){
    /**
     * Set only by bindDataToUI and public so that callers can read back the entry that is on
     * screen.
     */
    lateinit var episodeListResponseResult: EpisodeListResponse.Result
    private lateinit var episodeDetailResponse: EpisodeDetailResponse
    private lateinit var deleteEpisodeResponse: DeleteEpisodeResponse

    @JvmField val episodeName = MutableLiveData<String>()
    val showName = MutableLiveData<String>()
    val showAndEpisodeName = MutableLiveData<String>()
    @JvmField val episodeNo = MutableLiveData<String>()
    @JvmField val episodeDate = MutableLiveData<String>()
    @JvmField val episodePublishStatus = MutableLiveData<String>()
    @JvmField val episodeListenerTime = MutableLiveData<String>()

    private val _deleteEpisodeLiveData = MutableLiveData<Event<State<DeleteEpisodeResponse>>>()
    val deleteEpisodeLiveData: LiveData<Event<State<DeleteEpisodeResponse>>> get() = _deleteEpisodeLiveData
    private val _episodeDetailLiveData = MutableLiveData<Event<State<EpisodeDetailResponse>>>()
    val episodeDetailLiveData: LiveData<Event<State<EpisodeDetailResponse>>> get() = _episodeDetailLiveData

    fun bindDataToUI(data: EpisodeListResponse.Result) {
        episodeListResponseResult = data
        episodeName.value = data.name
        // first() throws NoSuchElementException if shows is empty, so at least one show is
        // required.
        showName.value = data.shows.first()
        showAndEpisodeName.value = "${episodeName.value} (${showName.value})"
        episodeNo.value = data.episodeNumber.toString()
        // Unpublished episodes fall back to their creation date
        if (data.publishDate.isNullOrEmpty()) {
            // substringBefore("T") keeps the date part of an ISO timestamp; if there is no T, the
            // whole string is kept.
            val dateString: String = data.createdAt.substringBefore("T")
            episodeDate.value = AppUtils.changeDateFormat(dateString, "MMM dd, yyyy", "yyyy-MM-dd")
        } else {
            val dateString: String = data.publishDate.substringBefore("T")
            episodeDate.value = AppUtils.changeDateFormat(dateString, "MMM dd, yyyy", "yyyy-MM-dd")
        }
        episodePublishStatus.value = if(data.isPublished) "Publish" else "Draft"
        val duration = data.duration
        // Splits seconds into whole minutes plus a remainder, for example 125 gives 2 minutes and
        // 5 seconds, shown as "02:05 min"; minutes are not capped at 59.
        val minutes = TimeUnit.SECONDS.toMinutes(duration)
        val seconds = duration - TimeUnit.MINUTES.toSeconds(minutes)
        episodeListenerTime.value = String.format("%02d:%02d", minutes, seconds) + " min"
    }

    /**
     * Any exception, including ApiException and NoInternetException, becomes a State.Error; on
     * success the repository response is posted as a State.Success.
     */
    fun deleteEpisode(showId: String, episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The try block yields a Result, so the network call and the branch that posts the
            // outcome stay separate.
            val error = try {
                deleteEpisodeResponse = repository.deleteEpisode(showId, episodeId)
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (error.isFailure) {
                    // A failure whose exception has no message is posted with an empty string.
                    val message = error.exceptionOrNull()?.message ?: ""
                    _deleteEpisodeLiveData.postValue(Event(State.Error(message)))
                } else {
                    // deleteEpisodeResponse is read only on this branch, where the try block has
                    // already assigned it, so the lateinit field is never read unset.
                    _deleteEpisodeLiveData.postValue(Event(State.Success(deleteEpisodeResponse)))
                }
            }
        }
    }

    /**
     * Works like deleteEpisode, but stores the fetched detail in episodeDetailResponse and posts
     * it to episodeDetailLiveData.
     */
    fun getEpisodeDetail(showId: String, episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val error = try {
                episodeDetailResponse = repository.getEpisodeDetail(showId, episodeId)
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                if (error.isFailure) {
                    val message = error.exceptionOrNull()?.message ?: ""
                    _episodeDetailLiveData.postValue(Event(State.Error(message)))
                } else {
                    _episodeDetailLiveData.postValue(Event(State.Success(episodeDetailResponse)))
                }
            }
        }
    }
}
