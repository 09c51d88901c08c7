/*
 * Loads show-level and episode-level metrics from AnalyticsRepository and publishes each outcome
 * as a State on a LiveData for the UI to observe. Each get call starts a coroutine in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. The fetched response is stored
 * in a lateinit field, and the try block yields only a Result<Unit> that marks success or failure.
 * The success branch then reads that field. Show and episode loads use separate fields and
 * LiveData, so they never overwrite each other.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.EpisodeDetailsMetricsResponse
import com.eltetix.app.eltetix.data.models.ShowDetailsMetricsResponse
import com.eltetix.app.eltetix.data.repositories.AnalyticsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsViewModel(private val repository: AnalyticsRepository) : ViewModel() {

    /**
     * Assigned only when the repository call returns, and read only in the success branch, which
     * runs only after that assignment.
     */
    private lateinit var showDetailsMetricsResponse: ShowDetailsMetricsResponse
    val _showDetailsMetricsLiveData = MutableLiveData<State<ShowDetailsMetricsResponse>>()

    /**
     * Public and lateinit, so reading it before any successful episode fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var episodeDetailsMetricsResponse: EpisodeDetailsMetricsResponse
    val _episodeDetailsMetricsLiveData = MutableLiveData<State<EpisodeDetailsMetricsResponse>>()

    /**
     * User Interaction Methods
     */
    fun getShowDetailsMetrics(showId: String) {

        viewModelScope.launch {
            // Every Exception subtype is turned into a failed Result, so repository errors are
            // posted as State.Error instead of escaping the coroutine.
            val result = try {

                showDetailsMetricsResponse = repository.getShowDetailsMetrics(showId)
                Result.success(Unit)

            } catch (exception: ApiException) {
                Result.failure(exception)
            } catch (exception: NoInternetException) {
                Result.failure(exception)
            } catch (exception: Exception) {
                Result.failure(exception)
            }

            withContext(Dispatchers.Main) {

                if (result.isSuccess) {

                    _showDetailsMetricsLiveData.postValue(State.Success(showDetailsMetricsResponse))
                } else {

                    // An exception with a null message produces State.Error with an empty string.
                    _showDetailsMetricsLiveData.postValue(
                        State.Error(
                            result.exceptionOrNull()?.message ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Same flow as getShowDetailsMetrics, applied to a single episode's metrics.
     */
    fun getEpisodeDetailsMetrics(episodeId: String) {

        viewModelScope.launch {
            val result = try {

                episodeDetailsMetricsResponse = repository.getEpisodeDetailsMetrics(episodeId)
                Result.success(Unit)

            } catch (exception: ApiException) {
                Result.failure(exception)
            } catch (exception: NoInternetException) {
                Result.failure(exception)
            } catch (exception: Exception) {
                Result.failure(exception)
            }

            withContext(Dispatchers.Main) {

                if (result.isSuccess) {

                    _episodeDetailsMetricsLiveData.postValue(State.Success(episodeDetailsMetricsResponse))
                } else {

                    _episodeDetailsMetricsLiveData.postValue(
                        State.Error(
                            result.exceptionOrNull()?.message ?: ""
                        )
                    )
                }
            }
        }
    }
}
