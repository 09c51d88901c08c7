package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Once the end of the loaded items is visible and no page load is pending (the check
 * ExploreViewModel makes), waits 2 seconds, then advances offset by 30 and reloads the list named
 * by queryType. Any other queryType only advances offset. Main thread only.
 */
fun SavedSochgramsViewModel.checkForLoadMoreItems(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int){
    if (_loadMoreListLiveData.value!! || totalItemCount >= totalRecordCount
        || visibleItemCount + firstVisibleItemPosition < totalItemCount || firstVisibleItemPosition < 0) return
    _loadMoreListLiveData.value = true
    viewModelScope.launch {
        delay(2000L)
        offset = offset.plus(30)
        if(queryType=="SAVED_FEED"){
            getSavedSochgramList()
        }
        else if(queryType=="USER_FEED"){
            getUserSochgramList()
        }
    }
}
