/*
 * OkHttp authenticator that, when a request needs new credentials, refreshes the access token
 * through TokenRefreshApiInterface, stores it and retries the request with a Bearer header.
 * getUpdatedToken sends the stored refresh token via SafeApiRequest.apiRequest, so a rejected
 * refresh surfaces as ApiException. That case clears the stored preferences and opens
 * StartActivity flagged for logout. Returning null makes OkHttp stop retrying and hand the failed
 * response back.
 */
package com.eltetix.app.eltetix.data.network

import android.content.Context
import android.content.Intent
import com.eltetix.app.eltetix.data.models.RefreshTokenPostBody
import com.eltetix.app.eltetix.data.models.RefreshTokenResponse
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(context: Context, private val tokenRefreshApiInterface: TokenRefreshApiInterface): SafeApiRequest(), Authenticator {

    /**
     * The application context is kept so the authenticator is not tied to one activity and can
     * start activities itself.
     */
    private val appContext: Context = context.applicationContext
    /**
     * A getter, so each read calls AppUtils.getUserPreference again instead of reusing an earlier
     * result.
     */
    private val userPreferences get() = AppUtils.getUserPreference(appContext)

    private suspend fun getUpdatedToken(): RefreshTokenResponse {
        val refreshTokenPostBody = userPreferences?.payload?.refresh
        // A missing refresh token is sent as an empty string rather than skipping the request.
        return apiRequest { tokenRefreshApiInterface.refreshAccessTokenData(RefreshTokenPostBody(refreshTokenPostBody ?: "")) }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // authenticate is a blocking OkHttp callback, so runBlocking bridges it to the suspending
        // refresh call.
        return runBlocking {
            try {
                val refreshTokenResponse = getUpdatedToken()
                appContext.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("auth_token", refreshTokenResponse.access)
                    .apply()
                // Copies the failed request and replaces its Authorization header, so OkHttp
                // retries it with the new token.
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${refreshTokenResponse.access}")
                    .build()
            } catch (e: ApiException) {
                // The token refresh was rejected, so log the user out
                appContext.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .commit()
                val intent = Intent(appContext, StartActivity::class.java)
                // NEW_TASK is needed when starting from the application context; CLEAR_TASK drops
                // the existing back stack so only StartActivity remains.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("key_logout", true)
                appContext.startActivity(intent)
                // Return null to signal authentication failure
                null
            } catch (e: Exception) {
                // Any other failure gives up on retrying the request
                null
            }
        }
    }
}
