/*
 * Loads all shows of the given playlist on the IO dispatcher into eltetixPlayistShowsResponse,
 * then on Main calls the success or error poster for that list.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExploreViewModel.getPlaylistShowsList(playlistId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val result =
            try {
                eltetixPlayistShowsResponse = repository.getEltetixPlaylistAllShowList(playlistId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        // The response field is assigned before this switch, so the success poster reads the value
        // just fetched.
        withContext(Dispatchers.Main) {
            if (result.isSuccess) {
                postPlaylistShowsListSuccess()
            } else {
                postPlaylistShowsListError(result)
            }
        }
    }
}
