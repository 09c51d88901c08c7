package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The `extrasProducer` for the fragment's view models: the owner's default extras, or [CreationExtras.Empty]. */
class ShowListCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        // Empty extras are used when the owner provides no defaults, so a factory gets nothing
        // from the owner.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
