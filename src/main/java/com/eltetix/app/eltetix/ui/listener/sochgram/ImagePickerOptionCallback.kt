/*
 * Turns a chosen menu index into an activity-for-result launch from the fragment, so its result
 * handler can tell capture from gallery by request code; indexes other than 0 and 1 start nothing.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.content.Intent
import android.provider.MediaStore

internal class ImagePickerOptionCallback(private val fragment: CreateSochgramFragment) : Function1<Int, Unit> {
    override fun invoke(itemIndex: Int) {
        // 0 = camera (request 1001), 1 = gallery (request 1002)
        when (itemIndex) {
            0 -> fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
            1 -> fragment.startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                1002
            )
        }
    }
}
