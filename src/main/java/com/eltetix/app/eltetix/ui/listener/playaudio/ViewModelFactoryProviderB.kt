/*
 * Picks the ViewModelProvider.Factory for a view model: if the store owner in the lazy delegate
 * has a default factory, that one is used, otherwise the given fragment's default factory.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProviderB(
    val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value.run {
            this as? HasDefaultViewModelProviderFactory
        }
        // The fragment fallback keeps the result non-null for an owner that does not implement
        // HasDefaultViewModelProviderFactory.
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

    }
}
