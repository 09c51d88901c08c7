/*
 * Passes sochgramList to setSuccessState for the list LiveData, then clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

private fun SochgramsViewModel.finishSochgramListLoad() {
    setSuccessState(sochgramList, _sochgramListLiveData)
    _loadMoreListLiveData.value = false
}
