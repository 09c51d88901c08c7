/*
 * Supplies the creation extras for building a view model: the owner's default extras if the lazily
 * resolved owner has a default factory, otherwise empty extras.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.let { owner -> owner.defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
