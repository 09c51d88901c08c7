/*
 * Checks the creator dashboard's home totals and its navigation to shows. It also covers the
 * switch to the listener side, logout from the avatar popup and the share action in settings. The
 * channel total comes from the one channel seeded before open; the show and episode totals come
 * from the existing data.
 */
package com.eltetix.app.eltetix.creator

import android.content.Intent
import android.widget.TextView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DashboardTest : CreatorBase() {
    @Test
    fun dashboardShowsTheTotalsAndOpensShows() {
        // Seeded before open, so the first load already counts it.
        seed("channels", "name" to "Talks")
        open()
        until { v<TextView>(R.id.tv_show_count).isShown && v<TextView>(R.id.tv_channel_count).isShown }
        assertEquals("4", v<TextView>(R.id.tv_show_count).text.toString())
        assertEquals("12", v<TextView>(R.id.tv_episode_count).text.toString())
        assertEquals("1", v<TextView>(R.id.tv_channel_count).text.toString())
        assertTrue(screen().contains("Demo User"))
        click(R.id.cv_show)
        at(R.id.showsFragment)
    }

    @Test
    fun switchingBackOpensTheListenerSide() {
        open().mViewBinding.appBarMain.ivSwitchToListener.performClick()
        click(R.id.btn_yes, dialog())
        // Confirming the dialog must start ListenerDashboardActivity and finish this activity.
        assertEquals(ListenerDashboardActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
    }

    @Test
    fun avatarPopupLogsOut() {
        open().mViewBinding.appBarMain.tvUserNameInitials.performClick()
        until { screen().contains("Logout") }
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Position 1 of the popup's list is the logout entry. Afterwards the test expects
        // StartActivity with key_logout set and the stored auth_token gone.
        list.performItemClick(list.getChildAt(1), 1, 1)
        lateinit var next: Intent
        // Polls because the next activity starts only after logout's work, and keeps the captured
        // Intent in next.
        until { shadowOf(act).nextStartedActivity?.let { next = it; true } ?: false }
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("key_logout", false))
        assertEquals(null, act.getSharedPreferences("EltetixPreference", 0).getString("auth_token", null))
    }

    @Test
    fun settingsShareTheApp() {
        open()
        drawer(R.id.creatorSettingsFragment)
        click(R.id.iv_share_app)
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.isNotBlank())
    }
}
