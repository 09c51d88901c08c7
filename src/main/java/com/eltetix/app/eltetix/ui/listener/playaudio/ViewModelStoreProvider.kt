/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invocation forces the Lazy
 * and later calls reuse the same owner.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
