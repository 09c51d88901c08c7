/*
 * Publishes the accumulated categories shows list as success and clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.publishCategoriesShows() {
    _categoriesShowsListLiveData.value = State.Success(categoriesShowsList)
    _loadMoreListLiveData.value = false
}
