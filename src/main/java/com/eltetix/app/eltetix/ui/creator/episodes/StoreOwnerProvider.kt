/*
 * Returns the fragment from the wrapped fragment provider, typed as a nullable view model store
 * owner to fit the nullable lazy owner providers.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer : FragmentSelfProvider) : () -> ViewModelStoreOwner?{

    override fun invoke(): ViewModelStoreOwner? {
        val r = ownerProducer()
        if(r != null){
            return r as ViewModelStoreOwner
        }
        return null
    }
}
