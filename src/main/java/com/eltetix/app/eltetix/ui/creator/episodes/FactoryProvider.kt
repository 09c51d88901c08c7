/*
 * Chooses the view model factory per call from a nullable lazy owner: its default factory when it
 * provides one, otherwise the given fragment's default, which also covers a null owner.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(private val fragment : Fragment,private val ownerDelegate : Lazy<ViewModelStoreOwner?>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory  {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
