/*
 * Chooses the view model factory on demand: it uses the lazily resolved owner's default factory if
 * the owner has one, and otherwise the given fragment's default factory. Reading the Lazy inside
 * invoke means the owner is not resolved when this provider is constructed.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DefaultViewModelFactoryProvider(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
