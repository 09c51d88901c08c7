/*
 * Chooses the ViewModelProvider.Factory for a ViewModel request, reading the owner from
 * ownerDelegate each time it is invoked.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

public class DefaultViewModelFactory15(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {
    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        // The owner's own default factory wins, and the fragment's default factory is used only
        // when the owner offers none.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
