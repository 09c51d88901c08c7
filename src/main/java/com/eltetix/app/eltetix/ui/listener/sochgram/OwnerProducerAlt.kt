/*
 * Works the same way as OwnerProducer: the wrapped producer's value must be a non-null
 * ViewModelStoreOwner or the cast throws.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAlt(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? = ownerProducer() as ViewModelStoreOwner
}
