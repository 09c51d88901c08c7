package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 2 seconds, then advances offset by 30 and reloads the list named by queryType. Any other
 * queryType only advances offset.
 */
fun SavedSochgramsViewModel.checkForLoadMoreItems(){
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
