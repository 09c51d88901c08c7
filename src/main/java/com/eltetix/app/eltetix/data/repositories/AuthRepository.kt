package com.eltetix.app.eltetix.data.repositories

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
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
 * Wraps the auth and lookup endpoints. Every call goes through apiRequest from SafeApiRequest, so
 * each result is whatever apiRequest makes of the interface response.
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
     * Nothing in this class posts to this. It is public, so any values come from whoever holds the
     * repository.
     */
    val _googleUserLiveData = MutableLiveData<Event<State<String>>>()


}
