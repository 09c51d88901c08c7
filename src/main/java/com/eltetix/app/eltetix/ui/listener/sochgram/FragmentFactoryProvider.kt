/*
 * Resolves the view model factory from the lazily created owner: its default factory if it
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's default factory. The
 * first call forces the lazy owner to be created.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.let { owner -> owner.defaultViewModelProviderFactory }
        ?: fragment.defaultViewModelProviderFactory
}
