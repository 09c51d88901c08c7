package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The `storeProducer` for the fragment's view models: the owner's view model store. */
class ShowListViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading `value` resolves the owner on first use; later calls reuse that same owner.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
