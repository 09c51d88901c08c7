/*
 * Runs a Retrofit call and returns its body when the response succeeded and carried a non-null
 * body. Otherwise it reads the error body as ApiError JSON and throws ApiException with the first
 * error's message. Subclasses inherit apiRequest so every call site shares this handling.
 */
package com.eltetix.app.eltetix.data.network

import com.google.gson.Gson
import com.eltetix.app.eltetix.data.models.ApiError
import com.eltetix.app.eltetix.util.ApiException
import okhttp3.internal.readBomAsCharset
import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) return body
        }
        // A failed call, or a successful one without a body, ends in an ApiException
        val responseErrorBody = response.errorBody()
        val errorResponse: ApiError? = responseErrorBody?.let {
            val error = it.source().use { btes ->
                val cl =
                    it.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                // Reads the whole body as text; a byte order mark overrides the content-type
                // charset, which itself falls back to UTF-8.
                btes.readString(btes.readBomAsCharset(cl))
            }
            Gson().fromJson(error, ApiError::class.java)
        }
        // With no error body, or no errors list in the JSON, the message becomes "Error".
        val error1 = errorResponse?.errors?.get(0)?.message ?: "Error"
        throw ApiException(error1)
    }
}
