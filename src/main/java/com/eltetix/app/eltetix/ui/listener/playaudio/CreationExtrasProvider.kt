/*
 * Produces ViewModel creation extras from a lazily resolved store owner. It uses the owner's
 * default extras when the owner offers them, otherwise CreationExtras.Empty.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy on the first call and reuses that owner afterwards.
        val owner = ownerDelegate.value

        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
