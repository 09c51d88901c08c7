package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.content.Intent
import android.provider.MediaStore

/**
 * @class [OpenImagePickerOptionListener] when multiple options could be provided to the user
 *  1st option: open camera,
 *  2nd option: open gallery
 */
class OpenImagePickerOptionListener(
    private val fragment: CreatePlaylistBottomSheetFragment
) : (Int) -> Unit {

    /**
     * Option 0 opens the camera and option 1 the gallery; any other value does nothing. Request
     * codes 1001 and 1002 must match those in onActivityResult.
     */
    override fun invoke(selectedOption: Int) {
        when (selectedOption) {
            0 -> {
                // request code 1001: camera
                fragment.startActivityForResult(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                    1001
                )
            }

            1 -> {
                // request code 1002: gallery
                fragment.startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    1002
                )
            }
        }
    }
}
