/*
 * Holds the form state for creating or editing an episode and sends it to EpisodesRepository as a
 * multipart request. The screen fills the LiveData fields and plain vars, then calls createEpisode
 * or editEpisode. Each call builds file, show and tag parts on the IO dispatcher, calls the
 * repository and stores its response in a lateinit field. It then posts either a Success or an
 * Error State, wrapped in an Event. Editing relies on showId, episodeId and createdAt being set
 * beforehand, and isEpisodeCoverImageSelected decides what the edit request sends as the cover.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CreateEpisodeResponse
import com.eltetix.app.eltetix.data.models.EditEpisodeResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.repositories.EpisodesRepository
import com.eltetix.app.eltetix.data.repositories.createEpisode
import com.eltetix.app.eltetix.data.repositories.editEpisode
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects episode form input and turns it into repository calls, reporting each outcome through
 * LiveData.
 */
class CreateEpisodeViewModel(
    private val repository: EpisodesRepository
) : ViewModel() {
    /**
     * Only editEpisode reads these two ids, and they stay empty strings unless the caller assigns
     * them before editing.
     */
    var episodeId = ""
    var showId = ""
    /**
     * editEpisode uses this as the publish date when publishDate is null or empty.
     */
    var createdAt: String? = null

    /**
     * Each of these is assigned only inside the try block when its repository call returns, so
     * reading one before its first successful call throws UninitializedPropertyAccessException.
     */
    lateinit var editEpisodeResponse: EditEpisodeResponse
    lateinit var createEpisodeResponse: CreateEpisodeResponse

    var isEpisodeAudioSelected = false
    /**
     * Only editEpisode reads the cover flag; createEpisode decides from the path alone.
     */
    var isEpisodeCoverImageSelected = false
    /**
     * A null or blank path means no file part is built for that slot.
     */
    var episodeCoverImagePath: String? = null
    var episodeAudioPath: String? = null

    /**
     * Once a method fills this in, the value stays set, so a later create or edit on the same
     * instance reuses it instead of recomputing it.
     */
    var publishDate: String? = null

    var isEditEpisode: Boolean = false

    var toolbarTitle: MutableLiveData<Int> = MutableLiveData()
    var episodeTitle: MutableLiveData<String> = MutableLiveData()
    var episodeDescription: MutableLiveData<String> = MutableLiveData()
    var episodeNo: MutableLiveData<String> = MutableLiveData()
    var episodeType: MutableLiveData<String> = MutableLiveData()
    var showName: MutableLiveData<String> = MutableLiveData()
    /**
     * Only the yes flag is read when building requests; it becomes the explicit value.
     */
    var isYesRadioChecked: MutableLiveData<Boolean> = MutableLiveData()
    var isNoRadioChecked: MutableLiveData<Boolean> = MutableLiveData()
    var acceptTerms: MutableLiveData<Boolean> = MutableLiveData()

    var showList: ArrayList<ShowListResponse.Result?> = arrayListOf()

    /**
     * In createEpisode the first selected show is passed as the show argument, and every entry is
     * also sent as its own "shows" part.
     */
    var selectedShows = ArrayList<String>()
    var selectedTags = ArrayList<String>()

    /**
     * Each public LiveData getter exposes its mutable backing field as read-only.
     */
    val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    val _createEpisodeLiveData = MutableLiveData<Event<State<CreateEpisodeResponse>>>()
    val createEpisodeLiveData: LiveData<Event<State<CreateEpisodeResponse>>> get() = _createEpisodeLiveData
    val _editEpisodeLiveData = MutableLiveData<Event<State<EditEpisodeResponse>>>()
    val editEpisodeLiveData: LiveData<Event<State<EditEpisodeResponse>>> get() = _editEpisodeLiveData

    /**
     * Defaults give the create toolbar title and the No answer, so isExplicit is false until the
     * Yes radio is checked.
     */
    init {
        toolbarTitle.value = R.string.toolbar_title_create_episode
        isYesRadioChecked.value = false
        isNoRadioChecked.value = true
    }

    fun createEpisode(isPublished: Boolean) {
        // Runs the file and network work on the IO dispatcher, and viewModelScope cancels it when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // The cover is sent under "episode_image" only when a path is set, otherwise the
                // argument is null.
                val episodeImage = if (!episodeCoverImagePath.isNullOrBlank()) {
                    val file = File(episodeCoverImagePath!!)
                    MultipartBody.Part.createFormData(
                        "episode_image",
                        file.name,
                        file.asRequestBody("/".toMediaTypeOrNull())
                    )
                } else null

                val audioFileImage = if (!episodeAudioPath.isNullOrBlank()) {
                    val file = File(episodeAudioPath!!)
                    MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        file.asRequestBody("audio/*".toMediaTypeOrNull())
                    )
                } else null

                // A null value counts as false, so an unset radio sends "false".
                val isExplicit = isYesRadioChecked.value == true

                // Every show id repeats the same "shows" key, so two selected shows give two parts
                // that are both named "shows".
                val shows = arrayListOf<MultipartBody.Part>()
                selectedShows.forEach {
                    val showId = MultipartBody.Part.createFormData("shows", it)
                    shows.add(showId)
                }

                // Tags get indexed keys, so tags ["a", "b"] become the parts tags[0]=a and
                // tags[1]=b.
                val tags = arrayListOf<MultipartBody.Part>()
                selectedTags.forEachIndexed { index, tag ->
                    val showId = MultipartBody.Part.createFormData("tags[$index]", tag)
                    tags.add(showId)
                }

                // Without a chosen date, today's date is sent in year-month-day form.
                if (publishDate.isNullOrEmpty()) {
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    publishDate = LocalDate.now().format(formatter)
                }

                // first() throws NoSuchElementException when no show is selected, and the generic
                // catch below turns that into an error state. Null form values are passed as null
                // bodies.
                createEpisodeResponse = repository.createEpisode(
                    selectedShows.first(),
                    episodeImage,
                    audioFileImage,
                    episodeTitle.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeType.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeNo.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    shows,
                    tags,
                    isExplicit.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                    isPublished.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                    publishDate.toString().toRequestBody(AppConstants.MEDIA_TYPE)
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _createEpisodeLiveData.postValue(Event(State.Success(createEpisodeResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // An exception without a message yields an Error with an empty string.
                    val message = result.exceptionOrNull()?.message ?: ""
                    _createEpisodeLiveData.postValue(Event(State.Error(message)))
                }
            }
        }
    }

    /**
     * Builds the same fields as createEpisode but addresses an existing episode by showId and
     * episodeId.
     */
    fun editEpisode(isPublished: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {

            // If a new cover was picked and has a path, the file is sent. If one was picked but
            // has no path, null is sent. If none was picked, an empty part named "episode_image"
            // is sent.
            val episodeImage = if (isEpisodeCoverImageSelected) {
                if (!episodeCoverImagePath.isNullOrBlank()) {
                    val file = File(episodeCoverImagePath!!)
                    MultipartBody.Part.createFormData(
                        "episode_image",
                        file.name,
                        file.asRequestBody("/".toMediaTypeOrNull())
                    )
                } else null
            } else {
                // No new cover selected: send an empty image part
                MultipartBody.Part.createFormData("episode_image", null, "".toRequestBody("/".toMediaTypeOrNull()))
            }

            // Unlike the cover, the audio part depends only on the path, not on
            // isEpisodeAudioSelected.
            val audioFileImage = if (!episodeAudioPath.isNullOrBlank()) {
                val file = File(episodeAudioPath!!)
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("audio/*".toMediaTypeOrNull())
                )
            } else null

            val isExplicit = isYesRadioChecked.value == true

            val shows = arrayListOf<MultipartBody.Part>()
            selectedShows.forEach {
                val showId = MultipartBody.Part.createFormData("shows", it)
                shows.add(showId)
            }

            val tags = arrayListOf<MultipartBody.Part>()
            selectedTags.forEachIndexed { index, tag ->
                val showId = MultipartBody.Part.createFormData("tags[$index]", tag)
                tags.add(showId)
            }

            // Keeps the original date when the user picked none. If createdAt is also null,
            // publishDate.toString() below sends the text "null".
            if (publishDate.isNullOrEmpty()) {
                publishDate = createdAt
            }

                // showId here is the class field; the local named showId inside the loops above
                // does not shadow it at this point.
                editEpisodeResponse = repository.editEpisode(
                    showId,
                    episodeId,
                    episodeImage,
                    audioFileImage,
                    episodeTitle.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeType.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    episodeNo.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    shows,
                    tags,
                    isExplicit.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                    isPublished.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                    publishDate.toString().toRequestBody(AppConstants.MEDIA_TYPE)
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // Success posts the stored editEpisodeResponse, which was assigned just before
            // Result.success.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _editEpisodeLiveData.postValue(Event(State.Success(editEpisodeResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    val message = result.exceptionOrNull()?.message ?: ""
                    _editEpisodeLiveData.postValue(Event(State.Error(message)))
                }
            }
        }
    }
}
