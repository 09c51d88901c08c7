package com.eltetix.app.eltetix.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.util.State

/**
 * Reads the value setNavigationResult stored. After navigating back, the entry that was "previous"
 * becomes the current one. Returns null when there is no current entry.
 */
fun Fragment.getNavigationResult(key: String): MutableLiveData<Boolean>? =
    getNavigationResult<Boolean>(key)

/**
 * As above, for a result of type T; a call without a type argument takes the Boolean version.
 */
@JvmName("getTypedNavigationResult")
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

@JvmName("getNavigationResultForm")
fun getNavigationResult(fragment: Fragment, key: String): MutableLiveData<Boolean>? =
    fragment.getNavigationResult(key)

/**
 * A [Handler] associated with the main [android.os.Looper].
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs [block] after a [delayMillis] delay specified.
 */
fun delayedHandler(handler: Handler, delayMillis: Int, block: () -> Unit) =
    handler.postDelayed({ block() }, delayMillis.toLong())

@JvmName("delayedHandlerForm")
fun Handler.delayedHandler(delayMillis: Int, block: () -> Unit) = delayedHandler(this, delayMillis, block)

fun Activity.goToActivity(activity: Class<out Any>) {
    val intent = Intent(this,activity)
    startActivity(intent)
}

/**
 * From a context that is not an activity, the activity starts in a new task.
 */
fun goToActivity(context: Context, kclass: Class<out Any>) {
    val intent = Intent(context, kclass)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Stores the result on the entry below this one, where getNavigationResult on that screen observes
 * it. With no previous entry, nothing is stored.
 */
fun Fragment.setNavigationResult(key: String, result: Boolean) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

@JvmName("setNavigationResultForm")
fun setNavigationResult(fragment: Fragment, key: String, result: Boolean) =
    fragment.setNavigationResult(key, result)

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
    val action = callback
    this.setOnClickListener(object : OnOneClickListener(throttleMillis), OneClickCallback {
        override fun callback() {
            action()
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

@JvmName("openInBrowserForm")
fun openInBrowser(context: Context, url: String) = context.openInBrowser(url)

/**
 * The app's "EltetixPreference" shared preferences.
 */
val Context.sharedPref: SharedPreferences
    get() = getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)

fun Context.setStringPref(key: String, value: String?) {
    sharedPref.edit().putString(key, value).apply()
}

/**
 * Opens the sign-in screen (sign-up is one tap from there) on top of this screen, so back returns
 * here.
 */
fun Context.redirectToSignUpWithBack() {
    val intent = Intent(this, StartActivity::class.java).putExtra("key_logout", true)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/*State LiveData: post* may run on any thread, set* only on the main thread*/
fun <T> MutableLiveData<State<T>>.postLoading() = postValue(State.Loading())

fun <T> MutableLiveData<State<T>>.postSuccess(data: T) = postValue(State.Success(data))

fun <T> MutableLiveData<State<T>>.postError(message: String) = postValue(State.Error(message))

fun <T> MutableLiveData<State<T>>.setLoading() {
    value = State.Loading()
}

fun <T> MutableLiveData<State<T>>.setSuccess(data: T) {
    value = State.Success(data)
}

fun <T> MutableLiveData<State<T>>.setError(message: String) {
    value = State.Error(message)
}
