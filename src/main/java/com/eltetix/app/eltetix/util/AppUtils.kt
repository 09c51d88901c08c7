/*
 * Gathers app-wide helpers in one object: a single shared progress dialog, DownloadManager
 * downloads with sharing, the offline playlist kept in OfflineAppDb, and sign-in state stored as
 * JSON in the "EltetixPreference" shared preferences. redirectToDashboard writes that session,
 * getUserPreference and isUserLoggedIn read it back, and logout or logoutUser clear the whole
 * file, player settings included. Audio trimming turns millisecond bounds into an FFmpeg command
 * line that execFFmpegBinary splits into arguments and runs. The remaining helpers wrap platform
 * dialogs, share and email intents, image cropping and compression, permission checks and date
 * formatting.
 */
package com.eltetix.app.eltetix.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Context.BIND_AUTO_CREATE
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Level
import com.arthenica.ffmpegkit.ReturnCode
import com.facebook.FacebookSdk
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.databinding.CustomAlertDialogBinding
import com.eltetix.app.eltetix.databinding.LayoutListenerDashboardToolbarBinding
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflineAppDb
import com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflinePlaylistItem
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setStringPref
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.yalantis.ucrop.UCrop

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.io.IOUtils

import timber.log.Timber

object AppUtils {

    /**
     * Assigned in downloadOfflineAudio and saveFileDetails before each use; reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var offlineAppDb: OfflineAppDb

    /**
     * Shows the one progress dialog held in ProgressBar.gifProgress; a call while it is already
     * showing does nothing, so repeated calls never stack dialogs.
     */
    fun showProgressBar(context: Context) {
        if (ProgressBar.gifProgress == null) {
            ProgressBar.gifProgress = ProgressBar()
        }
        val gifProgress = ProgressBar.gifProgress as ProgressBar
        // A new Dialog is built for the given context on each show, because hideProgressBar drops
        // the old one after dismissing it.
        if (gifProgress.dialog?.isShowing != true) {
            if (ProgressBar.gifProgress == null) {
                ProgressBar.gifProgress = ProgressBar()
            }
            val progress = ProgressBar.gifProgress as ProgressBar
            progress.dialog = Dialog(context)
            progress.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress.dialog?.setContentView(R.layout.dialog_progress_bar)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(progress.dialog?.window?.attributes)
            val displayMetrics = context.resources.displayMetrics
            // Width is 85 percent of the screen, so a 1080-pixel-wide display gives 918 pixels;
            // the height follows the content.
            lp.width = (displayMetrics.widthPixels * 0.85).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            progress.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            progress.dialog?.window?.setLayout(lp.width, lp.height)
            // Neither back nor an outside touch closes it; only hideProgressBar does.
            progress.dialog?.setCancelable(false)
            progress.dialog?.setCanceledOnTouchOutside(false)

            if (progress.dialog?.isShowing != true) {
                progress.dialog?.show()
            }
        }
    }

    /**
     * Same behaviour as showProgressBar under another name.
     */
    fun startProgressBar(context: Context) = showProgressBar(context)

    fun dismissProgressBar() = hideProgressBar()

    /**
     * Dismisses and forgets the shared dialog; when nothing is showing it is a no-op, so it can be
     * called after any request without checking.
     */
    fun hideProgressBar() {
        if (ProgressBar.gifProgress == null) {
            ProgressBar.gifProgress = ProgressBar()
        }
        val gifProgress = ProgressBar.gifProgress as ProgressBar
        if (gifProgress.dialog?.isShowing == true) {
            gifProgress.dialog?.dismiss()
            // Clearing the reference lets the next showProgressBar build a fresh dialog instead of
            // reusing one tied to an earlier context.
            gifProgress.dialog = null
        }
    }

    /**
     * Queues a download of url into the public Downloads folder unless a file with the derived
     * name is already there, then opens a share sheet for that file; a null or blank url shares
     * only shareText as plain text.
     */
    fun downloadAndShareFile(context: Context, url: String?, fileName: String, shareText: String?, isVideo: Boolean) {
        // Only the first two dot-separated parts matter: "My Song-1.mp3" gives the base "My
        // Song-1" and the extension "mp3". A name with no dot has no second part and throws below
        // when isVideo is false.
        val splitString = fileName.split(".").toTypedArray()
        val key = Pattern.compile("[^1-9a-zA-Z\\\\s.]")
        val matcher = key.matcher(splitString[0])
        // Every character the negated class in the pattern rejects is dropped, then the rest is
        // lowercased, so "My Song-1" becomes "mysong1".
        @SuppressLint("DefaultLocale") val title = matcher.replaceAll("").lowercase(Locale.getDefault())
        val appDirectoryName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val videoFile =
            if (isVideo) File("$appDirectoryName/$title.mp4") else File("$appDirectoryName/$title" + "." + splitString[1])
        if (url != null && !url.isBlank()) {
            // An existing file with the same derived name is reused rather than downloaded again.
            if (!videoFile.exists()) {
                val downloadManager = context.getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                    .setDestinationUri(Uri.fromFile(videoFile))
                downloadManager?.enqueue(request)
            }
        }

        if (url != null && !url.isBlank()) {
            // The share sheet opens straight after enqueueing and does not wait for
            // DownloadManager to finish, so the Uri points to where the file will land.
            if (isVideo) {
                val destinationValue = videoFile.absolutePath
                val strictMode = StrictMode.VmPolicy.Builder().build()
                StrictMode.setVmPolicy(strictMode)
                val intent = Intent(Intent.ACTION_SEND)
                val uri = Uri.fromFile(File(destinationValue))
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "video/*"
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intent, "Send to"))
            } else {
                val destinationValue = videoFile.absolutePath
                val strictMode = StrictMode.VmPolicy.Builder().build()
                StrictMode.setVmPolicy(strictMode)
                val intent = Intent(Intent.ACTION_SEND)
                val uri = Uri.fromFile(File(destinationValue))
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intent, "Send to"))
            }
        } else {
            val strictMode = StrictMode.VmPolicy.Builder().build()
            StrictMode.setVmPolicy(strictMode)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            // Unlike the two file branches, this starts the send intent directly, without a
            // chooser.
            context.startActivity(shareIntent)
        }
    }

    /**
     * A leading "#" on the topic is removed, so "#music" appears as "music".
     */
    fun getSochgramShareDescription(topic: String): String {
        return "Listen to my sochgram on - ${topic.removePrefix("#")}\n" +
                "Click here to create and share your own sochgram.\n" +
                "Download app now -\n" +
                "https://play.google.com/store/apps/details?id=com.eltetix.app.eltetix"
    }

    /**
     * Returns the target path at once, even while the download is only queued. When a file with
     * that name already exists, nothing is downloaded and the same path is returned.
     */
    fun downloadImage(context: Context, url: String, fileName: String): String {
        val splitString = fileName.split(".").toTypedArray()
        val key = Pattern.compile("[^a-zA-Z0-9\\\\s.]")
        val matcher = key.matcher(splitString[0])
        val strippedString = matcher.replaceAll("")

        @SuppressLint("DefaultLocale") val title = strippedString.lowercase(Locale.getDefault())
        val appDirectoryName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        // The image is always saved with a .png suffix, whatever extension fileName carries.
        val imageFile = File("$appDirectoryName/$title.png")


        if (!imageFile.exists()) {
            (context.getSystemService(DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(
                DownloadManager.Request(Uri.parse(url))
                    .setDestinationUri(Uri.fromFile(imageFile))
            )
        }

        return "$imageFile"
    }

    /**
     * Does nothing for signed-out users. Otherwise it downloads the episode to Podcasts/Eltetix as
     * an mp3 named from fileName, fetches its image through downloadImage, and records both in the
     * offline playlist.
     */
    fun downloadOfflineAudio(context: Context, mDownloadValue: String, fileName: String, showSlug: String, episodeSlug: String, showName: String, episodeName: String,episodeImage:String) {

        if (isUserLoggedIn(context)){
        val splitString = fileName.split(".").toTypedArray()
        val key = Pattern.compile("[^a-zA-Z0-9\\\\s.]")
        val matcher = key.matcher(splitString[0])
        val strippedString = matcher.replaceAll("")

        @SuppressLint("DefaultLocale") val title = strippedString.lowercase(Locale.getDefault())
        val appDirectoryName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).toString()
        val imageFile = File("$appDirectoryName/Eltetix/$title.mp3")

        // When the mp3 is already on disk, only a missing playlist row is added. Rows are matched
        // on mName, which saveFileDetails fills with the same "$title.mp3".
        if (imageFile.exists()){
            val audioFileName = "$title.mp3"
            var doesFileExists = false
            offlineAppDb = OfflineAppDb.getInstance(context)
            val downloadsList = offlineAppDb.offlinePlayListDao().getAllDownloads() as ArrayList<OfflinePlaylistItem>
            downloadsList.apply {
                for (element in downloadsList) {
                    if (element.mName == audioFileName) {
                        doesFileExists = true
                        break
                    }
                }
                if (!doesFileExists){
                    val episodeImagePath = downloadImage(context,episodeImage, fileName)
                    saveFileDetails(context, imageFile.toString(), showSlug, episodeSlug, showName, episodeName, "$title.mp3",episodeImagePath)
                    context.showToast( "Download added to queue")
                }
            }
        } else {
            // downloadRef is null only when the DownloadManager service could not be obtained;
            // then nothing is recorded and the failure toast shows.
            val downloadRef = (context.getSystemService(DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(
                DownloadManager.Request(Uri.parse(mDownloadValue))
                    .setDestinationUri((Uri.fromFile(imageFile)))
            )

            if (downloadRef != null) {
                // The row is saved as soon as the download is queued, so it can point at a file
                // that is still arriving.
                val episodeImagePath = downloadImage(context,episodeImage, fileName)
                saveFileDetails(context, imageFile.toString(), showSlug, episodeSlug, showName, episodeName, "$title.mp3",episodeImagePath)
                context.showToast( "Download added to queue")
            } else {
                context.showToast( "Failed to download. Please try again later")
            }
        }

    }
    }

    /**
     * Copies the content behind selectedUri into the app cache under its display name and returns
     * the copy; returns null when no file descriptor can be opened for the Uri.
     */
    fun getFilePathFromUri(context: Context, selectedUri: Uri): File? {
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(selectedUri, "r", null)
        parcelFileDescriptor?.let {
            val inputStream = FileInputStream(it.fileDescriptor)
            val returnCursor = context.contentResolver.query(selectedUri, null, null, null, null)
            // Display name of the picked content, used as the cached file name
            val displayName: String = if (returnCursor != null) {
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                returnCursor.moveToFirst()
                val name: String = returnCursor.getString(nameIndex)
                returnCursor.close()
                name
            } else {
                ""
            }
            // Taking only the last path element of the display name keeps the copy inside
            // cacheDir, and a bare ".." is refused below.
            val fileName = File(displayName).name
            if (fileName == "..") {
                return null
            }
            val file = File(context.cacheDir, fileName)
            val outputStream = FileOutputStream(file)
            IOUtils.copy(inputStream, outputStream)
            return file
        }
        return null
    }

    /**
     * Copies the picked audio into the cache and returns the copy's path; empty if it cannot be
     * read.
     */
    fun getAudioFileFromUri(context: Context, uri: Uri): String =
        getFilePathFromUri(context, uri)?.absolutePath.orEmpty()

    /**
     * Stores the signed-in session in preferences, then replaces the current screen with the
     * listener dashboard.
     */
    fun redirectToDashboard(activity: FragmentActivity, signInResponse: SignInResponse) {
        FirebaseCrashlytics.getInstance().setUserId(signInResponse.payload.userId.orEmpty())
        activity.setStringPref(
            "full_name",
            "${signInResponse.payload.firstName} ${signInResponse.payload.lastName}"
        )
        activity.setStringPref("user_email", signInResponse.payload.email)
        activity.setStringPref("auth_token", signInResponse.payload.access)

        val gson = Gson()
        // The whole response is stored as JSON under "user_data"; getUserPreference parses it
        // back, and isUserLoggedIn depends on it.
        val json = gson.toJson(signInResponse)
        activity.setStringPref("user_data", json)
        activity.goToActivity(ListenerDashboardActivity::class.java)
        // Finishing the activity keeps back navigation from returning to the sign-in screen.
        activity.finish()
    }

    fun setSleepTimer(timer: Int) {
        // Uses the Facebook SDK's application context, so that SDK must be initialised before the
        // sleep timer is read or written.
        val sp = FacebookSdk.getApplicationContext().getSharedPreferences("EltetixPreference", MODE_PRIVATE)
        sp.edit().putInt("sleep_timer_audio_player", timer).apply()
    }

    fun getSleepTimer(): Int {
        val sp = FacebookSdk.getApplicationContext().getSharedPreferences("EltetixPreference", MODE_PRIVATE)
        // Returns 0 when nothing was stored, which sleepTimer treats as no timer.
        return sp.getInt("sleep_timer_audio_player", 0)
    }

    /**
     * The active sleep-timer option (a code from 3011 to 3017, 0 for none). This is the stored value
     * getSleepTimer and setSleepTimer use, so the player restores it after a track change.
     */
    var sleepTimer: Int
        /**
         * The JvmName annotations are needed because the property's default accessors would
         * compile to the same JVM signatures as getSleepTimer and setSleepTimer.
         */
        @JvmName("readSleepTimer") get() = getSleepTimer()
        @JvmName("writeSleepTimer") set(value) = setSleepTimer(value)

    /**
     * A countdown of time ms that calls callback when it ends, unless sleepEndTrack is set (the
     * timer then waits for the end of the track instead). The caller starts it.
     */
    fun sleepHandler(time: Long, sleepEndTrack: Boolean, callback: () -> Unit) =
        SleepCountDownTimer(time, sleepEndTrack, callback)

    /**
     * Stored in the same preference file as the session, so logout and logoutUser reset it as
     * well.
     */
    fun setSpeedControl(activity: FragmentActivity, speedType: Int) {
        val sp = activity.getSharedPreferences("EltetixPreference", MODE_PRIVATE)
        sp.edit().putInt("speed_control_audio_player", speedType).apply()
    }

    fun getSpeedControl(context: Context): Int {
        val sp = context.getSharedPreferences("EltetixPreference", MODE_PRIVATE)
        // Returns 0 when no speed has been chosen yet.
        return sp.getInt("speed_control_audio_player", 0)
    }

    fun logout(context: Context) {
        // commit writes synchronously, so the cleared session is already on disk before
        // StartActivity reads it.
        context.getSharedPreferences("EltetixPreference", MODE_PRIVATE).edit().clear().commit()
        val intent = Intent(context, StartActivity::class.java)
        // These flags drop the whole back stack, so no signed-in screen stays reachable after
        // logout.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Marks this launch of StartActivity as coming from a logout.
        intent.putExtra("key_logout", true)
        context.startActivity(intent)
    }

    /**
     * Clears the stored session and settings. Unlike logout, it leaves the navigation to the
     * caller.
     */
    fun logoutUser(context: Context) {
        context.getSharedPreferences("EltetixPreference", MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Shows the stored profile picture when its URL is non-empty, otherwise the user's initials in
     * its place. The title is set in both title views even when no user is stored.
     */
    fun setupListenerToolbar(context: Context, it: LayoutListenerDashboardToolbarBinding, title: String) {
        getUserPreference(context)?.let { preference ->
            if (preference.payload.profileImage != null && preference.payload.profileImage!!.isNotEmpty()) {
                it.ivProfilePic.setGlideCircularImage(preference.payload.profileImage!!)
                it.ivProfilePic.show()
                it.tvUserNameInitials.invisible()
            } else {
                it.tvUserNameInitials.show()
                it.ivProfilePic.invisible()
                it.tvUserNameInitials.text = getNameInitials(preference.payload.firstName, preference.payload.lastName)
            }
        }

        it.tvToolbarTitle.text = title
        it.tvToolbarTitleMiddle.text = title
    }

    /**
     * True when the stored "user_data" JSON parses to a response with a payload. With nothing
     * stored, getUserPreference yields null and this returns false.
     */
    fun isUserLoggedIn(context: Context): Boolean {
        val userLoginPref = getUserPreference(context)
        userLoginPref?.let {
            if (it.payload != null) {
                return true
            }
        }
        return false
    }

    /**
     * Appends a space and takes the first character of each space-separated word, so "abc" and
     * "xyz def" give "axd". reduce throws when no word has a character, as with two empty names.
     */
    fun getNameInitials(firstName: String, lastName: String): String {
        return "$firstName $lastName ".split(' ')
            .mapNotNull { it.firstOrNull()?.toString() }
            .reduce { acc, s -> acc + s }
    }

    fun getUserPreference(context: Context): SignInResponse? {
        // An empty string is the default, and Gson returns null for empty input, so a missing
        // session reads as null instead of failing.
        val json = context.getSharedPreferences("EltetixPreference", MODE_PRIVATE).getString("user_data", "")
        val gson = Gson()
        return gson.fromJson(json.toString(), SignInResponse::class.java)
    }

    fun openEmailIntent(context: Context, email: String, subject: String) {
        // The subject is percent-encoded so spaces and symbols survive in the mailto Uri.
        val mailTo = "mailto:$email" +
                "?&subject=" + Uri.encode(subject)
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.data = Uri.parse(mailTo)
        context.startActivity(emailIntent)
    }

    /**
     * Starts UCrop on uri with a square aspect ratio and returns the PNG result to fragment. The
     * circular overlay is drawn only when isToRoundCrop is set.
     */
    fun openCropper(uri: Uri, root: Context, fragment: Fragment, isToRoundCrop: Boolean) {
        val options = UCrop.Options()
        // The current time in the name gives each crop its own cache file, so an earlier result is
        // not overwritten.
        val imagePath = Uri.fromFile(File(root.cacheDir, root.getString(R.string.app_name) + System.currentTimeMillis() + ".png"))
        val uCrop = UCrop.of(
            uri,
            imagePath
        )
        uCrop.withAspectRatio(1f, 1f)
        options.setCircleDimmedLayer(isToRoundCrop)
        options.setHideBottomControls(true)
        options.setToolbarWidgetColor(Color.WHITE)
        options.setToolbarColor(ContextCompat.getColor(root, R.color.colorPrimaryDark))
        options.setToolbarTitle(root.getString(R.string.crop_photo))
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(80)
        uCrop.withOptions(options)
        uCrop.start(root, fragment)
    }

    /**
     * True only when every permission is granted; an empty array gives true.
     */
    fun hasPermissions(activity: FragmentActivity, permList: Array<String>): Boolean = permList.all { permission ->
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("changeDateFormat", "SimpleDateFormat")
    fun changeDateFormat(date: String?, changeFormat: String, vararg current: String): String {
        var datenew = ""
        date?.let { ddt ->
            for (currentFormat in current) {
                try {
                    // SimpleDateFormat knows the X zone letter only from API 24 on, so older
                    // versions get ZZZZZ, the offset form with a colon.
                    val sdf = SimpleDateFormat(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) currentFormat.replace("XXX", "ZZZZZ") else currentFormat)
                    val date = sdf.parse(ddt)
                    datenew = SimpleDateFormat(changeFormat).format(date ?: "")
                    if (datenew.isNotBlank())
                        break
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            }
        }
        return datenew
    }

    /**
     * Formats epoch milliseconds as month, day, year and 12-hour time with AM/PM, in the device's
     * default locale and time zone.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())
        return format.format(date)
    }

    /**
     * message goes into the dialog's title view. Yes dismisses the dialog before running
     * onPositiveButtonClick; No only dismisses.
     */
    fun showCustomAlertDialogBox(context: Context, message: String, onPositiveButtonClick: () -> Unit) {
        val dialogBinding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).create()
        // Removes the default dialog background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.tvDialogTitle.text = message

        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            onPositiveButtonClick.invoke()
        }
        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Asks before deleting; action runs only on Delete.
     */
    fun showDeleteDialog(context: Context, title: String, message: String, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Delete") { _, _ -> action.invoke() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Both listeners go to the platform buttons unchanged, so the caller decides what Delete and
     * Cancel do; either button closes the dialog.
     */
    fun showDeleteAccountDialog(
        context: Context,
        onDelete: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle("Delete account")
            .setMessage("Do you really want to delete your account? This action cannot be undone.")
            .setPositiveButton("Delete", onDelete)
            .setNegativeButton("Cancel", onCancel)
            .show()
    }

    /**
     * Null when the key is missing or holds another type.
     */
    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String): T? =
        try {
            // T is taken from the type expected at the call site.
            bundle.getParcelable(key)
        } catch (e: ClassCastException) {
            null
        }

    /**
     * Opens the camera-or-gallery choice once every permission in permissions is granted;
     * otherwise asks for them through launcher, whose callback is expected to call
     * chooseImageFromGalleryOrCamera.
     */
    fun chooseImageFormDialog(
        fragment: Fragment,
        permissions: List<String>,
        launcher: ActivityResultLauncher<Array<String>>
    ) {
        if (hasPermissions(fragment.requireActivity(), permissions.toTypedArray())) {
            chooseImageFromGalleryOrCamera(fragment)
        } else {
            launcher.launch(permissions.toTypedArray())
        }
    }

    /**
     * The picture arrives in fragment.onActivityResult: request code 1001 from the camera (a
     * bitmap in the "data" extra), 1002 from the gallery (a content Uri).
     */
    fun chooseImageFromGalleryOrCamera(fragment: Fragment) {
        // Item 0 of AppConstants.COVER_IMAGE opens the camera; any other item opens the document
        // picker limited to images.
        AlertDialog.Builder(fragment.requireContext())
            .setItems(AppConstants.COVER_IMAGE.toTypedArray()) { _, which ->
                if (which == 0) {
                    fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
                } else {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")
                    fragment.startActivityForResult(intent, 1002)
                }
            }
            .show()
    }

    /**
     * serviceConnection must not be null. BIND_AUTO_CREATE creates the service if needed, and the
     * extra startService keeps it running after the last client unbinds, until it is stopped.
     */
    fun doBindMusicService(context: Context,serviceConnection: ServiceConnection?) {
        val service = Intent(context, MusicService::class.java)
        context.bindService(service, serviceConnection!!, BIND_AUTO_CREATE)
        context.startService(Intent(context, MusicService::class.java))
    }

    /**
     * Highlights anchor with a circle of the given radius. Because cancelable is false, only a tap
     * on the target dismisses it, and that tap then runs onTargetClick.
     */
    fun tapTargetView(
        activity: FragmentActivity,
        anchor: View,
        title: String,
        description: String,
        radius:Int,
        onTargetClick: () -> Unit
    ) {

        val titleTypeface = ResourcesCompat.getFont(activity, R.font.poppins_regular)
        val tapTarget = TapTarget.forView(anchor, title, description)
            .outerCircleColor(R.color.colorPrimary)
            .outerCircleAlpha(0.80f)
            .targetCircleColor(R.color.white)
            .titleTextSize((activity.resources.getDimension(R.dimen._6sdp)).toInt())
            .titleTextColor(R.color.white)
            .descriptionTextColor(R.color.white)
            .descriptionTextSize((activity.resources.getDimension(R.dimen._4sdp)).toInt())
            .descriptionTextAlpha(1f)
            .textTypeface(titleTypeface)
            .dimColor(R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .transparentTarget(true)
            .targetRadius(radius)
            .tintTarget(true)

        TapTargetView.showFor(activity, tapTarget, object : TapTargetView.Listener() {
            override fun onTargetClick(view: TapTargetView) {
                view.dismiss(true)
                onTargetClick.invoke()
            }
        })
    }



    /**
     * Html.fromHtml turns contentValue into plain text before sharing, so "<b>Hi</b>" is sent as
     * "Hi".
     */
    fun shareContent(context: Context, contentValue: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            Html.fromHtml(contentValue).toString()
        )
        context.startActivity(Intent.createChooser(shareIntent, "Send to"))
    }

    /**
     * Shares a fixed invitation string from resources followed by the store link.
     */
    fun shareApp(context: Context) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.label_apni_soch_duniya_ko_sunao) + "\n" +
                    "https://play.google.com/store/apps/details?id=com.eltetix.app.eltetix"
        )
        context.startActivity(Intent.createChooser(shareIntent, "Send to"))
    }

    /**
     * Runs Compressor on the file with at most 612 by 816 pixels, quality 80 and PNG output, and
     * returns the path of the file it produces.
     */
    suspend fun compressImageFile(context: Context, imageFilePath: String): String {
        val file = File(imageFilePath)
        return Compressor.compress(
            context,
            file
        ) {
            resolution(612, 816)
            quality(80)
            format(Bitmap.CompressFormat.PNG)
            // The size constraint aims at 2 * 1024 * 1024 = 2 097 152 bytes.
            size(2 * 1024 * 1024) // 2 MB
        }.path
    }

    /**
     * Inserts one offline-playlist row per call and does no duplicate check itself;
     * downloadOfflineAudio checks only when the mp3 already exists.
     */
    private fun saveFileDetails(context: Context,mFilePath: String, showSlug: String, episodeSlug: String, showName: String, episodeName: String, fileName: String, episodeImages:String) {
        offlineAppDb = OfflineAppDb.getInstance(context)
        val mEntity = OfflinePlaylistItem()
        mEntity.mName = fileName
        mEntity.episodeName = episodeName
        mEntity.showName = showName
        mEntity.mFilePath = mFilePath
        mEntity.episodeSlug = episodeSlug
        mEntity.showSlug = showSlug
        mEntity.episodeImage = episodeImages
        offlineAppDb.offlinePlayListDao().insert(mEntity)
    }

    // Splits the command into arguments, honouring single and double quotes, and runs it synchronously
    private suspend fun execFFmpegBinary(command: String): Boolean {
        val logLevel: Level = FFmpegKitConfig.getLogLevel()

        val arguments: MutableList<String?> = ArrayList()
        val currentArgument = java.lang.StringBuilder()
        var singleQuoteStarted = false
        var doubleQuoteStarted = false
        // Walks the command one character at a time. A space outside quotes ends an argument, and
        // quotes group text and are dropped, so -i "my file.mp3" out.mp3 yields -i, my file.mp3
        // and out.mp3.
        for (i in command.indices) {
            val previousChar = if (i > 0) command[i - 1] else null
            val currentChar = command[i]
            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar)
                } else if (currentArgument.isNotEmpty()) {
                    arguments.add(currentArgument.toString())
                    currentArgument.setLength(0)
                }
            } else if (currentChar == '\'' && previousChar != '\\') {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar)
                } else {
                    singleQuoteStarted = true
                }
            } else if (currentChar == '\"' && previousChar != '\\') {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar)
                } else {
                    doubleQuoteStarted = true
                }
            } else {
                currentArgument.append(currentChar)
            }
        }
        // The last argument has no trailing space to close it, so it is added here.
        if (currentArgument.isNotEmpty()) {
            arguments.add(currentArgument.toString())
        }
        val argumentsArray = arguments.toTypedArray()
        val session: FFmpegSession = FFmpegSession.create(argumentsArray)
        // ffmpegExecute runs the session synchronously, so returnCode is set when it returns.
        FFmpegKitConfig.ffmpegExecute(session)
        val returnCode: ReturnCode? = session.returnCode
        if (ReturnCode.isSuccess(returnCode)) {
            Timber.i("Success")
        } else if (ReturnCode.isCancel(returnCode)) {
            Timber.i("Cancel")
        } else {
            Timber.e("Command failed with state %s and rc %s.%s", session.state, returnCode, session.failStackTrace)
        }
        // A cancelled session counts as failure, just like an error.
        return ReturnCode.isSuccess(returnCode)
    }

    /**
     * Cuts inputFilePath between startMs and endMs into a new mp3 in the cache and returns its
     * path. Returns null when FFmpeg fails, when the output is empty or when the temp file cannot
     * be created.
     */
    suspend fun executeCutAudioCommand(context: Context, startMs: Int, endMs: Int, inputFilePath: String): String? {
        val outputDir = context.cacheDir

        return try {
            val targetFile =
                withContext(Dispatchers.IO) {
                    // Created on the IO dispatcher because file creation blocks. The file exists
                    // at once, which is why the command passes -y to overwrite it.
                    File.createTempFile(
                        "eltetix_trim_audio_recording",
                        ".mp3", outputDir
                    )
                }
            val outputPath = targetFile.absolutePath
            // Bounds are cut to whole seconds by integer division: startMs 2500 and endMs 7900
            // give -ss 2 -t 5, so both the start and the length round down.
            val command = "-y -i \"$inputFilePath\" -ss ${startMs / 1000} -t ${(endMs - startMs) / 1000} -abort_on empty_output -acodec libmp3lame \"$outputPath\""
            // A range that holds no audio fails, and no file without content is handed on as a clip.
            if (execFFmpegBinary(command) && targetFile.length() > 0) outputPath else null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


}
