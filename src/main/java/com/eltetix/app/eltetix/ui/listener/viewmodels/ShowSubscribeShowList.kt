/*
 * Posts subscribeShowList as a success on its LiveData and sets the load-more flag to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.extensions.postSuccess

fun ExploreViewModel.showSubscribeShowList() {
    _subscribeShowListLiveData.postSuccess(
        subscribeShowList
    )
    _loadMoreListLiveData.value = false
}
