package com.eltetix.app.eltetix.ui.creator.shows

import androidx.lifecycle.ViewModelStore
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0

/**
 * The owner's type is not checked here, since the delegate is Lazy<*>.
 */
public class ViewModelStoreOf18(
    val ownerDelegate: Lazy<*>
) : Function0<Any?> { override fun invoke(): ViewModelStore = DialogDropdownMenuFragmentSpecialInlinedViewModelsDefault3ExternalSyntheticOutline0.m(ownerDelegate, "owner.viewModelStore") }
