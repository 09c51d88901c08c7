/*
 * Adapts a FragmentProvider into a ViewModelStoreOwner producer that returns the Fragment it holds
 * on each call.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: FragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
