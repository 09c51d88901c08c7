/*
 * Starts an image source activity for the chosen option: 0 launches the camera capture intent with
 * request code 1001, and 1 opens the gallery picker with request code 1002; other values start
 * nothing.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.content.Intent
import android.provider.MediaStore

internal class ImagePickerOptionHandler(
    private val fragment: CreateNewShowFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // 0 = take a photo with the camera, 1 = pick one from the gallery
        when (p1) {
            0 -> {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The request code lets the result handler tell a camera result from a gallery
                // result.
                fragment.startActivityForResult(intent, 1001)
            }
            1 -> {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.startActivityForResult(intent, 1002)
            }
        }
    }
}
