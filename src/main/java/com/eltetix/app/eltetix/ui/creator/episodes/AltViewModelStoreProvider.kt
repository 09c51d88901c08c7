/*
 * Hands back the view model store of the owner, resolving the lazy owner the first time it is
 * needed.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AltViewModelStoreProvider(private val ownerDelegate : Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore  {
        return ownerDelegate.value.viewModelStore
    }
}
