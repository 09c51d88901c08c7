/*
 * Publishes popularCategoriesList as State.Success and clears the load-more flag; assigning value
 * directly requires the main thread.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.postPopularCategoriesListSuccess() {
        _popularCategoriesListLiveData.value = State.Success(popularCategoriesList)
        _loadMoreListLiveData.value = false
    }
