/*
 * Returns the owner's ViewModelStore. The lazy owner is resolved on the first call, and later
 * calls reuse that same owner.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ShowAllEpisodeListFragmentViewModelStore13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
