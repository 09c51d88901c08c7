/*
 * Returns the view model store of a lazily resolved owner, which is resolved on the first call.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShowListViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
