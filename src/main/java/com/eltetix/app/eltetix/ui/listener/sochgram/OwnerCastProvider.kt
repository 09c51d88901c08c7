/*
 * Casts the fragment from a FragmentProvider to ViewModelStoreOwner, which AndroidX Fragment
 * implements, on every call.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerCastProvider(private val ownerProducer: FragmentProvider) : () -> ViewModelStoreOwner {

    public override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
