/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved on the first
 * call rather than at construction.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
