/*
 * Exercises the show page reached by tapping the first Explore recommendation. It covers the
 * header texts, the share intent, actions on one episode, sorting, expanding a long description,
 * paging on scroll and the subscribe toggle. Tests reach the backend's data through the store
 * getter: they seed rows before the page opens, or they check rows the app writes after a tap.
 * Loads and writes are asynchronous, so checks wait with until rather than asserting at once.
 */
package com.eltetix.app.eltetix.browse

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.google.android.material.chip.ChipGroup
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The show page (opened from Explore's first recommendation, Morning Chai) and subscriptions. */
@RunWith(RobolectricTestRunner::class)
class ShowPageTest {
    @get:Rule val backend = BackendRule()
    private val store get() = backend.backend.store()

    private fun morningChai() = dashboard().explore().apply { tap(R.id.rv_eltetix_recommendations, 0) }

    /**
     * Finds an episode's id by its exact name, so a row's visible title can be matched to the save
     * row the app writes.
     */
    private fun episodeId(name: String) = Store.str(store.first("episodes") { Store.str(it, "name") == name }, "id")

    @Test
    fun showPageListsEpisodesSharesAndActsOnOne() {
        val a = morningChai()
        a.sees("Morning Chai", "Light conversations to start the day.", "Comedy", "All episodes (3)", "Morning Chai - Episode 2")
        assertEquals(3, a.count(R.id.rv_show_all_episodes))

        a.click(R.id.iv_share_show)
        // Sharing starts a chooser, so the shared Intent is the one carried in its EXTRA_INTENT,
        // and its text is the show name.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Morning Chai", share.getStringExtra(Intent.EXTRA_TEXT))

        val row = a.v<RecyclerView>(R.id.rv_show_all_episodes).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.iv_more_actions).performClick()
        // This is a lambda, not a value, because the sheet is added to the child fragment manager
        // later; each call looks it up again by tag.
        val sheet = { a.screen.childFragmentManager.findFragmentByTag("more_actions_bottom_dialog_fragment") as DialogFragment? }
        until { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.tv_label_save_to_your_episode).performClick()
        val saved = episodeId(row.findViewById<TextView>(R.id.tv_title).text.toString())
        until { store.first("saves") { Store.str(it, "episode") == saved } != null }
    }

    @Test
    fun showPageSortsEpisodesAndExpandsALongDescription() {
        // Ten 22-character repeats less the trailing space give 219 characters, more than the 110
        // the page shows before appending ...see more.
        val about = "A long talk about tea ".repeat(10).trim()
        store.first("shows") { Store.str(it, "slug") == "morning-chai" }.addProperty("description", about)
        val a = morningChai()
        a.sees("All episodes (3)")
        // True when Episode 3 appears before Episode 1 in the window's text. The default order
        // must make it false, and choosing spinner position 1 must make it true.
        val first = { a.window.decorView.text().let { it.indexOf("Morning Chai - Episode 3") < it.indexOf("Morning Chai - Episode 1") } }
        until { !first() }
        a.v<Spinner>(R.id.acs_date).setSelection(1)
        until(first)

        val text = a.v<TextView>(R.id.tv_about_show)
        assertEquals(about.take(110) + "...see more", text.text.toString())
        text.performClick()
        assertEquals(about, text.text.toString())
    }

    @Test
    fun showPageLoadsMoreEpisodesOnScroll() {
        // With these 22 added episodes the show has 25, so pages of 10 give row counts of 10, 20
        // and then 25.
        store.copies("episodes", "morning-chai-episode-1", 22) { addProperty("name", "Older talk $it") }
        val a = morningChai()
        a.sees("All episodes (25)")
        a.click(R.id.btn_subscribe)
        // Each scroll to the bottom asks for the next page. The loop waits for the expected count
        // before scrolling again, so no page request is skipped.
        for (n in listOf(10, 20, 25)) {
            until { a.count(R.id.rv_show_all_episodes) == n }
            a.v<NestedScrollView>(R.id.nsv_show_episodes).scrollTo(0, 1_000_000)
        }
        assertEquals(1, a.v<ChipGroup>(R.id.cg_category).childCount)
        assertEquals("Unsubscribe", a.v<TextView>(R.id.btn_subscribe).text.toString()) // later pages keep the tap's label
    }

    @Test
    fun subscribingListsTheShowUnderMySochUntilUnsubscribed() {
        val a = dashboard().explore()
        val show = store.showId("morning-chai")
        // Reads the subs collection on every call, so it reflects the app's latest write or
        // delete.
        val subscribed = { store.first("subs") { Store.str(it, "show") == show } != null }
        // Opens MySochFragment from the bottom navigation and then its subscribed-shows card. It
        // is used both before and after subscribing.
        val mySubscriptions = {
            a.findViewById<View>(R.id.mySochFragment).performClick()
            a.on<MySochFragment>()
            a.click(R.id.cv_subscribe_show)
            a.sees("Subscribed Shows")
        }
        mySubscriptions()
        a.sees("You have not subscribed to any shows")
        a.onBackPressedDispatcher.onBackPressed()
        a.findViewById<View>(R.id.exploreFragment).performClick()
        a.explore().tap(R.id.rv_eltetix_recommendations, 0)
        a.sees("All episodes (3)", "Subscribe")
        a.click(R.id.btn_subscribe)
        until(subscribed)
        a.onBackPressedDispatcher.onBackPressed()

        mySubscriptions()
        until { a.count(R.id.rv_shows) == 1 }
        a.sees("Morning Chai")
        a.tap(R.id.rv_shows, 0)
        a.sees("All episodes (3)", "Unsubscribe")
        a.click(R.id.btn_subscribe)
        until { !subscribed() }
        a.sees("Subscribe")
    }
}
