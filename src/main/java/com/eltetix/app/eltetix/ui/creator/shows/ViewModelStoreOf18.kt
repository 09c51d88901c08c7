package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy<*>: the owner is only cast to ViewModelStoreOwner when the store is read.
 */
public class ViewModelStoreOf18(
    val ownerDelegate: Lazy<*>
) : Function0<Any?> { override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore }
