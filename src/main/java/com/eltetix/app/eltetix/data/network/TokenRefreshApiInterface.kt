/*
 * Declares the single Retrofit endpoint that posts a refresh-token body for new token data,
 * returning the raw Response so callers can inspect failures.
 */
package com.eltetix.app.eltetix.data.network

import com.eltetix.app.eltetix.data.models.RefreshTokenPostBody
import com.eltetix.app.eltetix.data.models.RefreshTokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenRefreshApiInterface {

    @POST("v1/token/refresh/")
    suspend fun refreshAccessTokenData(
        @Body refreshTokenPostBody: RefreshTokenPostBody
    ): Response<RefreshTokenResponse>

}
