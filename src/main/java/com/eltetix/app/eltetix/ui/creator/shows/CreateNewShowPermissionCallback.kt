/*
 * Serves two unrelated callers through one fragment reference. As an Rx Consumer it tells a
 * RecordFragment to redirect to the saved-recording screen. As an activity result callback it
 * handles a multiple-permission request for CreateNewShowFragment. Each path casts the fragment to
 * its own type, so the instance must be built with the fragment that matches the path it is used
 * for.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.util.AppUtils
import io.reactivex.functions.Consumer

class CreateNewShowPermissionCallback(val fragment: Fragment) : Consumer<Any?>, ActivityResultCallback<Any?> {

    /**
     * The emitted value is ignored, and false is always passed.
     */
    override fun accept(value: Any?) {
        (fragment as RecordFragment).redirectToSavedRecordingScreen(false)
    }

    // Opens the image picker once every requested permission is granted, otherwise asks for them again.
    override fun onActivityResult(result: Any?) {
        val showFragment = fragment as CreateNewShowFragment
        val permissions = result as Map<*, *>
        // Each map value is cast to Boolean. An empty map counts as all granted.
        val allGranted = permissions.entries.all { it.value as Boolean }
        if (allGranted) {
            showFragment.openImagePicker()
        } else if (AppUtils.hasPermissions(
                showFragment.requireActivity(),
                CreateNewShowFragment.PERMISSION_LIST.toTypedArray()
            )
        ) {
            showFragment.openImagePicker()
        } else {
            showFragment.requestAllPermissions()
        }
    }
}
