/*
 * Supplies view-model creation extras from an owner held in a Lazy. The owner is resolved only
 * when the producer is invoked, and CreationExtras.Empty is returned when the owner has no default
 * factory.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(private val ownerDelegate: Lazy<*>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the delegate yields anything other than a
        // ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = ownerDelegate.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
