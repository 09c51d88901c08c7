/*
 * Collects the fields of a new sochgram, converts them into multipart parts and text bodies, and
 * sends them through the repository. The outcome goes to a LiveData as exactly one Success or
 * Error event. Callers set the public fields first and then call createSochgram, because the
 * request is built from whatever values those fields hold at that moment.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.CreateSochgramResponse
import com.eltetix.app.eltetix.data.repositories.CreateSochgramRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateSochgramViewModel(
    private val repository: CreateSochgramRepository,
) : ViewModel() {


    /**
     * The fields from here to selectedCommunityIds are read only when createSochgramBlock runs, so
     * changes made after the call starts may not be sent.
     */
    var title: String? = null
    var sochgramImage: String? = null
    var clippedAudioPath: String? = null
    var selectedCommunity = arrayListOf<String>()
    var showId: String? = null
    var episodeId: String? = null
    var isPublished: Boolean = true
    var selectedCommunityIds = arrayListOf<Int>()

    /**
     * Each post wraps the State in an Event, whether it carries the response or an error message.
     */
    val _createSochgramLiveData = MutableLiveData<Event<State<CreateSochgramResponse>>>()

    private lateinit var createSochgramResponse: CreateSochgramResponse


    /**
     * Runs createSochgramBlock in viewModelScope; returns the launched Job.
     */
    fun createSochgram() = viewModelScope.launch { createSochgramBlock() }

    /**
     * Builds a multipart request from the fields above and posts a single Success or Error event.
     */
    suspend fun createSochgramBlock() {
        val result = try {
            // A part is built only for a non-blank path, so null or blank leaves the audio part
            // null when it is passed to the repository. OkHttp's file body reads the file when the
            // request is written, not here.
            val clippedFilePart: MultipartBody.Part? = if (!clippedAudioPath.isNullOrBlank()) {
                val file = File(clippedAudioPath!!)
                val requestBody = file.asRequestBody("audio/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("clipped_file", file.name, requestBody)
            } else null
            // The image part follows the same rule as the audio part, but uses an image media type
            // and the field name sochgram_image.
            val sochgramImagePart: MultipartBody.Part? = if (!sochgramImage.isNullOrBlank()) {
                val file = File(sochgramImage!!)
                val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("sochgram_image", file.name, requestBody)
            } else null
            // Each id becomes its own categories form field, so ids [3, 7] give two parts with
            // values "3" and "7". An empty list sends no categories parts.
            val categoriesParts = arrayListOf<MultipartBody.Part>()
            selectedCommunityIds.forEach { category ->
                categoriesParts.add(
                    MultipartBody.Part.createFormData(
                        "categories",
                        category.toString()
                    )
                )
            }
            // Kotlin's toString on a null String? yields the text "null", and that text becomes
            // the request body.
            val titleRequestBody = title.toString().toRequestBody(AppConstants.MEDIA_TYPE)
            val isPublishedRequestBody =
                isPublished.toString().toRequestBody(AppConstants.MEDIA_TYPE)
            val showIdRequestBody = showId.toString().toRequestBody(AppConstants.MEDIA_TYPE)
            val episodeIdRequestBody = episodeId.toString().toRequestBody(AppConstants.MEDIA_TYPE)

            val createSochgramResult = repository.createSochgram(
                title = titleRequestBody,
                sochgramImage = sochgramImagePart,
                categories = categoriesParts,
                isPublished = isPublishedRequestBody,
                showId = showIdRequestBody,
                episodeId = episodeIdRequestBody,
                audioClippedFile = clippedFilePart
            )
            // Set only on the success path; the Success post below reads it only when the result
            // is a success, so the lateinit is always initialized there.
            createSochgramResponse = createSochgramResult
            // The Result carries only Unit because the response itself sits in the lateinit field.
            Result.success(Unit)
        } catch (e: ApiException) {
            Result.failure(e)
        } catch (e: NoInternetException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
        withContext(Dispatchers.Main) {
            if (result.isSuccess) {
                _createSochgramLiveData.postValue(Event(State.Success(createSochgramResponse)))
            } else {
                // A failure whose exception has no message posts an Error with an empty string.
                val errorMessage = result.exceptionOrNull()?.message ?: ""
                _createSochgramLiveData.postValue(Event(State.Error(errorMessage)))
            }
        }
    }
}
