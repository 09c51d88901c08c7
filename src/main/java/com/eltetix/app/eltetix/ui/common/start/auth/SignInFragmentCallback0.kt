/*
 * Bundles three callback roles in one object, each of which casts the stored host to the fragment
 * it serves. The host given to the constructor must therefore match the callback that gets
 * invoked, or the cast throws ClassCastException. onComplete handles the messaging-token task for
 * the sign-in screen, accept toggles recording pause on the record screen, and onActivityResult
 * takes a picked trailer audio file for the show-creation screen.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.show
import io.reactivex.functions.Consumer
import timber.log.Timber

class SignInFragmentCallback0(private val host: Fragment) : OnCompleteListener<String>,
    Consumer<Any>, ActivityResultCallback<Any?> {

    override fun onComplete(task: Task<String>) {
        host as SignInFragment
        // A failed token task only logs its exception and returns.
        if (!task.isSuccessful) {
            Timber.e("Fetching FCM registration token failed ${task.exception}")
            return
        }
        // Get new FCM registration token
        val token = task.result ?: ""
        Timber.i("Firebase Token = $token")

        if (token.isNotEmpty()) {
            if (AppUtils.isUserLoggedIn(host.requireContext())) {
            }
        }
    }

    override fun accept(value: Any) {
        host as RecordFragment
        host.audioRecordPresenter.onTogglePauseStatus()
    }

    override fun onActivityResult(result: Any?) {
        host as CreateNewShowFragment
        // A null result, such as a cancelled picker, skips the block and leaves the view model
        // unchanged.
        val fileUri = result as Uri?
        fileUri?.let {
            host.mViewModel.trailerAudioPath =
                AppUtils.getFilePathFromUri(host.requireContext(), it)?.path
            host.mViewModel.isTrailerAudioFileSelected = true

            // The shown name is the text after the last slash, e.g.
            // "/storage/emulated/0/Music/trailer.mp3" gives "trailer.mp3".
            val fileName = host.mViewModel.trailerAudioPath?.split('/')?.last()
            host.mViewBinding.tvTrailerAudioFilePath.text = fileName.toString()
            host.mViewBinding.ivPlayTrailerAudioFile.visibility = View.GONE
            host.mViewBinding.ivDeleteTrailerAudioFile.show()
        }
    }
}
