/*
 * Interceptor that reads the access token from the private preferences file on every call and
 * sends it as a bearer credential, leaving the rest of the request unchanged.
 */
package com.eltetix.app.eltetix.data.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved access token as a bearer token to every request of the token-required client.
 * The token is read on each request, so one that TokenAuthenticator refreshed is used from then on.
 */
class AuthInterceptor(context: Context) : Interceptor {

    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no saved token, the default value is used and the header is still sent.
        val authToken = appContext.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
            .getString("auth_token", "").toString()
        // header() replaces any Authorization header the request already had instead of adding a
        // second one.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $authToken")
            .build()
        return chain.proceed(request)
    }
}
