package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Gives the same result as ViewModelFactoryProvider, with the check inverted. The owner's
     * default factory is used when present, otherwise the fragment's own.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val vmStoreOwner = ownerDelegate.value
        if (vmStoreOwner !is HasDefaultViewModelProviderFactory) {
            return fragment.defaultViewModelProviderFactory
        } else {
            val modelFactory = vmStoreOwner.defaultViewModelProviderFactory
            return modelFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
