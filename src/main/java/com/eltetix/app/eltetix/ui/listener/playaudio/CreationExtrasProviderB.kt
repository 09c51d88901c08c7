/*
 * Produces the CreationExtras for creating a view model, taking them from the store owner in the
 * lazy delegate at call time rather than at construction.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProviderB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty, so callers still get a
        // non-null value.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
