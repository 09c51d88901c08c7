package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStore
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0

/**
 * Lazy<*> leaves the owner's type unchecked before it is passed to m.
 */
public class ViewModelStoreOf8(
    val ownerDelegate: Lazy<*>
) : Function0<Any?> { override fun invoke(): ViewModelStore = DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0.m(ownerDelegate, "owner.viewModelStore") }
