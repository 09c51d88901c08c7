/*
 * Shows a two-item list dialog and forwards the chosen item to the hosting activity's
 * NavController.
 */
package com.eltetix.app.eltetix.ui.creator.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity

/**
 * Opened from the app bar avatar of CreatorDashboardActivity. "Logout" goes to logoutFragment,
 * where the activity signs out.
 */
class LogoutPopupDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A host activity other than CreatorDashboardActivity makes this cast throw
        // ClassCastException when the dialog is created.
        val activity = requireActivity() as CreatorDashboardActivity
        return AlertDialog.Builder(activity)
            .setItems(arrayOf("Profile", "Logout")) { _, which ->
                activity.navController.navigate(if (which == 0) R.id.creatorProfileFragment else R.id.logoutFragment)
            }.create()
    }
}
