/*
 * Publishes a categories-shows error and turns off the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.publishCategoriesShowsFailure(exception: Throwable?) {
    _categoriesShowsListLiveData.value = State.Error(exception?.message ?: "")
    _loadMoreListLiveData.value = false
}
