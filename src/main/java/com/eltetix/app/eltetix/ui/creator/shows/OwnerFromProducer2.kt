/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and any other value makes invoke
 * throw.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerFromProducer2(
    val ownerProducer: () -> Any?
) : Function0<Any?> { override fun invoke() = ownerProducer() as ViewModelStoreOwner }
