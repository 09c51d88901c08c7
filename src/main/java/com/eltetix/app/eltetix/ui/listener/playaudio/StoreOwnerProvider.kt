/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; the unchecked cast
 * throws ClassCastException if the result is not one.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreOwnerProvider(private val ownerProducer: FragmentOwnerProvider) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
