/*
 * Starts account deletion when clicked, by calling deleteAccount on the given fragment's
 * mViewModel.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.content.DialogInterface

class DeleteAccountDialogClickListener (
    private val fragment: ListenerProfileFragment

) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.mViewModel.deleteAccount()
    }

}
