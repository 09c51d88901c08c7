/*
 * Delegates to the wrapped producer and calls it again on every invocation.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStoreOwner

class ShowListViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
