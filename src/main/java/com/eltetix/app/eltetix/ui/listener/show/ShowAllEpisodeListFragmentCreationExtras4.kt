/*
 * Supplies the CreationExtras for a view model request, reading them from a lazily resolved owner.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ShowAllEpisodeListFragmentCreationExtras4(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Calling this forces the lazy owner. An owner without a default factory yields
     * CreationExtras.Empty instead.
     */
    override fun invoke(): CreationExtras =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
