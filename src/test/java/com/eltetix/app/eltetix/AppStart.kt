/*
 * Runs the whole app against a local BackendStub so it can be looked at by hand. StartActivity is
 * launched, and the main looper is driven for a configurable number of seconds. The visible text
 * is then printed and the window is rendered to a PNG. The backend listens on the port of the
 * configured base URL so the app's requests reach it. It is stopped in a finally block even if
 * launching or drawing fails.
 */
package com.eltetix.app.eltetix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.backend.BackendStub
import java.io.File
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in comes up on the app's address, StartActivity is
 * launched as the launcher would, the start screens run for a few seconds, and then the fragment on
 * top and the text on the screen are printed and the screen is saved as target/screen.png. Its
 * name carries no "Test", so only `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendStub.start(URI(BuildConfig.eltetixBaseUrl).port)
        try {
            val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // The seconds system property sets the wait and defaults to 6; -Dseconds=10 gives a
            // 10000 ms window, and a non-numeric value throws NumberFormatException.
            val until = System.currentTimeMillis() + (System.getProperty("seconds") ?: "6").toLong() * 1000
            while (System.currentTimeMillis() < until) {
                // Sleeping lets replies from other threads arrive before idle() runs whatever they
                // posted to the main looper.
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val screen = activity.window.decorView
            // Reaches the nav host's current screen; either level may be null, which then prints
            // as null.
            val top = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            println("Screen of ${activity.javaClass.simpleName}, on top ${top?.javaClass?.simpleName}:")
            texts(screen).forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/screen.png")
        } finally {
            backend.stop()
        }
    }

    /**
     * Collects visible, non-blank TextView texts depth first; a hidden group hides all of its
     * children's text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
