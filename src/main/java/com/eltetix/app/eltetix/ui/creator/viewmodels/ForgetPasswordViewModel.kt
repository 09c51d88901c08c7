/*
 * Sends a forgot-password request for the address held in email and reports the outcome to
 * observers as an Event wrapping a State. onResetButtonClick launches a coroutine in
 * viewModelScope that calls repository.forgotPassword and converts any thrown Exception into a
 * failed Result. It then posts State.Success with the stored response, or State.Error with the
 * exception's message, to forgotPasswordLiveData.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.ForgotPasswordPostBody
import com.eltetix.app.eltetix.data.models.ForgotPasswordResponse
import com.eltetix.app.eltetix.data.repositories.AuthRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPasswordViewModel (private val repository: AuthRepository) : ViewModel() {

    /**
     * Read only when the reset button is clicked; a null value is sent as an empty string.
     */
    var email:MutableLiveData<String> = MutableLiveData()

    val _messageLiveData: MutableLiveData<Event<Int>> = MutableLiveData()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData

    /**
     * Assigned only when the repository call returns, and read only in the success branch, so it
     * is never read uninitialized.
     */
    private lateinit var forgotPasswordResponse: ForgotPasswordResponse
    private val _forgotPasswordLiveData: MutableLiveData<Event<State<ForgotPasswordResponse>>> =
        MutableLiveData()
    val forgotPasswordLiveData: LiveData<Event<State<ForgotPasswordResponse>>> get() = _forgotPasswordLiveData

    fun onResetButtonClick(view: View) {
        viewModelScope.launch {
            // The three catch blocks all produce the same failure, so every Exception subtype
            // reaches the error branch.
            val result = try {
                forgotPasswordResponse = repository.forgotPassword(
                    ForgotPasswordPostBody(email.value ?: "")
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
                    _forgotPasswordLiveData.postValue(Event(State.Success(forgotPasswordResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // An exception with a null message is posted as an empty error string.
                    _forgotPasswordLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
                }
            }
        }

    }


}
