package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStore
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0

/**
 * Lazy<*> means the owner's type is not checked here before it is passed to m.
 */
public class ViewModelStoreOf3(
    val ownerDelegate: Lazy<*>
) : Function0<Any?> { override fun invoke(): ViewModelStore = DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0.m(ownerDelegate, "owner.viewModelStore") }
