/*
 * Backs a sign-up form: data-bound LiveData fields and UI-set selections are read when the sign-up
 * button is clicked, turned into a SignUpPostBody and sent through AuthRepository. Each repository
 * call runs in a viewModelScope coroutine on Dispatchers.IO. The call's outcome is folded into a
 * Result and published as an Event-wrapped State (Loading, Success or Error) on a LiveData the UI
 * observes. getAllLanguages chains into getAllCategories, so categories are requested only after
 * languages load successfully. selectedGender, countryCode and the selected ID lists must be set
 * by the UI before sign-up.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.SignUpPostBody
import com.eltetix.app.eltetix.data.models.SignUpResponse
import com.eltetix.app.eltetix.data.repositories.AuthRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel constructor(private val repository: AuthRepository) : ViewModel() {

    /**
     * These lateinit fields are assigned only when the matching repository call returns; they are
     * read only on the success branch, after that assignment.
     */
    lateinit var signUpResponse: SignUpResponse
    lateinit var allLanguageResponse: AllLanguageResponse
    lateinit var allCategoriesResponse: AllCategoriesResponse
    var preferredLanguages: List<AllLanguageResponse.Result>? = null
    var creatorCategories: List<AllCategoriesResponse.Result>? = null
    var selectedGender: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    /**
     * IDs are sent in the request body exactly as collected, with no de-duplication here.
     */
    var selectedCategories = arrayListOf<Int>()
    var selectedLanguages = arrayListOf<Int>()

    @JvmField var firstName = MutableLiveData<String>()
    @JvmField var lastName = MutableLiveData<String>()
    @JvmField var phoneNumber = MutableLiveData<String>()
    @JvmField var email = MutableLiveData<String>()
    @JvmField var password = MutableLiveData<String>()
    @JvmField var age = MutableLiveData<String>()
    @JvmField var gender = MutableLiveData<String>()
    @JvmField var language = MutableLiveData<String>()
    @JvmField var communities = MutableLiveData<String>()
    @JvmField var isTermsConditionsBoxChecked = MutableLiveData(false)

    val _messageLiveData = MutableLiveData<Event<Int>>()
    /**
     * Read-only views over the mutable holders that the methods below post to.
     */
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    val _signUpLiveData = MutableLiveData<Event<State<SignUpResponse>>>()
    val signUpLiveData: LiveData<Event<State<SignUpResponse>>> get() = _signUpLiveData
    val _getAllLanguagesLiveData = MutableLiveData<Event<State<AllLanguageResponse>>>()
    val getAllLanguagesLiveData: LiveData<Event<State<AllLanguageResponse>>> get() = _getAllLanguagesLiveData
    val _getAllCategoriesLiveData = MutableLiveData<Event<State<AllCategoriesResponse>>>()
    val getAllCategoriesLiveData: LiveData<Event<State<AllCategoriesResponse>>> get() = _getAllCategoriesLiveData


    fun getAllLanguages() {

        // Posted before the coroutine launches, so observers see Loading ahead of any Success or
        // Error for this request.
        _getAllLanguagesLiveData.postValue(Event(State.Loading()))

        viewModelScope.launch (Dispatchers.IO) {

            // The response itself goes into the lateinit field; the Result only records success or
            // the caught exception, and any Exception becomes a failure.
            val response = try {
                allLanguageResponse = repository.getAllLanguages()
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            if (response.isSuccess) {
                // On success, Loading is posted for categories and getAllCategories starts its own
                // IO coroutine; if languages fail, categories are never requested by this path.
                withContext(Dispatchers.Main) {
                    _getAllLanguagesLiveData.postValue(Event(State.Success(allLanguageResponse)))
                    _getAllCategoriesLiveData.postValue(Event(State.Loading()))
                    getAllCategories()
                }

            } else {
                withContext(Dispatchers.Main) {
                    // Falls back to an empty string when the exception carries no message.
                    _getAllLanguagesLiveData.postValue(Event(State.Error(response.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }

    /**
     * Posts no Loading state itself; getAllLanguages posts it before calling, so a direct call
     * yields only Success or Error.
     */
    fun getAllCategories() {

        viewModelScope.launch (Dispatchers.IO) {

            val response = try {
                allCategoriesResponse = repository.getAllCategories()
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            if (response.isSuccess) {
                withContext(Dispatchers.Main) {
                    _getAllCategoriesLiveData.postValue(Event(State.Success(allCategoriesResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _getAllCategoriesLiveData.postValue(Event(State.Error(response.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }

    fun onSignUpButtonClick(view: View) {

        viewModelScope.launch (Dispatchers.IO) {

            val response = try {

                // age text is converted with toInt(): "27" gives 27, while empty or non-numeric
                // text throws NumberFormatException, which the Exception catch turns into
                // State.Error. The phone number is countryCode followed by the typed number, e.g.
                // "+1" and "5551234" give "+15551234". The role is always "Listener".
                val body = SignUpPostBody(age = age.value.toString().toInt(), categories = selectedCategories, email = email.value ?: "",
                    first_name = firstName.value ?: "", gender = selectedGender ?: "", last_name = lastName.value ?: "",
                    password = password.value ?: "", phone_number = "${countryCode}${phoneNumber.value}", preferred_languages = selectedLanguages,
                    role = "Listener")

                signUpResponse = repository.signUp(body)
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (response.isSuccess) {

                // Posts the signUpResponse assigned inside the try block above.
                withContext(Dispatchers.Main) { _signUpLiveData.postValue(Event(State.Success(signUpResponse))) }

            } else {

                withContext(Dispatchers.Main) {
                    _signUpLiveData.postValue(Event(State.Error(response.exceptionOrNull()?.message ?: "")))
                }
            }
        }
    }
}
