/*
 * Gives the NavDirections for opening the dropdown-menu dialog from the edit-profile screen. The
 * private constructor leaves only the companion factory usable.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

class ListenerEditProfileFragmentDirections private constructor() {
  companion object {
    fun actionListenerEditProfileFragmentToDialogDropdownMenuFragment(
      DialogMenuModel: DialogMenuModel
    ): NavDirections = ActionListenerEditProfileFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
