/*
 * Adapts the fragment producer into a ViewModelStoreOwner producer; the cast holds because an
 * androidx Fragment implements ViewModelStoreOwner.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreOwnerFromFragment(private val ownerProducer: FragmentProvider) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
