/*
 * Casts the producer's untyped result to a ViewModelStoreOwner, throwing when that result is null
 * or not an owner.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStoreOwner

internal class ShowAllEpisodeListFragmentViewModelOwner7(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
