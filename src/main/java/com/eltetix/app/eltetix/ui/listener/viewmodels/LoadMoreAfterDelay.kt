/*
 * Waits two seconds, moves offset forward by 100, then fetches the category list or the full list.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import kotlinx.coroutines.delay

suspend fun SochgramsViewModel.loadMoreAfterDelay() {
    delay(2000)
    offset += 100
    if (isCategorySelected){
        getSochgramByCategoryList(categoryId)
    }
    else{
        getAllSochgramList()
    }
}
