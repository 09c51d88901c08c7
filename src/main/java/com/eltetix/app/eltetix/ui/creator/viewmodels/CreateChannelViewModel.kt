/*
 * Holds the state of a channel create/edit form and sends it to ChannelRepository. The name,
 * description and paid-radio fields are LiveData, and the tags sit in a plain list. formValidation
 * checks that form and posts a message id for the first problem it finds. createChannel and
 * editChannel each post Loading, call the repository on Dispatchers.IO, then post either Success
 * with the stored response or Error with the exception message to their own LiveData.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CreateChannelPostBody
import com.eltetix.app.eltetix.data.models.CreateChannelResponse
import com.eltetix.app.eltetix.data.models.EditChannelPostBody
import com.eltetix.app.eltetix.data.models.EditChannelResponse
import com.eltetix.app.eltetix.data.repositories.ChannelRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateChannelViewModel(val channelRepository: ChannelRepository) : ViewModel() {

    var isEditChannel = false
    /**
     * editChannel sends this id exactly as stored, so it has to hold the target channel's id
     * before that call; createChannel never reads it.
     */
    var channelId = ""
    /**
     * formValidation rejects the form while this list is empty, and both requests send it as the
     * tags.
     */
    var selectedTags: ArrayList<String> = arrayListOf()
    var toolbarTitle = MutableLiveData<Int>()
    var channelName = MutableLiveData<String>()
    var channelDescription = MutableLiveData<String>()
    /**
     * Both requests derive isPaid from this field alone: only a stored true gives a paid channel,
     * while false or null gives unpaid. isNoRadioChecked is never read by the requests.
     */
    var isYesRadioChecked = MutableLiveData<Boolean>()
    var isNoRadioChecked = MutableLiveData<Boolean>()
    /**
     * Assigned inside the try block and read only once result.isSuccess is true, so the Success
     * branch never reads it before it is set.
     */
    lateinit var createChannelResponse: CreateChannelResponse
    lateinit var editChannelResponse: EditChannelResponse

    /**
     * Carries string resource ids rather than text, for the validation messages.
     */
    private val _messageLiveData = MutableLiveData<Event<Int>>()
    val messageLiveData: LiveData<Event<Int>> get() = _messageLiveData
    private val _createChannelLiveData= MutableLiveData<Event<State<CreateChannelResponse>>>()
    val createChannelLiveData: LiveData<Event<State<CreateChannelResponse>>> get() = _createChannelLiveData
    private val _editChannelLiveData = MutableLiveData<Event<State<EditChannelResponse>>>()
    val editChannelLiveData: LiveData<Event<State<EditChannelResponse>>> get() = _editChannelLiveData

    /**
     * A new form starts with the create title and the No radio selected, which means unpaid.
     */
    init{
        toolbarTitle.value = R.string.toolbar_title_create_channel
        isYesRadioChecked.value = false
        isNoRadioChecked.value = true
    }

    fun createChannel(isPublished:Boolean) {
        // Loading is posted from the calling thread before the coroutine starts, so observers see
        // it ahead of any result.
        _createChannelLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            // All three catch branches end the same way, and the final catch of Exception also
            // takes any failure not caught above, so every failure becomes a Result.failure.
            val result = try {
                createChannelResponse = channelRepository.createChannel(
                    CreateChannelPostBody(
                        description = channelDescription.value ?: "",
                        isPublished = isPublished,
                        isPaid = isYesRadioChecked.value == true,
                        name = channelName.value ?: "",
                        tags =  selectedTags
                    )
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
                    _createChannelLiveData.postValue(Event(State.Success(createChannelResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _createChannelLiveData.postValue(
                        Event(
                            State.Error(
                                result.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Works like createChannel, but sends channelId alongside the body and reports through
     * editChannelResponse and _editChannelLiveData.
     */
    fun editChannel(isPublished:Boolean) {
        _editChannelLiveData.postValue(Event(State.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                editChannelResponse = channelRepository.editChannel(
                    channelId,
                    EditChannelPostBody(
                        description = channelDescription.value ?: "",
                        isPublished = isPublished,
                        isPaid = isYesRadioChecked.value == true,
                        name = channelName.value ?: "",
                        tags =  selectedTags
                    )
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
                    _editChannelLiveData.postValue(Event(State.Success(editChannelResponse)))
                }
            } else {
                withContext(Dispatchers.Main) {
                    _editChannelLiveData.postValue(
                        Event(
                            State.Error(
                                result.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The checks run in order (name, description, tags), and only the first failing check posts a
     * message. For example, with name "A", an empty description and no tags, it posts the
     * description message and returns false.
     */
    fun formValidation() = when {
        channelName.value.isNullOrEmpty() -> {
            _messageLiveData.postValue(Event(R.string.message_channel_name_not_empty))
            false
        }
        channelDescription.value.isNullOrEmpty() -> {
            _messageLiveData.postValue(Event(R.string.message_channel_description_not_empty))
            false
        }
        selectedTags.isEmpty() -> {
            _messageLiveData.postValue(Event(R.string.message_add_or_select_tag))
            false
        }
        else -> {
            true
        }
    }
}
