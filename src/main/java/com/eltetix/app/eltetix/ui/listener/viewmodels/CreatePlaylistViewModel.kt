/*
 * Backs a create-or-edit playlist form whose fields are LiveData that the UI fills in, plus a
 * cover image path and flags set directly. formValidation checks the text fields and reports a
 * failure as a string resource id on messageLiveData. createPlaylist and editPlaylist run on the
 * IO dispatcher, turn the current field values into multipart parts and pass them to the
 * repository. Each stores the response in a lateinit field, then posts either a success State
 * holding it or an error State to its own LiveData.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CreatePlaylistResponse
import com.eltetix.app.eltetix.data.repositories.CreatePlaylistRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreatePlaylistViewModel(private val repository: CreatePlaylistRepository) :
    ViewModel() {

    /**
     * Absolute or app-local file path of the chosen cover; a null or blank value means no file
     * part is built from it.
     */
    var playlistCoverImagePath: String? = null
    var playlistTitle = MutableLiveData<String>()
    var playlistDescription = MutableLiveData<String>()
    var playlistImage = MutableLiveData<String>()
    /**
     * Read only by editPlaylist: when false, the edit request carries an empty image part instead
     * of the file at playlistCoverImagePath.
     */
    var isPlaylistCoverImageSelected = false

    /**
     * Only isPublicRadioChecked affects requests; isPrivateRadioChecked is kept for the form's
     * second radio button.
     */
    var isPublicRadioChecked = MutableLiveData<Boolean>()
    var isPrivateRadioChecked = MutableLiveData<Boolean>()

    /**
     * Carries string resource ids rather than text, so observers resolve them with their own
     * context.
     */
    private val _messageLiveData: MutableLiveData<Event<Int>> = MutableLiveData()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    private val _createPlaylistLiveData = MutableLiveData<Event<State<CreatePlaylistResponse>>>()
    val createPlaylistLiveData: LiveData<Event<State<CreatePlaylistResponse>>> get() = _createPlaylistLiveData
    private val _editPlaylistLiveData = MutableLiveData<Event<State<CreatePlaylistResponse>>>()
    val editPlaylistLiveData: LiveData<Event<State<CreatePlaylistResponse>>> get() = _editPlaylistLiveData
    /**
     * Assigned inside the try only after the repository call returns, so the success branch can
     * read it without hitting an uninitialized lateinit.
     */
    lateinit var createPlaylistResponse: CreatePlaylistResponse
    lateinit var editPlaylistResponse: CreatePlaylistResponse

    /**
     * Stops at the first empty field, so with title and description both empty only the title
     * message is posted. postValue lets this run off the main thread.
     */
    fun formValidation(): Boolean {
        if (playlistTitle.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_channel_name_not_empty))
            return false
        }

        if (playlistDescription.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_channel_description_not_empty))
            return false
        }

        return true
    }

    /**
     * Does not call formValidation itself; the request is built from whatever values the LiveData
     * hold at launch time.
     */
    fun createPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {

            val result = try {
                var playlistImage: MultipartBody.Part? = null
                // For a path such as /data/cover.jpg this yields a form part named playlist_image
                // with file name cover.jpg; otherwise null goes to the repository.
                if (!playlistCoverImagePath.isNullOrBlank()) {
                    val playlistImageFile = File(playlistCoverImagePath!!)
                    val requestBody =
                        playlistImageFile.asRequestBody("/".toMediaTypeOrNull())
                    playlistImage = MultipartBody.Part.createFormData(
                        "playlist_image", playlistImageFile.name,
                        requestBody
                    )
                }

                // A field that was never set gives a null body rather than an empty one.
                val playlistDescriptionBody =
                    playlistDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE)
                        ?: null
                val playlistTitleBody = playlistTitle.value?.toRequestBody(
                    AppConstants.MEDIA_TYPE
                ) ?: null
                // Anything other than an explicit true, including null, sends "Private".
                val playlistPublicity = if (isPublicRadioChecked.value == true) "Public" else "Private"
                val playlistPublicityBody = playlistPublicity.toRequestBody(AppConstants.MEDIA_TYPE)

                createPlaylistResponse = repository.createPlaylist(
                    playlistImage,
                    playlistDescriptionBody,
                    playlistTitleBody,
                    playlistPublicityBody
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // The error State gets an empty string when the exception has no message.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _createPlaylistLiveData.postValue(Event(State.success(createPlaylistResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _createPlaylistLiveData.postValue(
                        Event(
                            State.error(
                                result.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    fun editPlaylist(playListId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = try {
                var playlistImage: MultipartBody.Part? = null
                // With the flag true but a blank path, playlistImage stays null and no image part
                // is built.
                if (isPlaylistCoverImageSelected) {
                    if (!playlistCoverImagePath.isNullOrBlank()) {
                        val playlistImageFile = File(playlistCoverImagePath!!)
                        val requestBody =
                            playlistImageFile.asRequestBody("/".toMediaTypeOrNull())
                        playlistImage = MultipartBody.Part.createFormData(
                            "playlist_image", playlistImageFile.name,
                            requestBody
                        )
                    }
                } else {
                    // No cover chosen: send an empty image part
                    var requestBody = "".toRequestBody("/".toMediaTypeOrNull())
                    // The part keeps the playlist_image name but has no file name, unlike the part
                    // built from a selected file.
                    playlistImage = MultipartBody.Part.createFormData("playlist_image", null, requestBody)
                }

                val playlistDescriptionBody =
                    playlistDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE)
                        ?: null

                val playlistTitleBody = playlistTitle.value?.toRequestBody(
                    AppConstants.MEDIA_TYPE
                ) ?: null

                val playlistPublicity = if (isPublicRadioChecked.value == true) "Public" else "Private"
                val playlistPublicityBody = playlistPublicity.toRequestBody(AppConstants.MEDIA_TYPE)

                // The playlist id comes first, followed by the same parts that createPlaylist
                // sends.
                editPlaylistResponse = repository.editPlaylist(
                    playListId,
                    playlistImage,
                    playlistDescriptionBody,
                    playlistTitleBody,
                    playlistPublicityBody
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Same result handling as createPlaylist, but success and error are posted to
            // editPlaylistLiveData.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _editPlaylistLiveData.postValue(Event(State.success(editPlaylistResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _editPlaylistLiveData.postValue(
                        Event(
                            State.error(
                                result.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs after the property initializers above, so both radio LiveData already exist; the form
     * therefore starts as private.
     */
    init {
        isPublicRadioChecked.value = false
        isPrivateRadioChecked.value = true
    }
}
