/*
 * Gives the owner's default creation extras when the owner offers a default factory. Otherwise it
 * gives CreationExtras.Empty, so the view model factory receives no extra entries.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SignUpViewModelDefault9(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
