/*
 * Fetches draft sochgrams on the IO dispatcher, appends them on Main to userDraftSochgramList and
 * posts Success with that list, or Error with the message. It takes no offset and never clears the
 * list, so each call adds another response to the items already there. It overwrites the shared
 * totalRecordCount and clears the load-more guard, as the other loaders do.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.data.repositories.getDraftUserSochgramList
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SavedSochgramsViewModel.getDraftUserSochgramList(){
    viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            userDraftSochgramListResponse = repository.getDraftUserSochgramList() as DraftUserSochgramResponse
            totalRecordCount = userDraftSochgramListResponse.count
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
        if (result.isSuccess) {
            withContext(Dispatchers.Main) {
                userDraftSochgramList.addAll(userDraftSochgramListResponse.results)
                _userDraftSochgramListLiveData.postValue(State.Success(userDraftSochgramList))
                _loadMoreListLiveData.value = false
            }
        } else {
            withContext(Dispatchers.Main) {
                _userDraftSochgramListLiveData.postValue(State.Error(result.exceptionOrNull()?.message?:""))
                _loadMoreListLiveData.value = false
            }
        }
    }
}
