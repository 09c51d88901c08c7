/*
 * Chooses the factory that builds view models. It uses the owner's own default factory when the
 * lazily resolved owner offers a non-null one, and otherwise the fragment's default factory.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse it.
        val value = ownerDelegate.value
        if (value is HasDefaultViewModelProviderFactory) {
            return value.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
