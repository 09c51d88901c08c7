/*
 * Runs sign-in related network calls through AuthRepository and reports their results as LiveData.
 * Email/password sign-in, Google ID-token sign-in, Firebase token submission and location upload
 * each launch a coroutine on the IO dispatcher. Each coroutine stores the repository result in a
 * lateinit field, then posts an Event-wrapped State of Success, or Error on any exception.
 * firebaseAuthWithGoogle instead delegates to the repository, and its outcome is observed through
 * googleUserLiveData.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.FirebaseTokenRequest
import com.eltetix.app.eltetix.data.models.FirebaseTokenResponse
import com.eltetix.app.eltetix.data.models.GoogleSignInPostBody
import com.eltetix.app.eltetix.data.models.LocationDataRequest
import com.eltetix.app.eltetix.data.models.LocationDataResponse
import com.eltetix.app.eltetix.data.models.SignInPostBody
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.data.repositories.AuthRepository
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel(val repository: AuthRepository) : ViewModel(){
    /**
     * Shared by googleSignIn and onSignInButtonClick; it is read only after an assignment in the
     * same coroutine has succeeded.
     */
    private lateinit var signInResponse: SignInResponse
    var googleTokenId : String = ""
    private lateinit var firebaseResponse : FirebaseTokenResponse
    private lateinit var locationResponse : LocationDataResponse
    val email  = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    private val _signInLiveData = MutableLiveData<Event<State<SignInResponse>>>()
    val signInLiveData: LiveData<Event<State<SignInResponse>>> get() = _signInLiveData
    private val _googleSignInLiveData = MutableLiveData<Event<State<SignInResponse>>>()
    val googleSignInLiveData: LiveData<Event<State<SignInResponse>>> get() = _googleSignInLiveData
    /**
     * Passes the repository's LiveData straight through, so results of firebaseAuthWithGoogle
     * arrive here and not through this class's State streams.
     */
    val googleUserLiveData get() = repository.googleUserLiveData
    private val _firebaseLiveData = MutableLiveData<Event<State<FirebaseTokenResponse>>>()
    private val _locationLiveData = MutableLiveData<Event<State<LocationDataResponse>>>()

    fun firebaseAuthWithGoogle(googleTokenId: String) {
        // Keeps the token on the ViewModel so it can be read after the repository call returns.
        this.googleTokenId = googleTokenId
        repository.firebaseAuthWithGoogle(googleTokenId)
    }

    fun googleSignIn(idToken: String) {
        // Loading is posted before the coroutine starts, so observers see it at once; only the
        // Google path posts Loading.
        _googleSignInLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                signInResponse = repository.googleSignIn(GoogleSignInPostBody(idToken))
            }catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes an empty string, so Error always carries
                    // non-null text.
                    _googleSignInLiveData.postValue(Event(State.Error(ex.message ?: "")))
                }
                // Leaving here skips the Success post, which would otherwise read a lateinit field
                // that may never have been assigned.
                return@launch
            }
            withContext(Dispatchers.Main) {
                _googleSignInLiveData.postValue(Event(State.Success(signInResponse)))
            }
        }
    }

    fun firebaseToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The outcome is posted only to the private _firebaseLiveData, which has no public
                // accessor in this class.
                firebaseResponse = repository.firebaseToken(FirebaseTokenRequest(token))
            }catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    _firebaseLiveData.postValue(Event(State.Error(ex.message ?: "")))
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                _firebaseLiveData.postValue(Event(State.Success(firebaseResponse)))
            }
        }
    }

    fun location(locationDataRequest: LocationDataRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Works like firebaseToken: the request is passed through unchanged, and the
                // result goes to the private _locationLiveData.
                locationResponse = repository.locationData(locationDataRequest)
            }catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    _locationLiveData.postValue(Event(State.Error(ex.message ?: "")))
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                _locationLiveData.postValue(Event(State.Success(locationResponse)))
            }
        }
    }

    /**
     * Reads email and password at the moment of the click; a value that was never set is sent as
     * an empty string.
     */
    fun onSignInButtonClick(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                signInResponse = repository.signIn(
                    SignInPostBody(email.value ?: "", password.value ?: "")
                )
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    _signInLiveData.postValue(Event(State.Error(ex.message ?: "")))
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                _signInLiveData.postValue(Event(State.Success(signInResponse)))
            }
        }
    }
}
