/*
 * Returns the view model store of the lazily resolved owner, creating that owner on the first
 * call.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
