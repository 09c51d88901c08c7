/*
 * Returns the ViewModelStore of an owner held in a Lazy, reading the delegate only on invoke so
 * the owner is not resolved until first needed.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<*>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // A delegate value that is not a ViewModelStoreOwner makes this cast throw
        // ClassCastException.
        val owner: ViewModelStoreOwner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
