/*
 * Supplies view model creation extras from a lazily resolved owner that may be null; a null owner,
 * or one without defaults, yields empty extras.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerDelegate : Lazy<ViewModelStoreOwner?>) : () -> CreationExtras {

    override fun invoke(): CreationExtras  {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
