package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class CreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    /**
     * Falls back to CreationExtras.Empty when the owner has no default extras. In that case the
     * factory receives no extras.
     */
    public override operator fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return CreationExtras.Empty
    }
}
