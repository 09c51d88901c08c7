package com.eltetix.app.eltetix.ui.listener.show

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from [ownerProducer]. */
class ShowListViewModelOwnerLambda(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation and keeps no result itself.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
