/*
 * Sends an edit of one sochgram to the repository from fields the screen sets beforehand, then
 * reports the outcome once through LiveData as an Event wrapping a State. Callers must fill title,
 * sochgramImage, selectedCommunityIds and isPublished before calling editSochgram, because the
 * coroutine reads them only when it runs. sochgramImage holds either a local file path, which is
 * uploaded again, or an http URL, which selects the request without an image. Any exception
 * becomes State.Error.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.EditSochgramResponse
import com.eltetix.app.eltetix.data.repositories.EditSochgramRepository
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditSochgramViewModel(val repository: EditSochgramRepository): ViewModel() {

    var title: String? = null
    var sochgramImage: String? = null
    var selectedCommunity: ArrayList<String> = arrayListOf()
    var selectedCommunityIds: ArrayList<Int> = arrayListOf()
    var isPublished: Boolean = false
    /**
     * Only read in the success branch, which runs only after one of the repository calls has
     * assigned it, so it is never read uninitialized.
     */
    lateinit var editSochgramResponse: EditSochgramResponse

    /**
     * Mutable only inside the view model; observers get the read-only editSochgramLiveData.
     */
    private val _editSochgramLiveData = MutableLiveData<Event<State<EditSochgramResponse>>>()
    val editSochgramLiveData: LiveData<Event<State<EditSochgramResponse>>> get() = _editSochgramLiveData


    fun editSochgram(sochgaramId: String){
        viewModelScope.launch {
            var exception: Exception? = null
            try {
                // A null or blank path yields no image part, which forces the request without an
                // image.
                val imagePart = if (!sochgramImage.isNullOrBlank()) {
                    val file = File(sochgramImage!!)
                    val imageRequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("sochgram_image", file.name, imageRequestBody)
                } else {
                    null
                }

                val categoriesPart = ArrayList<MultipartBody.Part>()
                // Each id becomes its own "categories" part under the same key, e.g. ids [3, 7]
                // give two parts; an empty selection sends none.
                for (id in selectedCommunityIds) {
                    categoriesPart.add(MultipartBody.Part.createFormData("categories", id.toString()))
                }

                // A non-http value is a local file path, so the image is uploaded again
                if (imagePart != null && !sochgramImage!!.startsWith("http")) {
                    editSochgramResponse = repository.editSochgramWithImage(
                        sochgaramId,
                        title.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                        imagePart,
                        categoriesPart,
                        isPublished.toString().toRequestBody(AppConstants.MEDIA_TYPE)
                    )
                } else {
                    // Also reached when sochgramImage is an http URL, since that image is already
                    // on the server and is not re-sent.
                    editSochgramResponse = repository.editSochgramWithOutImage(
                        sochgaramId,
                        title.toString().toRequestBody(AppConstants.MEDIA_TYPE),
                        categoriesPart,
                        isPublished.toString().toRequestBody(AppConstants.MEDIA_TYPE)
                    )
                }
            } catch (e: Exception) {
                // The exception is kept rather than handled here, so posting happens in one place
                // after the try.
                exception = e
            }

            if (exception == null)
                withContext(Dispatchers.Main) {
                    _editSochgramLiveData.postValue(Event(State.Success(editSochgramResponse)))
                }
            else
                withContext(Dispatchers.Main) {
                    _editSochgramLiveData.postValue(
                        Event(
                            State.Error(
                                exception?.message ?: ""
                            )
                        )
                    )
                }
        }
    }
}
