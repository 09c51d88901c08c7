/*
 * Starts a camera capture for option 0 or a gallery pick for option 1. Request codes 1001 and 1002
 * let the fragment's onActivityResult tell the two results apart. Other options are ignored.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.content.Intent
import android.provider.MediaStore

class ImagePickerOptionHandler(private val fragment: CreateEpisodeFragment) : (Any) -> Unit {

    override fun invoke(option: Any) {
        when ((option as Number).toInt()) {
            // Camera
            0 -> {
                fragment.startActivityForResult(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001
                )
            }

            // Gallery
            1 -> {
                fragment.startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 1002
                )
            }
        }
    }
}
