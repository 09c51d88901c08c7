/*
 * Returns the fragment from the wrapped provider as a view model store owner, which every androidx
 * Fragment implements.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import androidx.lifecycle.ViewModelStoreOwner

class AltStoreOwnerProvider(private val ownerProducer : AltFragmentSelfProvider) : () -> ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
