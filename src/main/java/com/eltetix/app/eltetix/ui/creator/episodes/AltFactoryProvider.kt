/*
 * Picks the view model factory on each call: the lazily resolved owner's default factory if it has
 * one, otherwise the given fragment's own default factory.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AltFactoryProvider(private val fragment : Fragment,private val ownerDelegate : Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory  {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
