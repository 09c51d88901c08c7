/*
 * Drives the listener dashboard's Explore search under Robolectric, against the backend that
 * BackendRule serves. Each test reaches the search screen through searching() and submits queries
 * with the search extension. Results arrive asynchronously, so the tests poll with until before
 * asserting. The second test deletes a show from the store after it is listed and before it is
 * tapped, so the tap lands on a stale row.
 */
package com.eltetix.app.eltetix.browse

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search from Explore's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = BackendRule()

    /**
     * Setting the text does not run a search by itself; the IME_ACTION_SEARCH editor action
     * submits it, as the keyboard's search key would.
     */
    private fun ListenerDashboardActivity.search(query: String) = v<EditText>(R.id.et_search).run {
        setText(query)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Returns the dashboard after the search view is clicked and SearchFragment is on screen,
     * ready for search calls.
     */
    private fun searching() = dashboard().explore().apply { click(R.id.search_view_search_podcast); on<SearchFragment>() }

    @Test
    fun searchFindsShowsHostsAndEpisodes() {
        val a = searching()
        a.search("e")
        until { a.count(R.id.rv_search_shows) == 3 && a.count(R.id.rv_search_hosts) == 2 && a.count(R.id.rv_search_episodes) == 12 }
        a.sees("Shows", "Hosts", "Episodes", "Vikram Sen", "Meera Iyer")
        a.tap(R.id.rv_search_hosts, 0)
        until { a.count(R.id.rv_shows) == 1 }
        a.sees("Tech Talk Weekly")
        a.onBackPressedDispatcher.onBackPressed()

        a.sees("Vikram Sen")
        a.search("")
        a.sees("No result found")
        assertEquals(View.GONE, a.v<View>(R.id.rv_search_shows).visibility)
    }

    @Test
    fun aShowGoneSinceTheSearchIsReported() {
        val a = searching()
        a.search("story")
        until { a.count(R.id.rv_search_shows) == 1 }
        // The show's row stays in the list after the removal, so tapping it must produce the
        // not-found toast and an empty episode list.
        backend.backend.store().run { remove("shows", showId("story-time")) }
        a.tap(R.id.rv_search_shows, 0)
        until { ShadowToast.getTextOfLatestToast() == "Not found." }
        assertEquals(0, a.count(R.id.rv_show_all_episodes))
    }
}
