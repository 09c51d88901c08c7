/*
 * Resolves the lazy owner on each call and returns its default view model creation extras when it
 * offers them, or empty extras otherwise.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AltCreationExtrasProvider(private val ownerDelegate : Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras  {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
