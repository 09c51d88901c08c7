package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        // Owners without a default factory supply no extras, so Empty is returned rather than
        // null.
        val extrasProducer = if (owner is HasDefaultViewModelProviderFactory) {
            owner::getDefaultViewModelCreationExtras
        } else {
            null
        }
        return extrasProducer?.invoke() ?: CreationExtras.Empty
    }
}
