/*
 * Provides session helpers shared by the tests: the application, its Hilt singleton component, a
 * scripted sign-in, a view-tree walk and a way to run suspend calls. signIn uses tree to find the
 * form fields, then waits until the user is logged in or a new toast appears. offMain runs a
 * suspend call on its own thread and returns its outcome, including a thrown exception, as a
 * Result.
 */
package com.eltetix.app.eltetix.data

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.app.DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.BackendStub
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

val app get() = RuntimeEnvironment.getApplication()

/** The running EltetixApplication's Hilt singleton component, which builds the Retrofit graph. */
val component get() = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

/** Opens StartActivity as after a logout (the sign-in screen) and signs in with the typed email and password. */
fun signIn(email: String = BackendStub.DEMO_EMAIL, password: String = BackendStub.DEMO_PASSWORD): StartActivity {
    val start = Robolectric.buildActivity(StartActivity::class.java, Intent(app, StartActivity::class.java).putExtra("key_logout", true)).setup().get()
    // Destructuring takes the first two EditTexts in tree order, email then password. It fails if
    // there are fewer than two.
    val (mail, pass) = tree(start.window.decorView).filterIsInstance<EditText>()
    mail.setText(email)
    pass.setText(password)
    // Only toasts shown after this count are taken as the answer to this sign-in.
    val toasts = ShadowToast.shownToastCount()
    start.findViewById<View>(R.id.btn_sign_in).performClick()
    // Returns on success or on a new toast (a refused sign-in), so callers must check for
    // themselves which one happened.
    assertTrue(waitFor { AppUtils.isUserLoggedIn(app) || ShadowToast.shownToastCount() > toasts })
    return start
}

/** Every view of the tree under v. */
fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

/** Runs a suspending call off the main thread (as the app's coroutines do) while the main looper runs. */
fun <T> offMain(call: suspend () -> T): Result<T> {
    var result: Result<T>? = null
    // runCatching keeps an exception as a failed Result, so a failing call is returned to the
    // caller and does not end the thread silently.
    thread { result = runCatching { runBlocking { call() } } }
    assertTrue(waitFor { result != null })
    return result!!
}
