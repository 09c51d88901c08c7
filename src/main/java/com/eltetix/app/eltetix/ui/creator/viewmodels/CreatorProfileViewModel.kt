/*
 * Fetches a profile from the repository on the IO dispatcher, keeps it in profileResponse and
 * publishes a success or error state through profileLiveData. The try block only records the
 * outcome as a Result. The matching state is posted afterwards from the main dispatcher.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.ProfileResponse
import com.eltetix.app.eltetix.data.repositories.ProfileRepository
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatorProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    var preferredLanguages: MutableList<AllLanguageResponse.Result>? = null
    /**
     * Assigned only when getProfile returns, so reading it before a successful getProfileData
     * throws, as lateinit has no default.
     */
    lateinit var profileResponse: ProfileResponse

    // live data for the loaded profile
    val _profileLiveData: MutableLiveData<State<ProfileResponse>> = MutableLiveData()
    /**
     * Observers get this read-only view, and writes go through _profileLiveData.
     */
    val profileLiveData: LiveData<State<ProfileResponse>> get() = _profileLiveData

    fun getProfileData() {
        viewModelScope.launch(Dispatchers.IO) {
            // If getProfile throws, the assignment is skipped, any earlier profileResponse stays,
            // and the exception becomes a failure result.
            val outcome: Result<Unit> = try {
                profileResponse = repository.getProfile()
                // success
                Result.success(Unit)
            } catch (ex: Exception) {
                // error
                Result.failure(ex)
            }
            if (outcome.isSuccess) {
                withContext(Dispatchers.Main) {
                    _profileLiveData.postValue(
                        State.Success(
                            profileResponse
                        )
                    )
                }
            } else {
                // error
                withContext(Dispatchers.Main) {
                    _profileLiveData.postValue(
                        State.Error(
                            outcome.exceptionOrNull()?.message ?: ""
                        )
                    )
                }
            }
        }
    }
}
