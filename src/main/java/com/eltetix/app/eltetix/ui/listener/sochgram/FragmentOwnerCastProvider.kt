/*
 * Hands back the FragmentOwnerProvider's fragment as a ViewModelStoreOwner, which AndroidX
 * Fragment implements.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStoreOwner

public class FragmentOwnerCastProvider(private val ownerProducer: FragmentOwnerProvider) : () -> ViewModelStoreOwner {
    public override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
