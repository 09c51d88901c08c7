/*
 * Casts the fragment from its producer to ViewModelStoreOwner, which an androidx Fragment
 * implements.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerFromProducer7(
    val ownerProducer: FragmentProducer6
) : Function0<Any?> { override fun invoke() = ownerProducer() as ViewModelStoreOwner }
