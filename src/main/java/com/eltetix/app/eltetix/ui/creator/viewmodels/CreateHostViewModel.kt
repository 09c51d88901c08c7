/*
 * Backs a form that creates a host or edits an existing one, with the form's inputs held as
 * MutableLiveData fields and plain properties. onPublishButtonClick posts a Loading state, then
 * createHost or editHost runs on the IO dispatcher. That coroutine builds multipart parts from the
 * current field values, calls HostsRepository and stores the response in a lateinit field. It then
 * posts Success with that response, or Error with the exception message, on the LiveData for its
 * mode. The caller must set isEditHost, hostId, the image flags and the tags before publishing,
 * because those values are read only when the request is built.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CreateHostResponse
import com.eltetix.app.eltetix.data.models.EditHostResponse
import com.eltetix.app.eltetix.data.repositories.HostsRepository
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateHostViewModel(private val repository: HostsRepository) : ViewModel() {


    /**
     * Assigned only inside createHost's try block, and read only on the success branch, so it has
     * a value by the time it is read.
     */
    lateinit var createHostResponse: CreateHostResponse

    /**
     * Assigned only inside editHost's try block, and read only on the success branch, so it has a
     * value by the time it is read.
     */
    lateinit var editHostResponse: EditHostResponse

    /**
     * A local file path; when it is null or blank, createHost sends no image part.
     */
    var hostProfileImagePath: String? = null
    /**
     * Chooses editHost over createHost in onPublishButtonClick; hostId names the host that
     * editHost targets.
     */
    var isEditHost = false
    /**
     * Read only by editHost. When it is false, an empty host_image part with no filename is sent.
     * When it is true and the path is blank, no image part is sent.
     */
    var isHostProfilePicSelected = false
    var hostId = ""

    /**
     * Each entry becomes its own indexed form field in list order, so an empty list sends no tag
     * parts.
     */
    var selectedTags = arrayListOf<String>()

    /**
     * Holds a string resource id, not the title text.
     */
    var toolbarTitle: MutableLiveData<Int> = MutableLiveData<Int>()
    var hostFirstName: MutableLiveData<String> = MutableLiveData<String>()
    var hostLastName: MutableLiveData<String> = MutableLiveData<String>()
    var hostEmail: MutableLiveData<String> = MutableLiveData<String>()
    var hostDescription: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Gender comes from the first of these four flags that is true, checked in the order man,
     * women, non-binary. When none is true, GENDER[3] is used.
     */
    var isManRadioChecked = MutableLiveData<Boolean>()
    var isWomenRadioChecked = MutableLiveData<Boolean>()
    var isNonBinaryRadioChecked = MutableLiveData<Boolean>()
    var isOtherRadioChecked = MutableLiveData<Boolean>()
    /**
     * Only isYesRadioChecked is read when the request is built; isNoRadioChecked is never
     * consulted there.
     */
    var isYesRadioChecked = MutableLiveData<Boolean>()
    var isNoRadioChecked = MutableLiveData<Boolean>()
    /**
     * Carries string resource ids; nothing in this class posts to it.
     */
    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    /**
     * Receives Loading from onPublishButtonClick, then Success or Error from createHost.
     */
    private val _createHostLiveData = MutableLiveData<Event<State<CreateHostResponse>>>()
    val createHostLiveData: LiveData<Event<State<CreateHostResponse>>> get() = _createHostLiveData
    private val _editHostLiveData = MutableLiveData<Event<State<EditHostResponse>>>()
    val editHostLiveData: LiveData<Event<State<EditHostResponse>>> get() = _editHostLiveData



    /**
     * With Man and No checked by default, gender and the public flag both resolve even if the user
     * never touches the radios.
     */
    init {
        toolbarTitle.value = R.string.toolbar_title_create_host
        isManRadioChecked.value = true
        isWomenRadioChecked.value = false
        isNonBinaryRadioChecked.value = false
        isOtherRadioChecked.value = false
        isYesRadioChecked.value = false
        isNoRadioChecked.value = true
    }

    /**
     * The publish button's handler: edits the host when the form was opened on one, otherwise
     * creates it. Loading is posted first, as on the episode form.
     */
    fun onPublishButtonClick(view: View) {
        // Loading is posted from the click before the coroutine is launched, so it is queued ahead
        // of the result.
        if (isEditHost) {
            _editHostLiveData.postValue(Event(State.Loading()))
            editHost()
        } else {
            _createHostLiveData.postValue(Event(State.Loading()))
            createHost()
        }
    }

    fun createHost() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each catch branch yields the same failure, and the response field is assigned only
            // after the repository call returns.
            val result = try {
                var createHostProfileImagePart: MultipartBody.Part? = null
                // The file part carries the file's own name under the form field host_image.
                if (!hostProfileImagePath.isNullOrBlank()) {
                    val file = File(hostProfileImagePath!!)
                    val fileBody: RequestBody = file.asRequestBody(("/").toMediaTypeOrNull())
                    createHostProfileImagePart = MultipartBody.Part.createFormData(
                        "host_image",
                        file.name,
                        fileBody
                    )
                }

                // For example, with only isWomenRadioChecked true, this resolves to
                // GENDER[1].first.
                val hostGender = when {
                    isManRadioChecked.value == true -> {
                        AppConstants.GENDER[0].first
                    }

                    isWomenRadioChecked.value == true -> {
                        AppConstants.GENDER[1].first
                    }

                    isNonBinaryRadioChecked.value == true -> {
                        AppConstants.GENDER[2].first
                    }

                    else -> {
                        AppConstants.GENDER[3].first
                    }
                }

                // A null or false value sends the text false; only an explicit true sends true.
                val isYesChecked = isYesRadioChecked.value == true

                /* For adding tags to the request */
                val tagsList: MutableList<MultipartBody.Part> = arrayListOf()
                // For example, tags ["a", "b"] produce the fields tags[0]=a and tags[1]=b.
                for (i in 0 until selectedTags.size) {
                    val tagItem = selectedTags[i]
                    val tagPart =
                        MultipartBody.Part.createFormData("""tags[$i]""", tagItem)
                    tagsList.add(tagPart)
                }

                // Text fields whose LiveData was never set are passed as null parts; the email is
                // sent only on create.
                createHostResponse = repository.createHost(
                    createHostProfileImagePart = createHostProfileImagePart,
                    createHostFirstNamePart = hostFirstName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostLastNamePart = hostLastName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostEmailPart = hostEmail.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostDescriptionPart = hostDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostGenderPart = hostGender.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostsTagsPart = tagsList,
                    createHostIsPublicSelectorPart = isYesChecked.toString()
                        .toRequestBody(AppConstants.MEDIA_TYPE)
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // On failure, the exception's message is posted, or an empty string when the message
            // is null.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _createHostLiveData.postValue(Event(State.Success(createHostResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _createHostLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }


    /**
     * Does the same as createHost, except that it targets hostId, omits the email and has its own
     * image rules.
     */
    fun editHost() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                var editHostProfileImagePart: MultipartBody.Part? = null
                // There are three cases here. A new picture with a path sends the file, a new
                // picture without a path sends nothing, and no new picture sends an empty
                // placeholder part.
                if (isHostProfilePicSelected) {
                    if (!hostProfileImagePath.isNullOrBlank()) {
                        val file = File(hostProfileImagePath!!)
                        val fileBody: RequestBody = file.asRequestBody(("/").toMediaTypeOrNull())
                        editHostProfileImagePart = MultipartBody.Part.createFormData(
                            "host_image",
                            file.name,
                            fileBody
                        )
                    }
                } else {
                    // This part has the host_image field name but no filename and an empty body.
                    editHostProfileImagePart = MultipartBody.Part.createFormData(
                        "host_image",
                        null,
                        "".toRequestBody(("/").toMediaTypeOrNull())
                    )
                }

                val hostGender = when {
                    isManRadioChecked.value == true -> {
                        AppConstants.GENDER[0].first
                    }

                    isWomenRadioChecked.value == true -> {
                        AppConstants.GENDER[1].first
                    }

                    isNonBinaryRadioChecked.value == true -> {
                        AppConstants.GENDER[2].first
                    }

                    else -> {
                        AppConstants.GENDER[3].first
                    }
                }

                val isYesChecked = isYesRadioChecked.value == true

                /* For adding tags to the request */
                val tagsList: MutableList<MultipartBody.Part> = arrayListOf()
                for (i in 0 until selectedTags.size) {
                    val tagItem = selectedTags[i]
                    val tagPart =
                        MultipartBody.Part.createFormData("""tags[$i]""", tagItem)
                    tagsList.add(tagPart)
                }


                // The edit image part goes into the parameter named createHostProfileImagePart,
                // and no email part is included.
                editHostResponse = repository.editHost(
                    hostId = hostId,
                    createHostProfileImagePart = editHostProfileImagePart,
                    editHostFirstNamePart = hostFirstName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    editHostLastNamePart = hostLastName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    editHostDescriptionPart = hostDescription.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                    editHostGenderPart = hostGender.toRequestBody(AppConstants.MEDIA_TYPE),
                    createHostsTagsPart = tagsList,
                    editHostIsPublicSelectorPart = isYesChecked.toString()
                        .toRequestBody(AppConstants.MEDIA_TYPE)
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // On failure, the exception's message is posted, or an empty string when the message
            // is null.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    _editHostLiveData.postValue(Event(State.Success(editHostResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _editHostLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }


}
