package com.eltetix.app.eltetix.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.ui.base.OnOneClickListener

/**
 * Reads the value setNavigationResult stored. After navigating back, the entry that was "previous"
 * becomes the current one. Returns null when there is no current entry.
 */
fun Fragment.getNavigationResult(key: String): MutableLiveData<Boolean>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(key)

/**
 * A [Handler] associated with the main [android.os.Looper].
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs [block] after a [delayMillis] delay specified.
 */
fun delayedHandler(handler: Handler, delayMillis: Int, block: () -> Unit) =
    handler.postDelayed({ block() }, delayMillis.toLong())

fun Activity.goToActivity(activity: Class<out Any>) {
    val intent = Intent(this,activity)
    startActivity(intent)
}

/**
 * Stores the result on the entry below this one, where getNavigationResult on that screen observes
 * it. With no previous entry, nothing is stored.
 */
fun Fragment.setNavigationResult(key: String, result: Boolean) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Dismisses the keyboard for the window of [view], if [view] is not null.
 */
fun dismissKeyboard(context: Context, view: View?) {
    view?.let {
        // A null view is skipped entirely. The keyboard is hidden through the view's window token,
        // with no extra flags.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Sets a click listener that is throttled by [OnOneClickListener].
 *
 * Default throttle is 1000 ms, or 1 second.
 */
fun AutoCompleteTextView.onOneClick(throttleMillis: Long = 1000L, callback: () -> Unit) {
    this.setOnClickListener(object : OnOneClickListener(throttleMillis) {
        override fun onOneClick(v: View) {
            callback()
        }
    })
}

/**
 * Opens [url] in a Custom Tab; shows the error message as a toast on failure.
 */
fun Context.openInBrowser(url: String) {
    // Any failure while parsing or launching the link becomes a toast. An exception with a null
    // message is swallowed silently.
    try {
        val url = Uri.parse(url)
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setInstantAppsEnabled(true)
        }.build()
        customTabsIntent.launchUrl(this, url)
    } catch (e: Exception) {
        e.message?.let { showToast(it) }
    }
}
