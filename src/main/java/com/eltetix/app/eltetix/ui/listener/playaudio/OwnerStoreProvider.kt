/*
 * Calls the fallback provider and hard-casts its Any result to ViewModelStoreOwner, which throws
 * ClassCastException if the result is not an owner.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProvider(
    private val ownerProducer: FragmentOwnerFallbackProvider
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
