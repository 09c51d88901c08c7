/*
 * Robolectric tests of the Explore home and what it leads to. They cover each rail's row count,
 * banner taps, show-all lists and their paging, and the category and community filters. They also
 * cover the notification badge and the switch to creator mode. Every test opens the dashboard
 * through the Browse helpers after BackendRule has started the BackendStub. It then waits with
 * until or sees and compares counts against the Store's seeded rows.
 */
package com.eltetix.app.eltetix.browse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.listener.show.PopularCategoriesFragment
import com.eltetix.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Explore home, its "show all" lists, categories and communities, and the toolbar's mode switch. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule val backend = BackendRule()
    /**
     * A getter because the rule makes a new backend for each test.
     */
    private val store get() = backend.backend.store()

    @Test
    fun exploreFillsEveryRailAndOpensABanner() {
        val a = dashboard().explore()
        a.sees("Editor's Picks", "Fresh and New")
        // Expected row counts for each rail from the seeded data; the resource entry name labels
        // any failing assertion.
        mapOf(R.id.rv_eltetix_recommendations to 4, R.id.rv_top_episodes to 10, R.id.rv_top_chart to 4, R.id.rv_new_releases to 4,
            R.id.rv_popular_shows to 4, R.id.rv_popular_communities to 5, R.id.rv_eltetix_original to 2, R.id.rv_eltetix_all_shows to 4,
            R.id.rv_eltetix_playlist to 2).forEach { (list, n) -> assertEquals(a.resources.getResourceEntryName(list), n, a.count(list)) }
        // The badge shows the seeded count of unseen notifications, 2.
        assertEquals("2", a.v<TextView>(R.id.tv_notification_count).text.toString())

        val slider = a.v<ViewGroup>(R.id.image_slider)
        // The slider's first child is its ViewPager, which is expected to hold the two seeded
        // banners.
        val pager = slider.getChildAt(0) as ViewPager
        // Waits until both banners are in the adapter and a page view exists to click.
        until { pager.adapter?.count == 2 && slider.visibility == View.VISIBLE && pager.childCount > 0 }
        pager.getChildAt(0).findViewById<View>(R.id.image_view).performClick()
        val slug = Store.str(store.all("banners")[0], "redirect_slug")
        // A banner opens the show named by its redirect_slug, listing that show's three episodes.
        a.sees(Store.str(store.first("shows") { Store.str(it, "slug") == slug }, "name")!!, "All episodes (3)")
    }

    @Test
    fun everyShowAllLabelOpensItsOwnList() {
        val a = dashboard().explore()
        listOf(Triple(R.id.tv_label_eltetix_recommendations_show_all, "Eltetix recommendations", 4), Triple(R.id.tv_label_top_episodes_show_all, "Top episodes", 10),
            Triple(R.id.tv_label_top_chart_show_all, "Top chart", 4), Triple(R.id.tv_label_new_releases_show_all, "New releases", 4),
            Triple(R.id.tv_label_popular_shows_show_all, "Popular shows", 4), Triple(R.id.tv_label_eltetix_original_show_all, "Eltetix originals", 2),
            Triple(R.id.tv_label_eltetix_all_shows_show_all, "Eltetix all shows", 4)).forEach { (label, title, n) ->
            a.click(label)
            // Each label must open the shared show list with its own title and as many rows as its
            // rail.
            until { a.v<TextView>(R.id.tv_toolbar_title).text == title && a.count(R.id.rv_shows) == n }
            a.onBackPressedDispatcher.onBackPressed()
            // Waits again for the last rail, so the next label is clicked on a fully loaded home.
            a.explore()
        }
        // A curated playlist's "show all" lists its shows under its title; one of them opens its show page.
        a.sees("Editor's Picks")
        val rows = a.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv_eltetix_playlist)
        // The playlist's show-all label sits inside each row, so it is found on the first row's
        // view and not by a screen-wide id.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_label_eltetix_playlist_show_all).performClick()
        until { a.v<TextView>(R.id.tv_toolbar_title).text == "Editor's Picks" && a.count(R.id.rv_shows_playlist) == 2 }
        // Row 1 is the playlist's second show, which opens its show page.
        a.tap(R.id.rv_shows_playlist, 1)
        a.sees("Tech Talk Weekly", "All episodes (3)")
    }

    @Test
    fun showListLoadsEveryPageWhileScrolling() {
        // The 21 copies plus the 4 seeded shows give 25 rows, which arrive in pages: 10, 20, then
        // 25.
        store.copies("shows", "story-time", 21) { addProperty("name", "Extra $it") }
        val a = dashboard().explore()
        a.click(R.id.tv_label_eltetix_all_shows_show_all)
        for (n in listOf(10, 20, 25)) {
            until { a.count(R.id.rv_shows) == n }
            // Scrolling to the last loaded row triggers loading of the next page.
            a.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shows).scrollToPosition(n - 1)
        }
        a.sees("Extra 21")
    }

    @Test
    fun categoriesAndCommunitiesOpenTheirShows() {
        val a = dashboard().explore()
        a.click(R.id.tv_label_popular_communities_show_all)
        a.sees("Technology", "Health")
        // Position 2 is Technology in the seeded category list.
        a.tap(R.id.rv_popular_categories, 2)
        a.sees("Top Shows in Technology", "Tech Talk Weekly")
        // Only one seeded show belongs to Technology.
        assertEquals(1, a.count(R.id.rv_shows))
        a.onBackPressedDispatcher.onBackPressed()
        a.on<PopularCategoriesFragment>()
        a.onBackPressedDispatcher.onBackPressed()

        a.explore().click(R.id.iv_community)
        a.sees("Communities", "Health")
        val fab = { a.v<View>(R.id.fab_filter_communities).visibility == View.VISIBLE }
        // The filter button is hidden until at least one community is selected.
        assertTrue(!fab())
        a.tap(R.id.rv_communities, 0)
        until(fab)
        // Tapping the same row again deselects it, which hides the button.
        a.tap(R.id.rv_communities, 0)
        until { !fab() }
        a.tap(R.id.rv_communities, 0)
        // Selecting rows 0 and 2 filters by both Comedy and Technology, giving their two shows.
        a.tap(R.id.rv_communities, 2)
        until(fab)
        a.click(R.id.fab_filter_communities)
        a.sees("Top Shows in Comedy, Technology", "Morning Chai", "Tech Talk Weekly")
        assertEquals(2, a.count(R.id.rv_shows))
    }

    @Test
    fun exploreHeaderFollowsBannersAndUnseenCount() {
        // With no banners the slider must stay hidden.
        store.col("banners").clear()
        val note = store.all("notifications")[0]
        // The 148 copies push the unseen count past 99, which the badge shows as 99+.
        repeat(148) { store.add("notifications", note.deepCopy().apply { remove("id") }) }
        val a = dashboard().explore()
        until { a.v<TextView>(R.id.tv_notification_count).text.toString() == "99+" }
        assertTrue(a.v<View>(R.id.image_slider).visibility != View.VISIBLE)

        // Emptying notifications and returning to Explore makes the home fetch the count again;
        // with zero unseen the badge hides.
        store.col("notifications").clear()
        a.click(R.id.iv_community)
        a.sees("Communities")
        a.onBackPressedDispatcher.onBackPressed()
        a.explore()
        until { a.v<View>(R.id.tv_notification_count).visibility != View.VISIBLE }
    }

    @Test
    fun switchToCreatorModeFromTheToolbar() {
        val a = dashboard().explore()
        // The toolbar icon asks for confirmation before switching modes.
        a.click(R.id.iv_become_a_sochcaster)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Switch to creator mode", dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(CreatorDashboardActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Switching finishes the listener dashboard after starting the creator dashboard.
        assertTrue(a.isFinishing)
    }

    @Test
    fun guestsAreAskedToSignIn() {
        val a = dashboard(signedIn = false).explore()
        // Guests get no mySochFragment tab in the navigation.
        assertNull(a.findViewById(R.id.mySochFragment))
        a.click(R.id.iv_become_a_sochcaster)
        a.sees("Please login to create upload your show")
        // The snackbar's action sends the guest to StartActivity with key_logout set.
        a.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("key_logout", false))
    }
}
