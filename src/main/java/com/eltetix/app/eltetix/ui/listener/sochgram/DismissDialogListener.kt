/*
 * Closes the dialog whose button was clicked; a null dialog is ignored, whatever the button index.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        dialogInterface?.dismiss()
    }
}
