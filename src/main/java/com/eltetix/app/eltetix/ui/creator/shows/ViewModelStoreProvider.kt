/*
 * Returns the view model store of the lazily resolved owner; the first call forces that owner to
 * be resolved.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
