/*
 * Cancels the dialog it is attached to, whichever button was pressed.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.content.DialogInterface

class CancelDialogClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
