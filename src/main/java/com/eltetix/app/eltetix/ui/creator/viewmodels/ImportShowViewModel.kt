/*
 * Holds the import-show form fields and runs the RSS ingest request in viewModelScope.
 * onValidateButtonClick posts Loading, then calls ImportShowRepository.ingestedRss on the IO
 * dispatcher with the current url. The response is kept in a lateinit field, and then Success or
 * Error is posted from the main dispatcher. Each state is wrapped in Event, and observers see only
 * the read-only ingestedRssLiveData.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.IngestedRssPostBody
import com.eltetix.app.eltetix.data.models.IngestedRssResponse
import com.eltetix.app.eltetix.data.repositories.ImportShowRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the entered RSS feed url for import and reports the outcome through _ingestedRssLiveData;
 * the screen then asks for the OTP that goes with the returned rss id.
 */
class ImportShowViewModel(private val repository: ImportShowRepository) : ViewModel() {

    /**
     * These are form fields that a layout can write. url is read only when the request body is
     * built, and the terms box starts unchecked.
     */
    val url = MutableLiveData<String>()
    val isImportingTermsBoxChecked = MutableLiveData(false)

    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData

    /**
     * Assigned only after a successful repository call. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ingestedRssResponse: IngestedRssResponse
    private val _ingestedRssLiveData = MutableLiveData<Event<State<IngestedRssResponse>>>()
    val ingestedRssLiveData: LiveData<Event<State<IngestedRssResponse>>> get() = _ingestedRssLiveData

    fun onValidateButtonClick(view: View) {
        // Loading is posted before the request starts, so observers see it ahead of Success or
        // Error.
        _ingestedRssLiveData.postValue(Event(State.Loading()))
        // The coroutine is cancelled with viewModelScope when the view model is cleared, so after
        // that no outcome is posted.
        viewModelScope.launch(Dispatchers.IO) {
            // Any Exception thrown by the repository becomes a failure Result that holds it, so
            // the coroutine does not end with an uncaught exception.
            val result = try {
                // A null url is sent as an empty string. The lateinit field is read only when
                // result.isSuccess, so it is never read unset.
                ingestedRssResponse = repository.ingestedRss(IngestedRssPostBody(url.value ?: ""))
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Hops to the main dispatcher to post the outcome. A Success carries the response
            // stored in the try block.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    _ingestedRssLiveData.postValue(Event(State.Success(ingestedRssResponse)))
                } else {
                    // An exception with no message posts an empty error text.
                    _ingestedRssLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }
}
