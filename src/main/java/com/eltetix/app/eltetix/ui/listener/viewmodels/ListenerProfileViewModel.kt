/*
 * Loads the listener's profile and deletes the account through ProfileRepository on the IO
 * dispatcher, and reports each outcome as a State through LiveData. Each operation first stores
 * the repository result in a lateinit field. It then posts Success with that value, or Error with
 * the exception message. Delete results are also wrapped in an Event.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.DeleteAccountResponse
import com.eltetix.app.eltetix.data.models.ProfileResponse
import com.eltetix.app.eltetix.data.repositories.ProfileRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListenerProfileViewModel(private val repository: ProfileRepository) :
    ViewModel() {

    val _profileLiveData = MutableLiveData<State<ProfileResponse>>()
    val profileLiveData: LiveData<State<ProfileResponse>> get() = _profileLiveData
    /**
     * This is assigned only when getProfile returns, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileResponse: ProfileResponse

    val _deleteAccountLiveData = MutableLiveData<Event<State<DeleteAccountResponse>>>()
    val deleteAccountLiveData: LiveData<Event<State<DeleteAccountResponse>>> get() = _deleteAccountLiveData
    private lateinit var deleteAccountResponse: DeleteAccountResponse

    var preferredLanguages: MutableList<AllLanguageResponse.Result>? = null


    fun getProfileData() {
        viewModelScope.launch(Dispatchers.IO) {
            // ApiException, NoInternetException and any other Exception all become a failed
            // Result, so an error from the repository is posted instead of escaping the coroutine.
            val response = try {
                profileResponse = repository.getProfile()
                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // A success implies profileResponse was assigned in the try block just above.
            if (response.isSuccess) {
                withContext(Dispatchers.Main) {
                    _profileLiveData.postValue(State.Success(profileResponse))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // If the exception has a null message, Error carries an empty string.
                    _profileLiveData.postValue(State.Error(response.exceptionOrNull()?.message ?: ""))
                }
            }
        }
    }

    /**
     * This follows the same path as getProfileData, writing to deleteAccountResponse and
     * deleteAccountLiveData.
     */
    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                deleteAccountResponse = repository.deleteAccount()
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
                    _deleteAccountLiveData.postValue(Event(State.Success(deleteAccountResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _deleteAccountLiveData.postValue(
                        Event(
                            State.Error(
                                response.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }
}
