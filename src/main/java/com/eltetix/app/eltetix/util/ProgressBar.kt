/*
 * A static slot, so that show and hide calls from anywhere in the process reach the same dialog
 * holder.
 */
package com.eltetix.app.eltetix.util

import android.app.Dialog

/**
 * Holds the one progress dialog AppUtils.showProgressBar and hideProgressBar share.
 */
class ProgressBar {
    /**
     * Null while no dialog is shown.
     */
    var dialog: Dialog? = null

    companion object {
        var gifProgress: ProgressBar? = null
    }
}
