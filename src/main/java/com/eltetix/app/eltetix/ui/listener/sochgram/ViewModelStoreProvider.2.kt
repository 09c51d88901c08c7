package com.eltetix.app.eltetix.ui.listener.sochgram

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    public override operator fun invoke(): ViewModelStore {
        // The lazy owner is created on first access. Later calls reuse the same owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
