/*
 * Turns a picker option index into an activity launch from the given fragment, so the picked
 * result comes back to that fragment.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import android.content.Intent
import android.provider.MediaStore

/**
 * Image picker choice for the creator profile: 0 opens the camera (request 1001), 1 the gallery
 * (request 1002), the codes CreatorEditProfileFragment.onActivityResult checks.
 */
class ProfileImagePickerListener(private val fragment: CreatorEditProfileFragment) : Function1<Int, Unit> {
    override fun invoke(option: Int) {
        // Options other than 0 and 1 match no branch and do nothing.
        when (option) {
            0 -> fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
            1 -> fragment.startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                1002
            )
        }
    }
}
