/*
 * Helpers for fragments, activities and views: toasts, snackbars, Glide image loading, visibility
 * changes, navigation, RecyclerView setup and writing a bitmap to the cache directory. Many
 * helpers come in pairs: an extension and a top-level function under a "...Form" JVM name, where
 * one delegates to the other so both share one body. The snackbar, Glide and tint helpers catch
 * any Exception and only log it through Timber, so these failures never reach the caller. The
 * sign-in snackbar reuses redirectToSignUpWithBack, which opens StartActivity above the current
 * screen.
 */
package com.eltetix.app.eltetix.util.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.eltetix.app.eltetix.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/*Toast*/
fun Context.showToast(message: String) {
    // Always LENGTH_LONG; openInBrowser also sends its failure message through here.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * The extension compiles to a static showToast(Context, String), the same JVM signature as this
 * function, so the JvmName is needed to avoid a clash.
 */
@JvmName("showToastForm")
fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * Snackbar with text and action
 */
fun ConstraintLayout.snackbar(message: String) {
    try {
        val snack = Snackbar.make(
            this,
            message,
            Snackbar.LENGTH_LONG
        )
        // The lambda can refer to snack because snack is assigned before the action is set;
        // tapping "Ok" only dismisses the snackbar.
        snack.setAction("Ok") {
            snack.dismiss()
        }
        snack.show()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@JvmName("snackbarForm")
fun snackbar(view: ConstraintLayout, message: String) = view.snackbar(message)

/**
 * Snackbar on [view] whose [actionText] button runs [action].
 */
fun Fragment.snackbar(view: View, message: String, actionText: String, action: () -> Unit) {
    try {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(actionText) { action() }
            .show()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Snackbar whose "Sign" action opens the sign-in screen on top of the current one.
 */
fun ConstraintLayout.showSnackbarAndRedirectToSign(context: Context, message: String) {
    try {
        val snack = Snackbar.make(
            this,
            message,
            Snackbar.LENGTH_LONG
        )
        snack.setAction("Sign") {
            // Uses the passed context, not the layout's own, to start StartActivity; the snackbar
            // is then dismissed so it does not stay over the returning screen.
            context.redirectToSignUpWithBack()
            snack.dismiss()
        }
        snack.show()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@JvmName("showSnackbarAndRedirectToSignForm")
fun showSnackbarAndRedirectToSign(view: ConstraintLayout, context: Context, message: String) =
    view.showSnackbarAndRedirectToSign(context, message)

/**
 * Glide circular image
 */
fun ImageView.setGlideCircularImage( imageUrl: String?) {
    try {

        // Glide.with(this) ties the request to the view, and CENTER_INSIDE downsampling happens
        // before CircleCrop, so the decoded bitmap fits inside the view before it is cut to a
        // circle.
        Glide.with(this)
            .load(imageUrl)
            .thumbnail()
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .apply(
                RequestOptions()
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .transform(CircleCrop())
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Glide Image; skipped when [context] is an activity that is finishing or destroyed
 */
fun ImageView.setGlideImage( imageUrl: String?,context: Context ) {
    try {
        // Only an Activity context is checked; any other context goes straight on to loading.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return
        }
        Glide.with(this)
            .load(imageUrl)
            .thumbnail()
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)

    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Glide Rounded Image
 */
fun ImageView.setGlideRoundedImage(imageUrl: String?,
                                   path: String?= null,
                                   radius: Int = this.resources.getDimension(R.dimen._8sdp).toInt(),
                                   transform: CenterCrop = CenterCrop(),
                                   compressedImageUrl: String? = null,) {
    try {
        // A non-blank path takes precedence over imageUrl. Only the URL branch requests a
        // thumbnail: compressedImageUrl, shown until imageUrl has loaded.
        if (path.isNullOrBlank()){
            // The transform runs first and RoundedCorners after it, so with the default CenterCrop
            // the image is cropped to the view bounds and then its corners are rounded by radius
            // pixels, which defaults to the _8sdp dimension.
            Glide.with(this)
                .load(imageUrl)
                .thumbnail(compressedImageUrl?.let { Glide.with(this).load(it) })
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(
                    RequestOptions()
                        .transform(transform, RoundedCorners(radius))
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        } else{
            Glide.with(this)
                .load(path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(
                    RequestOptions()
                        .transform(transform, RoundedCorners(radius))
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }

    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun ImageView.setIconDrawable(activity: Context, drawableId: Int, colorId: Int) {
    try {
        this.setImageResource(drawableId)
        // colorId must be a color resource id; ContextCompat.getColor resolves it, and an id that
        // is not a color makes it throw, which the catch below only logs.
        this.setColorFilter(ContextCompat.getColor(activity, colorId))
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun ImageView.setImageResourceWithTint(context: Context, drawableId: Int, colorId: Int) =
    setIconDrawable(context, drawableId, colorId)

/**
 * Hide views
 */
fun hide(v: View) {
    // GONE removes the view from layout, unlike invisible(), which keeps its space.
    v.visibility = View.GONE
}

@JvmName("hideForm")
fun View.hide() = hide(this)

/**
 * Same effect as hide(); both set GONE.
 */
fun View.gone() = hide(this)

/**
 * Make views invisible
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Fragment.navigate(directions: NavDirections) {
    // Unlike navigateSafe, this does not check the current destination, and it passes null
    // NavOptions, so the action's own options apply.
    findNavController().navigate(
        directions.actionId,
        directions.arguments, null
    )
}

@JvmName("navigateForm")
fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

/**
 * Navigates only if the current destination has the action, so a second quick tap that arrives
 * after the first navigation is ignored instead of throwing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // A null current destination also skips navigation silently.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

fun RecyclerView.setLayoutManagerAndAnimator(layoutManager: RecyclerView.LayoutManager) {
    this.layoutManager = layoutManager
    // Each call installs a new DefaultItemAnimator, replacing any custom animator set earlier.
    itemAnimator = DefaultItemAnimator()
}

/**
 * As setLayoutManagerAndAnimator, for a list whose size does not change with its content.
 */
fun RecyclerView.setFixRecyclerView(layoutManager: RecyclerView.LayoutManager) {
    setLayoutManagerAndAnimator(layoutManager)
    // With a fixed size, adapter item changes do not trigger a full relayout of the RecyclerView
    // itself.
    setHasFixedSize(true)
}

/**
 * Throws ClassCastException unless the list uses a LinearLayoutManager.
 */
fun RecyclerView.findFirstVisibleItemPosition(): Int =
    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

fun saveImgFile(bitmap: Bitmap, context: Context): File {
    val bytes = ByteArrayOutputStream()
    // The whole PNG is held in memory as bytes before writing; PNG is lossless, so the quality
    // value 80 has no effect on it.
    bitmap.compress(Bitmap.CompressFormat.PNG, 80, bytes)
    // Second-resolution timestamp: two calls within the same second produce the same file name,
    // and the later content replaces the earlier.
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = sdf.format(Date())

    // The cache directory is app-private and may be cleared by the system, so the returned file is
    // meant for short-term use.
    val shareFolder = context.cacheDir
    val shareFile = File(shareFolder, "IMG_$timestamp.png")
    val fo = FileOutputStream(shareFile)
    shareFile.createNewFile()
    fo.write(bytes.toByteArray())
    fo.close()
    return shareFile
}

/**
 * Like showToastForm, this extension would compile to saveImgFile(Bitmap, Context), clashing with
 * the top-level function without the JvmName.
 */
@JvmName("saveImgFileForm")
fun Bitmap.saveImgFile(context: Context): File = saveImgFile(this, context)
