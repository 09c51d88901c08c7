/*
 * Picks the factory for creating the view model. It prefers the owner's default factory, and falls
 * back to the fragment's default factory when the owner has none. The owner comes from
 * ownerDelegate and is resolved on first read.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SignUpViewModelDefault5(private val fragment: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
