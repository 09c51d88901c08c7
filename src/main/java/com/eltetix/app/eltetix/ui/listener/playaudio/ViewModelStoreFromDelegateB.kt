/*
 * Gives the ViewModelStore of the store owner held in a lazy delegate; reading the delegate
 * resolves the owner on first invocation.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreFromDelegateB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
