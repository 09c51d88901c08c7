/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer and calls the wrapped producer
 * again on each invocation.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
        private val ownerProducer: () -> Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
