package com.eltetix.app.eltetix.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.eltetix.app.eltetix.data.models.FirebaseTokenRequest
import com.eltetix.app.eltetix.data.models.ForgotPasswordPostBody
import com.eltetix.app.eltetix.data.models.GoogleSignInPostBody
import com.eltetix.app.eltetix.data.models.LocationDataRequest
import com.eltetix.app.eltetix.data.models.SignInPostBody
import com.eltetix.app.eltetix.data.models.SignUpPostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

/**
 * Wraps the auth and lookup endpoints. Every backend call goes through apiRequest from
 * SafeApiRequest, so each result is whatever apiRequest makes of the interface response.
 */
class AuthRepository(
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface,
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest() {

    private val auth = FirebaseAuth.getInstance()

    suspend fun signUp(signUpPostBody: SignUpPostBody) = apiRequest {
        tokenNotRequiredApiInterface.signUp(signUpPostBody)
    }

    suspend fun signIn(signInPostBody: SignInPostBody) = apiRequest {
        tokenNotRequiredApiInterface.signIn(signInPostBody)
    }

    suspend fun googleSignIn(googleSignInPostBody: GoogleSignInPostBody) = apiRequest {
        tokenNotRequiredApiInterface.googleSignIn(googleSignInPostBody)
    }

    suspend fun forgotPassword(forgotPasswordPostBody: ForgotPasswordPostBody) = apiRequest {
        tokenNotRequiredApiInterface.forgotPassword(forgotPasswordPostBody)
    }

    suspend fun locationData(data: LocationDataRequest) = apiRequest {
        tokenNotRequiredApiInterface.locationData(data)
    }

    /**
     * This is the only call here that is routed through tokenRequiredApiInterface. The rest,
     * including signIn and signUp, use tokenNotRequiredApiInterface.
     */
    suspend fun firebaseToken(firebaseToken: FirebaseTokenRequest) = apiRequest {
        tokenRequiredApiInterface.firebaseToken(firebaseToken)
    }

    suspend fun getAllCategories() = apiRequest {
        tokenNotRequiredApiInterface.getAllCategories()
    }

    suspend fun getAllLanguages() = apiRequest {
        tokenNotRequiredApiInterface.getAllLanguages()
    }

    /**
     * firebaseAuthWithGoogle posts Loading here, then Success with the Google id token or Error with
     * the Firebase failure message.
     */
    val _googleUserLiveData = MutableLiveData<Event<State<String>>>()
    val googleUserLiveData: LiveData<Event<State<String>>>
        get() = _googleUserLiveData

    /**
     * Signs in to Firebase with the Google id token. Observers of googleUserLiveData then send the
     * same token to the backend through googleSignIn.
     */
    fun firebaseAuthWithGoogle(idToken: String) {
        _googleUserLiveData.postValue(Event(State.Loading()))
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _googleUserLiveData.postValue(Event(State.Success(idToken)))
            } else {
                _googleUserLiveData.postValue(Event(State.Error(task.exception?.message ?: "")))
            }
        }
    }


}
