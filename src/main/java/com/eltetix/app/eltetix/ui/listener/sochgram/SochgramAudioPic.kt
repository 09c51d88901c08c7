/*
 * Shows the chosen audio picture with rounded corners, reveals its edit icon and hides the loading
 * indicator.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.view.View
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show

fun CreateSochgramFragment.updateAudioPic(path: String) {
    mViewBinding.ivAddAudioPic.setGlideRoundedImage(path)
    mViewBinding.ivEditAudioPic.show()
    mViewBinding.pbAudioPic.visibility = View.GONE
}
