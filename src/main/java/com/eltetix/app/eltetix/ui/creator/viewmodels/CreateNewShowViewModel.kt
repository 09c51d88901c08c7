/*
 * Holds the state of a form for creating or editing a show and sends it to ShowsRepository as
 * multipart parts. Callers write text and radio choices into the MutableLiveData fields and fill
 * the selected lists and file paths; formValidation reports the first missing input through
 * messageLiveData, and the submit methods do no checks of their own. createShow and editShow each
 * post Loading, build the parts on Dispatchers.IO and store the repository response in a lateinit
 * field. They then switch to Main and post a success carrying that response, or a failure carrying
 * the exception message, each wrapped in an Event. editShow also reads showId and the selection
 * flags, which decide whether each file field is sent empty, sent as a new file or passed as null.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.data.models.CreateShowResponse
import com.eltetix.app.eltetix.data.models.EditShowResponse
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.data.repositories.ShowsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppConstants.MEDIA_TYPE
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

/**
 * Only createShow and editShow use repository; every other member is form state that is read when
 * a request is built.
 */
class CreateNewShowViewModel(
    val repository: ShowsRepository
) : ViewModel() {

    /**
     * Read only by editShow, where it is the first argument to repository.editShow.
     */
    var showId = ""
    var isEditShow = false

    /**
     * In editShow a false flag sends an empty part for that field whatever its path holds.
     * createShow ignores these flags and looks only at the paths. formValidation requires only
     * isShowImageSelected to be true.
     */
    var isShowImageSelected = false
    var isBannerImageSelected = false
    var isIntroAudioFileSelected = false
    var isTrailerAudioFileSelected = false

    /**
     * A null or blank path gives no file part: createShow then passes null, and editShow passes
     * null when the matching flag is true.
     */
    var showImagePath: String? = null
    var bannerImagePath: String? = null
    var introAudioPath: String? = null
    var trailerAudioPath: String? = null

    var chooseAudioFile = ""

    /**
     * Assigned only after the repository call returns inside the submit coroutine. The success
     * methods read it only on the success path, so the read never comes before the assignment.
     */
    lateinit var createShowResponse: CreateShowResponse
    lateinit var editShowResponse: EditShowResponse

    var preferredLanguages: List<AllLanguageResponse.Result>? = null
    var creatorCategories: List<AllCategoriesResponse.Result>? = null

    var channelList: ArrayList<ChannelListResponse.Result?> = ArrayList()
    var hostList: ArrayList<HostListResponse.Result> = ArrayList()

    /**
     * Ids sent with the request: categories and languages as Int, channels, hosts and tags as
     * String. Only the first language is sent; an empty selectedLanguages makes first() throw
     * NoSuchElementException, which the general catch turns into a failure state.
     */
    var selectedCategories: ArrayList<Int> = ArrayList()
    var selectedLanguages: ArrayList<Int> = ArrayList()
    var selectedChannels: ArrayList<String> = ArrayList()
    var selectedHosts: ArrayList<String> = ArrayList()
    var selectedTags: ArrayList<String> = ArrayList()

    /**
     * Holds a string resource id, not text; init sets the create-show title.
     */
    var toolbarTitle = MutableLiveData<Int>()

    /**
     * Of the radio pairs, only the Yes values are read when a request is built. Each is compared
     * to true, so a null value counts as No.
     */
    var showName = MutableLiveData<String>()
    var showDescription = MutableLiveData<String>()
    var isExplicitContentYesRadioChecked = MutableLiveData<Boolean>()
    var isExplicitContentNoRadioChecked = MutableLiveData<Boolean>()
    var isAbusiveContentYesRadioChecked = MutableLiveData<Boolean>()
    var isAbusiveContentNoRadioChecked = MutableLiveData<Boolean>()
    /**
     * rating is sent as text. channel, language, categories and host are only checked for
     * non-empty values in formValidation; the requests send the selected lists instead.
     */
    val rating = MutableLiveData<String>()
    val channel = MutableLiveData<String>()
    var language = MutableLiveData<String>()
    var categories = MutableLiveData<String>()
    val host = MutableLiveData<String>()
    var isUnlistedYesRadioChecked = MutableLiveData<Boolean>()
    var isUnlistedNoRadioChecked = MutableLiveData<Boolean>()

    /**
     * Carries the string resource id of the first failed check in formValidation. messageLiveData
     * exposes this same MutableLiveData object.
     */
    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData = _messageLiveData

    /**
     * Gets Loading before the coroutine starts, then one success or failure when it ends.
     * createShowLiveData is the read-only view of it.
     */
    val _createShowLiveData = MutableLiveData<Event<State<CreateShowResponse>>>()
    val createShowLiveData: LiveData<Event<State<CreateShowResponse>>>
        get() = _createShowLiveData

    /**
     * Follows the same Loading-then-result sequence for editShow.
     */
    val _editShowLiveData = MutableLiveData<Event<State<EditShowResponse>>>()
    val editShowLiveData: LiveData<Event<State<EditShowResponse>>>
        get() = _editShowLiveData

    var chooseImage: Int? = null

    /**
     * Every question starts answered No. A request sent without touching the radios therefore
     * sends "false" for abusive, explicit and unlisted.
     */
    init {
        toolbarTitle.value = R.string.toolbar_title_create_show
        isExplicitContentYesRadioChecked.value = false
        isExplicitContentNoRadioChecked.value = true
        isAbusiveContentYesRadioChecked.value = false
        isAbusiveContentNoRadioChecked.value = true
        isUnlistedYesRadioChecked.value = false
        isUnlistedNoRadioChecked.value = true
    }

    /**
     * isPublished becomes the published field as "true" or "false". Loading is posted from the
     * calling thread before the work moves to Dispatchers.IO.
     */
    fun createShow(isPublished: Boolean) {
        _createShowLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result<Unit> = try {
                // A file part is built only for a non-null, non-blank path; otherwise null goes to
                // the repository for that field.
                val showImage = showImagePath?.takeIf { it.isNotBlank() }?.run {
                    val file = File(this)
                    MultipartBody.Part.createFormData(
                        "show_image",
                        file.name,
                        file.asRequestBody("/".toMediaTypeOrNull())
                    )
                }
                val bannerImage = bannerImagePath?.takeIf { it.isNotBlank() }?.run {
                    val file = File(this)
                    MultipartBody.Part.createFormData(
                        "banner_image",
                        file.name,
                        file.asRequestBody("/".toMediaTypeOrNull())
                    )
                }
                val introAudio = introAudioPath?.takeIf { it.isNotBlank() }?.run {
                    val file = File(this)
                    MultipartBody.Part.createFormData(
                        "intro",
                        file.name,
                        file.asRequestBody("audio/*".toMediaTypeOrNull())
                    )
                }
                val trailerAudio = trailerAudioPath?.takeIf { it.isNotBlank() }?.run {
                    val file = File(this)
                    MultipartBody.Part.createFormData(
                        "trailer",
                        file.name,
                        file.asRequestBody("audio/*".toMediaTypeOrNull())
                    )
                }
                // A null radio value compares unequal to true, so it counts as No.
                val isUnlisted = isUnlistedYesRadioChecked.value == true
                val isAbusive = isAbusiveContentYesRadioChecked.value == true
                val isExplicit = isExplicitContentYesRadioChecked.value == true
                // Indexed names give each value its own key. For example, selectedCategories [4,
                // 9] becomes parts categories[0]=4 and categories[1]=9. An empty list sends no
                // category parts at all.
                val categoryList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedCategories.forEachIndexed { i, category ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "categories[$i]",
                                "$category"
                            )
                        )
                    }
                }
                val channelList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedChannels.forEachIndexed { i, channel ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "channels[$i]",
                                channel
                            )
                        )
                    }
                }
                val hostList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedHosts.forEachIndexed { i, host ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "hosts[$i]",
                                host
                            )
                        )
                    }
                }
                val tagsList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedTags.forEachIndexed { i, tag ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "tags[$i]",
                                tag
                            )
                        )
                    }
                }
                // Null name, description or rating values become null bodies. language, the three
                // flags and published are always non-null. listed carries the unlisted choice, so
                // picking Yes sends "true".
                val showName = showName.value?.toRequestBody(MEDIA_TYPE)
                val showDescription = showDescription.value?.toRequestBody(MEDIA_TYPE)
                val language = selectedLanguages.first().toString().toRequestBody(MEDIA_TYPE)
                val rating = rating.value?.toRequestBody(MEDIA_TYPE)
                val isAbusiveContent = isAbusive.toString().toRequestBody(MEDIA_TYPE)
                val isExplicitContent = isExplicit.toString().toRequestBody(MEDIA_TYPE)
                val listed = isUnlisted.toString().toRequestBody(MEDIA_TYPE)
                val published = isPublished.toString().toRequestBody(MEDIA_TYPE)
                // Any exception from here or from the part building above skips this assignment
                // and goes to the catches, so createShowResponse is set only on success.
                createShowResponse = repository.createShow(
                    showImage,
                    bannerImage,
                    introAudio,
                    trailerAudio,
                    showName,
                    showDescription,
                    categoryList,
                    language,
                    channelList,
                    hostList,
                    tagsList,
                    rating,
                    isAbusiveContent,
                    isExplicitContent,
                    listed,
                    published
                )
                Result.success(Unit)
            } catch (e: ApiException) {
                // All three catches produce the same failure result. The exception itself is kept,
                // so createShowFailure still sees its type.
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Switches to Main before posting. postValue still schedules the change, so observers
            // get it on a later main-thread pass rather than at once.
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    createShowSuccess()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    createShowFailure(it)
                }
            }
        }
    }

    /**
     * Reads createShowResponse, which is set only when the repository call returned normally.
     */
    private fun createShowSuccess() {
        _createShowLiveData.postValue(Event(State.success(createShowResponse)))
    }

    /**
     * Every branch posts a failure built from throwable.message, which can be null, so observers
     * must handle a failure with no message.
     */
    private fun createShowFailure(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                _createShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }

            is NoInternetException -> {
                _createShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }

            else -> {
                _createShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }
        }
    }

    /**
     * Follows the same flow as createShow, with showId added and the file fields chosen by the
     * selection flags. The response goes into editShowResponse and is reported through
     * editShowLiveData.
     */
    fun editShow(isPublished: Boolean) {
        _editShowLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result<Unit> = try {
                // Without a new selection an empty part is sent for each file field
                val showImage = when {
                    // Three outcomes per file field: flag false gives a part named show_image with
                    // no filename and an empty body; flag true with a path sends the file; flag
                    // true with a null or blank path passes null to the repository.
                    !isShowImageSelected -> {
                        MultipartBody.Part.createFormData(
                            "show_image",
                            null,
                            "".toRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    !showImagePath.isNullOrBlank() -> {
                        // The !! cannot fail here because the previous branch condition already
                        // showed the path is non-null.
                        val file = File(showImagePath!!)
                        MultipartBody.Part.createFormData(
                            "show_image",
                            file.name,
                            file.asRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    else -> {
                        null
                    }
                }
                val bannerImage = when {
                    !isBannerImageSelected -> {
                        MultipartBody.Part.createFormData(
                            "banner_image",
                            null,
                            "".toRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    !bannerImagePath.isNullOrBlank() -> {
                        val file = File(bannerImagePath!!)
                        MultipartBody.Part.createFormData(
                            "banner_image",
                            file.name,
                            file.asRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    else -> {
                        null
                    }
                }
                val introAudio = when {
                    !isIntroAudioFileSelected -> {
                        MultipartBody.Part.createFormData(
                            "intro",
                            null,
                            "".toRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    !introAudioPath.isNullOrBlank() -> {
                        val file = File(introAudioPath!!)
                        MultipartBody.Part.createFormData(
                            "intro",
                            file.name,
                            file.asRequestBody("audio/*".toMediaTypeOrNull())
                        )
                    }

                    else -> {
                        null
                    }
                }
                val trailerAudio = when {
                    !isTrailerAudioFileSelected -> {
                        MultipartBody.Part.createFormData(
                            "trailer",
                            null,
                            "".toRequestBody("/".toMediaTypeOrNull())
                        )
                    }

                    !trailerAudioPath.isNullOrBlank() -> {
                        val file = File(trailerAudioPath!!)
                        MultipartBody.Part.createFormData(
                            "trailer",
                            file.name,
                            file.asRequestBody("audio/*".toMediaTypeOrNull())
                        )
                    }

                    else -> {
                        null
                    }
                }
                // A null radio value counts as No, as in createShow.
                val isUnlisted = isUnlistedYesRadioChecked.value == true
                val isAbusive = isAbusiveContentYesRadioChecked.value == true
                val isExplicit = isExplicitContentYesRadioChecked.value == true
                // Unlike createShow, categories, channels and hosts repeat one field name without
                // an index. For example, selectedCategories [4, 9] gives two parts both named
                // categories, with values 4 and 9. Tags still use indexed names such as tags[0]
                // and tags[1].
                val categoryList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedCategories.forEach { category ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "categories",
                                "$category"
                            )
                        )
                    }
                }
                val channelList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedChannels.forEach { channel ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "channels",
                                channel
                            )
                        )
                    }
                }
                val hostList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedHosts.forEach { host ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "hosts",
                                host
                            )
                        )
                    }
                }
                val tagsList = ArrayList<MultipartBody.Part>().also { list ->
                    selectedTags.forEachIndexed { index, tag ->
                        list.add(
                            MultipartBody.Part.createFormData(
                                "tags[$index]",
                                tag
                            )
                        )
                    }
                }
                // Text fields are built the same way as in createShow; only the first selected
                // language is sent, and an empty list throws into the catch.
                val showName = showName.value?.toRequestBody(MEDIA_TYPE)
                val showDescription = showDescription.value?.toRequestBody(MEDIA_TYPE)
                val language = selectedLanguages.first().toString().toRequestBody(MEDIA_TYPE)
                val rating = rating.value?.toRequestBody(MEDIA_TYPE)
                val isAbusiveContent = isAbusive.toString().toRequestBody(MEDIA_TYPE)
                val isExplicitContent = isExplicit.toString().toRequestBody(MEDIA_TYPE)
                val listed = isUnlisted.toString().toRequestBody(MEDIA_TYPE)
                val published = isPublished.toString().toRequestBody(MEDIA_TYPE)
                // showId goes first, followed by the same argument order as createShow.
                editShowResponse = repository.editShow(
                    showId,
                    showImage,
                    bannerImage,
                    introAudio,
                    trailerAudio,
                    showName,
                    showDescription,
                    categoryList,
                    language,
                    channelList,
                    hostList,
                    tagsList,
                    rating,
                    isAbusiveContent,
                    isExplicitContent,
                    listed,
                    published
                )
                // Reached only after editShowResponse is assigned, which editShowSuccess relies
                // on.
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Hands off to Main before posting, as createShow does.
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    editShowSuccess()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    editShowFailure(it)
                }
            }
        }
    }

    /**
     * Reads editShowResponse, which is set only when repository.editShow returned normally.
     */
    private fun editShowSuccess() {
        _editShowLiveData.postValue(Event(State.success(editShowResponse)))
    }

    /**
     * Every branch posts a failure with the exception message, which may be null.
     */
    private fun editShowFailure(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                _editShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }

            is NoInternetException -> {
                _editShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }

            else -> {
                _editShowLiveData.postValue(Event(State.failure(message = throwable.message)))
            }
        }
    }

    /**
     * The nine checks run in a fixed order and stop at the first failure, so each call posts at
     * most one message. For example, with an empty name and no tags, only the name message
     * appears. It returns true only when all nine checks pass, and it posts nothing on success.
     */
    fun formValidation(): Boolean {
        if (showName.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_show_name_not_empty))
            return false
        }
        if (showDescription.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_show_description_not_empty))
            return false
        }
        // Tags are checked through the list that is actually sent. The later channel, category,
        // language and host checks use display strings instead.
        if (selectedTags.isEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_add_or_select_tag))
            return false
        }
        // Uses the flag, not showImagePath, so a flag set to true with a blank path still passes.
        if (!isShowImageSelected) {
            _messageLiveData.postValue(Event(R.string.message_select_show_image))
            return false
        }
        if (rating.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_rating))
            return false
        }
        if (channel.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_channel))
            return false
        }
        // Checks the categories string, not selectedCategories.
        if (categories.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_communities))
            return false
        }
        // Checks the language string, while the request sends selectedLanguages.first(), so
        // passing here does not stop an empty list from failing the request.
        if (language.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_language))
            return false
        }
        if (host.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_host))
            return false
        }
        return true
    }
}
