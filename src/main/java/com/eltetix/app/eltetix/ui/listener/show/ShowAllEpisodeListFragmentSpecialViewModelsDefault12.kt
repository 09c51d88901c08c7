/*
 * Forwards each call to the wrapped producer and returns whatever ViewModelStoreOwner it gives
 * back.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.lifecycle.ViewModelStoreOwner

class ShowAllEpisodeListFragmentSpecialViewModelsDefault12(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
