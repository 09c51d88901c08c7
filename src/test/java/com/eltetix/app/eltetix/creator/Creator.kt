/*
 * Shared base for the creator-side Robolectric tests. It signs the demo account in, starts
 * CreatorDashboardActivity and offers helpers that act on whichever fragment the navigation host
 * currently shows. Helpers find views, click, type, pick in dropdown dialogs, tap list rows with
 * real touch events and read the visible screen as text. Nearly every step waits with until, which
 * fails with the current screen text once its timeout passes. The main looper's clock moves only
 * through later, so the waits for delayed toasts, snackbars and click guards advance it
 * themselves. Picked serves picked files as content Uris for answerGallery.
 */
package com.eltetix.app.eltetix.creator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentDialogDropdownMenuBinding
import com.eltetix.app.eltetix.login
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.waitFor
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signs the demo user in through the app's own login path, then opens the creator dashboard. */
@RunWith(RobolectricTestRunner::class)
abstract class CreatorBase {
    @get:Rule val backend = BackendRule()
    lateinit var act: CreatorDashboardActivity
    val store get() = backend.backend.store()
    /**
     * Looked up from the users collection on every access. Rows added by seed are owned by this
     * id.
     */
    val demo: String get() = store.first("users") { it["email"].asString == "demo@example.com" }["id"].asString

    /** WorkManager keeps its first instance for the whole JVM: drop the one an earlier test's application made. */
    @org.junit.Before
    fun freshWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        // Both fields are static, so set(null, null) takes no receiver object.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    fun open(): CreatorDashboardActivity {
        // The login result is handed to redirectToDashboard with a throwaway activity. The test
        // then builds its own dashboard and keeps it in act, which every other helper reads, so
        // open must run first.
        AppUtils.redirectToDashboard(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), login())
        act = Robolectric.buildActivity(CreatorDashboardActivity::class.java).setup().get()
        return act
    }

    /** Adds a row owned by the demo user to a collection of the stand-in. */
    fun seed(col: String, vararg kv: Pair<String, Any?>): JsonObject =
        store.add(col, Gson().toJsonTree(mapOf("user" to demo, *kv)).asJsonObject)

    /** Opens a drawer entry as a user taps it. */
    fun drawer(id: Int) {
        // performIdentifierAction runs the drawer item's handler as a tap would; at then blocks
        // until navigation has landed.
        act.mViewBinding.navigationView.menu.performIdentifierAction(id, 0)
        at(id)
    }

    /**
     * Waits until the current destination has this id and the shown fragment is that destination's
     * class, resumed and with a view. Checking only the id would let helpers act on the previous
     * fragment while it is still in place.
     */
    fun at(id: Int) = until {
        val d = act.navController.currentDestination
        d?.id == id && (d as FragmentNavigator.Destination).className == frag.javaClass.name && frag.isResumed && frag.view != null
    }

    /**
     * The primary navigation fragment of the nav host's child manager. The !! make a call fail at
     * once when the host or fragment is not there yet.
     */
    val frag: Fragment
        get() = act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_creator_dashboard)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches root, by default the current fragment's view, and throws when the id is absent.
     */
    fun <T : View> v(id: Int, root: View = frag.requireView()): T = root.findViewById<T>(id)!!
    /**
     * Asserts that the click was handled. CompoundButton is exempt because its performClick
     * toggles it but returns false when it has no click listener.
     */
    fun click(id: Int, root: View = frag.requireView()) = v<View>(id, root).let { assertTrue(it.performClick() || it is android.widget.CompoundButton) }
    fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    /** Types into the field whose hint is [hint] (the forms' fields without an id). */
    fun field(hint: String, text: String) = views(frag.requireView()).first { it is EditText && it.hint?.toString() == hint }.let { (it as EditText).setText(text) }
    /** Ticks the radio button or check box labelled [text]. */
    fun choose(text: String) = views(frag.requireView()).first { it is android.widget.CompoundButton && it.text.toString() == text }.performClick()
    /**
     * Depth-first list of v and all its descendants, each parent before its children. It is used
     * to find fields and buttons that have no id.
     */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * runCatching keeps an error while rendering the screen from replacing the timeout message.
     * The default wait is 20 seconds.
     */
    fun until(seconds: Long = 20, done: () -> Boolean) = assertTrue("timed out on: " + runCatching { screen() }.getOrNull(), waitFor(seconds, done))
    /** Waits for a text; the clock moves so that a snackbar still leaving an earlier screen makes way for a new one. */
    fun shows(text: String) = until { later(100); screen().contains(text) }
    /** Waits for a toast; toasts the app posts with a delay get their time (the main looper's clock only moves when told). */
    fun toast(text: String) = until { later(100); ShadowToast.getTextOfLatestToast()?.toString()?.contains(text) == true }
    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due in that time.
     */
    fun later(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * Joins the text of visible TextViews, one per line, and skips hidden subtrees entirely: a
     * visible label inside a GONE container adds nothing. At the top level it also appends every
     * showing dialog, because dialogs have windows outside the activity's decor view.
     */
    fun screen(view: View = act.window.decorView): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { screen(view.getChildAt(it)) }
        else -> ""
    } + if (view === act.window.decorView) ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("") { screen(it.window!!.decorView) } else ""

    /** Taps a row of a list the way RecyclerTouchListener sees it (finger down and up). */
    fun tap(rv: RecyclerView, pos: Int) {
        until { rv.findViewHolderForAdapterPosition(pos) != null }
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        // Both events share the down time t, with the up 30 ms later, at the centre of the row in
        // the list's coordinates, so the listener reads them as one short tap.
        val t = SystemClock.uptimeMillis()
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * reified T lets the wait test the runtime type. The sheet must be a child of host, which is
     * the current fragment by default.
     */
    inline fun <reified T : DialogFragment> sheet(host: Fragment = frag): T {
        until { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /** Ticks the named rows of the open dropdown dialog and submits it (a single choice submits itself). */
    fun pick(vararg names: String) {
        // The dropdown dialog lives in the fragment's parent manager, not its child manager.
        val fm = frag.parentFragmentManager
        until { fm.fragments.any { it is DialogDropdownMenuFragment && it.view != null } }
        val d = fm.fragments.first { it is DialogDropdownMenuFragment } as DialogDropdownMenuFragment
        val b = d.mViewBinding as FragmentDialogDropdownMenuBinding
        // multi becomes true when the clicked rows are CheckBoxes, and then submit must be
        // pressed. A single-choice row closes the dialog itself.
        var multi = false
        names.forEach { n ->
            until { rows(b.rvItemsList).any { it.text.toString() == n } }
            rows(b.rvItemsList).first { it.text.toString() == n }.also { multi = it is android.widget.CheckBox }.performClick()
        }
        if (multi) b.btnSubmit.performClick()
        // Moves the clock so the dismissal runs, then waits until no dropdown fragment remains.
        until { later(50); fm.fragments.none { it is DialogDropdownMenuFragment } }
    }

    /** Opens a dropdown field and picks in it; the field's one-click guard wants a second of clock since its last click. */
    fun dropdown(id: Int, vararg names: String) {
        // 1100 ms is more than the one-second guard, so the click is not dropped as a repeat.
        later(1100)
        click(id)
        pick(*names)
    }

    /**
     * Collects only the CompoundButtons that are shown; hidden rows cannot be picked.
     */
    private fun rows(v: View): List<TextView> = when (v) {
        is android.widget.CompoundButton -> if (v.isShown) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Answers the picker the fragment started with a file of the stand-in's media (a picture unless told), as a picker app does: content://picked/<name>. */
    fun answerGallery(media: String = "cover1.png") {
        Robolectric.setupContentProvider(Picked::class.java, "picked")
        // Writes the store's media bytes under cache/picked, where Picked reads them.
        File(act.cacheDir, "picked/$media").apply { parentFile!!.mkdirs(); writeBytes(store.media(media)) }
        lateinit var started: Intent
        // Waits for the fragment to start its picker for a result and keeps that Intent. The next
        // line consumes it so it is not seen twice, and the answer carries RESULT_OK and the
        // content Uri.
        until { shadowOf(act).peekNextStartedActivityForResult()?.intent?.let { started = it; true } ?: false }
        shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/$media")))
    }
}

/** A picker app's files (the app's cache/picked/): its Uris name a file but are no file path. */
class Picked : android.content.ContentProvider() {
    private fun file(uri: Uri) = File(context!!.cacheDir, "picked/" + uri.lastPathSegment)
    override fun onCreate() = true
    /**
     * Files always open read-only, whatever mode is requested.
     */
    override fun openFile(uri: Uri, mode: String) = android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Answers only the DISPLAY_NAME column, with the file's name, and ignores projection and
     * selection.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(file(uri).name)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, v: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
}
