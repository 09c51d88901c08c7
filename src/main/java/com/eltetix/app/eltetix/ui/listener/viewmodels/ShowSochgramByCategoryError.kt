/*
 * Sets the failure's message, or an empty string when it has none, as the list error, then clears
 * the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

private fun SochgramsViewModel.showSochgramByCategoryError(result: Result<Any>) {
    result.exceptionOrNull()?.message.let {
        setErrorState(it.orEmpty(), _sochgramListLiveData)
        _loadMoreListLiveData.value = false
    }
}
