/*
 * Returns the view model store of the owner held by ownerDelegate, resolving that owner on first
 * use.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SignUpViewModelDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
