/*
 * Holds the state of a profile form, fills it from a fetched profile, checks it when the update
 * button is pressed, and sends either a create or an edit request through the repository as
 * multipart parts. bindDataToUI runs first: it fills the bound LiveData fields, turns language and
 * category ids into names using preferredLanguages and creatorCategories, and picks create mode
 * when the stored phone number is empty. onUpdateButtonClick then validates the fields in a fixed
 * order, posts Loading, runs the request on the IO dispatcher, and posts Success or Error to the
 * LiveData that matches the mode.
 */
package com.eltetix.app.eltetix.ui.common.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.CreateProfileResponse
import com.eltetix.app.eltetix.data.models.EditProfileResponse
import com.eltetix.app.eltetix.data.models.ProfileResponse
import com.eltetix.app.eltetix.data.repositories.EditProfileRepository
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

class EditProfileViewModel(private val repository: EditProfileRepository) : ViewModel() {

    /**
     * Both responses are assigned inside the coroutine just before Result.success, and they are
     * read only on the success path, so they are set before they are read.
     */
    private lateinit var editProfileResponse: EditProfileResponse
    private lateinit var createProfileResponse: CreateProfileResponse

    /**
     * Holds the raw gender key that matches the first element of an AppConstants.GENDER pair,
     * while gender holds that pair's display label.
     */
    var selectedGender: String? = null
    /**
     * Path to a local image file; a null or blank value means no image part is built.
     */
    var profileImagePath: String? = null
    /**
     * These lookup lists must be set before bindDataToUI, or every language and category name
     * comes out as an empty string.
     */
    var preferredLanguages: List<AllLanguageResponse.Result>? = null
    var creatorCategories: List<AllCategoriesResponse.Result>? = null
    var countryCode: String? = null
    var countryName: String? = null

    /**
     * These are the ids that go to the server. bindDataToUI clears them before it refills them, so
     * binding twice does not pile up ids.
     */
    var selectedCategories = ArrayList<Int>()
    var selectedLanguages = ArrayList<Int>()
    /**
     * Only bindDataToUI sets this, and only to true, so once create mode is chosen it stays for
     * the life of this view model.
     */
    private var isCreateProfile = false
    /**
     * In edit mode this flag decides between sending the chosen file and sending an empty image
     * part.
     */
    var isProfilePicSelected = false

    /**
     * The form fields bind to these directly; fullName is only shown and is never validated or
     * sent.
     */
    @JvmField var firstName = MutableLiveData<String>()
    @JvmField var lastName = MutableLiveData<String>()
    @JvmField var fullName = MutableLiveData<String>()
    var phoneNumber = MutableLiveData<String>()
    @JvmField var age = MutableLiveData<String>()
    @JvmField var gender = MutableLiveData<String>()
    @JvmField var language = MutableLiveData<String>()
    @JvmField var categories = MutableLiveData<String>()

    /**
     * Validation failures are posted here as string resource ids, one per failed check.
     */
    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    private val _editProfileLiveData = MutableLiveData<Event<State<EditProfileResponse>>>()
    val editProfileLiveData: LiveData<Event<State<EditProfileResponse>>> get() = _editProfileLiveData
    private val _createProfileLiveData = MutableLiveData<Event<State<CreateProfileResponse>>>()
    val createProfileLiveData: LiveData<Event<State<CreateProfileResponse>>> get() = _createProfileLiveData

    /**
     * Copies a profile into the form fields and the id lists, and sets the create mode and photo
     * flags.
     */
    fun bindDataToUI(profileResponse: ProfileResponse) {
        selectedCategories.clear()
        selectedLanguages.clear()

        val payload = profileResponse.payload

        fullName.value = "${payload.firstName} ${payload.lastName}"
        firstName.value = payload.firstName
        lastName.value = payload.lastName
        phoneNumber.value = payload.phoneNumber

        // An empty phone number marks a profile that was never completed, so the next submit calls
        // createProfile and not editProfile.
        if (payload.phoneNumber.isNullOrEmpty())
            isCreateProfile = true

        if (!payload.profileImage.isNullOrEmpty())
            isProfilePicSelected = true


        age.value = payload.age.toString()
        selectedGender = payload.gender

        // If no pair matches the gender key, gender keeps whatever value it held before.
        val gen = AppConstants.GENDER.firstOrNull { it.first == selectedGender }
        gen?.second?.let {
            gender.value = it
        }

        payload.let {
            // Only the first preferred language is shown and kept, even when the profile lists
            // more than one.
            if (it.preferredLanguages.isNotEmpty()) {
                language.value = preferredLanguages?.firstOrNull { lang ->
                    lang.id == it.preferredLanguages[0]
                }?.name ?: ""

                selectedLanguages.add(it.preferredLanguages[0])
            }


            if (it.categories.isNotEmpty()) {
                val categoryNames = mutableListOf<String>()
                // Each id that has no match still adds an empty name. With ids [3, 7] where only 3
                // is known as "Music", the text becomes "Music, ".
                it.categories.forEach { category ->
                    categoryNames.add(creatorCategories?.firstOrNull { cat ->
                        cat.id == category
                    }?.name ?: "")
                }

                categories.value = categoryNames.joinToString()

                selectedCategories.clear()
                selectedCategories.addAll(it.categories)
            }

        }

    }


    /**
     * Runs the checks in order, and the first one that fails posts its message and returns before
     * any request starts.
     */
    fun onUpdateButtonClick(view: View) {
        if (firstName.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_first_name_not_empty))
            return
        }

        if (lastName.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_last_name_not_empty))
            return
        }

        if (phoneNumber.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_phone_number_not_empty))
            return
        }

        if (age.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_age_not_empty))
            return
        }

        // The text is parsed as an Int, so "0" and "00" both stop here.
        if (age.value.toString().toInt() == 0) {
            _messageLiveData.postValue(Event(R.string.message_age_not_be_zero))
            return
        }

        if (gender.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_gender))
            return
        }

        if (language.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_language))
            return
        }

        if (categories.value.isNullOrEmpty()) {
            _messageLiveData.postValue(Event(R.string.message_select_communities))
            return
        }

        // The mode fixed by bindDataToUI picks both the repository call and the LiveData that gets
        // the result.
        if (isCreateProfile) {
            // Loading is posted before the coroutine starts, so the screen shows progress before
            // any network work.
            _createProfileLiveData.postValue(Event(State.Loading()))
            viewModelScope.launch(Dispatchers.IO) {
                val result: Result<Unit> = try {


                    val photoPart: MultipartBody.Part? =
                        if (profileImagePath.isNullOrBlank()) null
                        else {
                            val originalUserImage = File(profileImagePath!!)
                            val requestBody =
                                originalUserImage.asRequestBody("/".toMediaTypeOrNull())
                            MultipartBody.Part.createFormData(
                                "profile_image",
                                originalUserImage.name,
                                requestBody
                            )
                        }


                    // Each id becomes its own "categories" form field with the same name, so ids
                    // [3, 7] make two parts.
                    val categoryIdParts = mutableListOf<MultipartBody.Part>()
                    selectedCategories.forEach { categoryId ->
                        categoryIdParts.add(
                            MultipartBody.Part.createFormData(
                                "categories",
                                categoryId.toString()
                            )
                        )
                    }

                    // A null LiveData value is passed on as a null part. If selectedLanguages is
                    // empty, first() throws here and the failure ends as an Error state.
                    createProfileResponse = repository.createProfile(
                        photoPart,
                        age.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        categoryIdParts,
                        selectedGender?.toRequestBody(AppConstants.MEDIA_TYPE),
                        phoneNumber.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        selectedLanguages.first().toString()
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
                // The coroutine switches to the main dispatcher before it posts the result.
                result.onSuccess {
                    withContext(Dispatchers.Main) {
                        _createProfileLiveData.postValue(Event(State.Success(createProfileResponse)))
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        _createProfileLiveData.postValue(Event(State.Error(it.message ?: "")))
                    }
                }
            }
        } else {
            // The edit path mirrors the create path, but it also sends the names and a fixed
            // "Listener" part.
            _editProfileLiveData.postValue(Event(State.Loading()))

            viewModelScope.launch(Dispatchers.IO) {
                val result: Result<Unit> = try {

                    val photoPart: MultipartBody.Part?
                    if (isProfilePicSelected) {
                        photoPart =
                            if (profileImagePath.isNullOrBlank()) null
                            else {
                                val originalUserImage = File(profileImagePath!!)

                                val requestBody: RequestBody =
                                    originalUserImage.asRequestBody("/".toMediaTypeOrNull())

                                MultipartBody.Part.createFormData(
                                    "profile_image",
                                    originalUserImage.name,
                                    requestBody
                                )
                            }

                    } else {
                        // No picture chosen: send an empty image part
                        photoPart = MultipartBody.Part.createFormData(
                            "profile_image",
                            null,
                            "".toRequestBody("/".toMediaTypeOrNull())
                        )
                    }


                    // This builds the same repeated "categories" parts as in create mode.
                    val categoryIdParts = mutableListOf<MultipartBody.Part>()
                    selectedCategories.forEach { categoryId ->
                        categoryIdParts.add(
                            MultipartBody.Part.createFormData(
                                "categories",
                                categoryId.toString()
                            )
                        )
                    }

                    // The editProfile arguments follow the createProfile order, with firstName,
                    // lastName and the fixed "Listener" value added at the end.
                    editProfileResponse = repository.editProfile(
                        photoPart,
                        age.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        categoryIdParts,
                        selectedGender?.toRequestBody(AppConstants.MEDIA_TYPE),
                        phoneNumber.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        selectedLanguages.first().toString()
                            .toRequestBody(AppConstants.MEDIA_TYPE),
                        firstName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        lastName.value?.toRequestBody(AppConstants.MEDIA_TYPE),
                        "Listener".toRequestBody(AppConstants.MEDIA_TYPE)
                    )
                    Result.success(Unit)
                } catch (e: ApiException) {
                    Result.failure(e)
                } catch (e: NoInternetException) {
                    Result.failure(e)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                result.onSuccess {
                    withContext(Dispatchers.Main) {
                        _editProfileLiveData.postValue(Event(State.Success(editProfileResponse)))
                        // The displayed full name is rebuilt from the names the server returned,
                        // not from the form, so the header shows what was saved.
                        fullName.value =
                            "${editProfileResponse.user.firstName} ${editProfileResponse.user.lastName}"
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        // An exception with no message posts an empty error string.
                        _editProfileLiveData.postValue(Event(State.Error(it.message ?: "")))
                    }
                }
            }
        }
    }

}
