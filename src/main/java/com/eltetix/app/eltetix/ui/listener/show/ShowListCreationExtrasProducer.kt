/*
 * Supplies view model creation extras from a lazily resolved store owner, or empty extras when
 * that owner offers no default factory.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShowListCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading the lazy value here resolves the owner on the first call.
     */
    override fun invoke(): CreationExtras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
