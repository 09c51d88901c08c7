package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetix.app.eltetix.data.models.TagListResponse
import com.eltetix.app.eltetix.data.repositories.TagsRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddTagViewModel(val repository: TagsRepository) : ViewModel() {

    private lateinit var tagListResponse: TagListResponse
    var tagList = arrayListOf<TagListResponse.Result?>()
    var offset = 0
    var totalRecordCount = 0
    var selectedTagList = ArrayList<String>()
    val _loadMoreListLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData: MutableLiveData<Boolean> get() = _loadMoreListLiveData
    val _tagListLiveData = MutableLiveData<Event<State<ArrayList<TagListResponse.Result?>>>>()
    val tagListLiveData: LiveData<Event<State<ArrayList<TagListResponse.Result?>>>> get() = _tagListLiveData

    init {
        _loadMoreListLiveData.value = false
    }

    // Function to get tag list
     fun getTagList() {

        // If offset is zero, clear the tag list and post loading state
        if (offset == 0) {
            // Offset zero is the first page, so old entries are dropped and only this request
            // shows the loading state.
            tagList.clear()
            _tagListLiveData.postValue(Event(State.Loading()))
        } else if (tagList.isNotEmpty() && tagList[tagList.size - 1] == null) {
            // Remove the last null item if present in the tag list
            tagList.removeAt(tagList.size - 1)
        }

        viewModelScope.launch(Dispatchers.IO)
        {
            // Run in try catch to get the result based error.
            val responseResult = try {
                // On error, skip the remaining updates and keep the exception as the result.
                val response =
                    repository.getTagList(offset)

                this@AddTagViewModel.tagListResponse = response

                // Results are appended, so pages accumulate until offset returns to zero.
                tagList.addAll(response.results)

                // Overwritten by each response, so it holds the latest reported count.
                totalRecordCount = response.count

                Result.success(Unit)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }

            if (responseResult.isSuccess) {
                withContext(Dispatchers.Main)
                {
                    // Post success state and update loading status
                    _tagListLiveData.postValue(Event(State.Success(tagList)))
                    // Setting value directly is only allowed on the main thread, which is why this
                    // block switches to Dispatchers.Main.
                    _loadMoreListLiveData.value = false
                }
            } else {
                // A failure without a message is posted as an empty error string.
                withContext(Dispatchers.Main)
                {
                    // Post error state and update loading status
                    _tagListLiveData.postValue(
                        Event(
                            State.Error(
                                responseResult.exceptionOrNull()?.message ?: ""
                            )
                        )
                    )
                    if (offset > 0) offset -= 30
                    _loadMoreListLiveData.value = false
                }
            }
        }
    }

    // Loads the next page of tags after a short delay
    fun checkForLoadMoreItems() {
        viewModelScope.launch {
            // Each load-more call waits two seconds, then moves the offset forward by 30, so the
            // third page is requested with offset 60.
            delay(2000)
            offset += 30
            getTagList()
        }
    }
}
