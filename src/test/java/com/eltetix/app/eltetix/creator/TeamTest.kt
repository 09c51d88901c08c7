/*
 * Tests hosts and channels: creating each with the shared tag sheet, editing them from their
 * detail screens and deleting them. The detail helper opens a drawer list, waits for enough rows
 * and taps one. The tags helper adds a custom tag and then picks a listed one, so saved tags are
 * expected in that order. Edits wait until the form shows its saved radio choice before typing,
 * and every outcome is checked in the store's "hosts" or "channels" records.
 */
package com.eltetix.app.eltetix.creator

import android.Manifest
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.host.CreateHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts, channels and the tag sheet they share. */
class TeamTest : CreatorBase() {
    /**
     * Adapter items, not laid-out rows, so the count reflects loaded data.
     */
    private fun items(id: Int) = (v<RecyclerView>(id).adapter as BaseRecyclerViewAdapter<*, *>).items
    /**
     * Adds custom as a new tag, then waits for listed to be among the sheet's items before tapping
     * it at its index. An index taken before the load could be -1 or a different row.
     */
    private fun tags(custom: String, listed: String) {
        click(R.id.iv_add_tag)
        val sheet = sheet<AddAndSelectTagBottomSheetFragment>()
        sheet.mViewBinding.searchViewAddSearchTag.setText(custom)
        click(R.id.iv_add_tag, sheet.requireView())
        until { (sheet.mViewBinding.rvTags.adapter as BaseRecyclerViewAdapter<*, *>).items.contains(listed) }
        tap(sheet.mViewBinding.rvTags, (sheet.mViewBinding.rvTags.adapter as BaseRecyclerViewAdapter<*, *>).items.indexOf(listed))
        click(R.id.btn_apply, sheet.requireView())
    }
    private fun host(first: String) = store.first("hosts") { it["first_name"].asString == first }
    private fun channel(name: String) = store.first("channels") { it["name"].asString == name }

    /** Opens the detail of a row of a drawer list (hosts or channels). */
    private fun detail(menu: Int, list: Int, row: Int, dest: Int) {
        open()
        drawer(menu)
        // The list must hold more than row items, or the tap would hit a row that is not there.
        until { items(list).size > row }
        tap(v(list), row)
        at(dest)
    }

    @Test
    fun createAHostWithPictureAndTags() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        open()
        drawer(R.id.hostsFragment)
        click(R.id.fab_add_host)
        at(R.id.createHostFragment)
        click(R.id.iv_host_profile_pic)
        click(R.id.ll_select_from_gallery, sheet<ImagePickerBottomSheetFragment>().requireView())
        answerGallery()
        // The picture must be selected before the form is filled in and published.
        until { (frag as CreateHostFragment).mViewModel.isHostProfilePicSelected }
        field("Host first name", "Ravi")
        field("Host last name", "Kumar")
        field("Host email", "ravi@example.com")
        field("Host description", "Talks tech.")
        choose("Woman")
        choose("Yes")
        // The host's tags are expected to be saved as "mentor" and then "weekly".
        tags("mentor", "weekly")
        click(R.id.btn_publish)
        toast(act.getString(R.string.message_host_created_successfully))
        at(R.id.hostsFragment)
        val h = host("Ravi")
        assertEquals(listOf("Kumar", "ravi@example.com", "Talks tech.", "2"), listOf("last_name", "email", "description", "gender").map { h[it].asString })
        assertEquals(listOf("mentor", "weekly"), h["tags"].asJsonArray.map { it.asJsonObject["name"].asString })
        assertTrue(h["is_unlisted"].asBoolean)
        assertTrue(h["host_image"].asString.contains("/media/") && !h["host_image"].asString.endsWith("placeholder.png"))
        // The 3 stored hosts plus the new one make 4 rows.
        until { items(R.id.rv_host_list).size == 4 }
    }

    @Test
    fun aHostWithoutAFirstNameIsRefused() {
        open()
        drawer(R.id.hostsFragment)
        click(R.id.fab_add_host)
        at(R.id.createHostFragment)
        field("Host last name", "Kumar")
        click(R.id.btn_publish)
        // The backend's validation message arrives as a toast, the host count stays 3 and the form
        // stays open.
        toast("first_name: This field is required.")
        assertEquals(3, store.all("hosts").size)
        at(R.id.createHostFragment)
    }

    @Test
    fun editAHostFromItsDetail() {
        detail(R.id.hostsFragment, R.id.rv_host_list, 1, R.id.hostDetailFragment)
        click(R.id.iv_host_edit)
        at(R.id.createHostFragment)
        // Waits for the saved "Man" choice to be checked, so the new choice and description are
        // not undone by the form loading.
        until { views(frag.requireView()).any { it is CompoundButton && it.text == "Man" && it.isChecked } }
        field("Host description", "Now on weekends.")
        choose("Other")
        click(R.id.btn_publish)
        toast(act.getString(R.string.message_host_edited_successfully))
        val h = host("Vikram")
        assertEquals("Now on weekends.", h["description"].asString)
        assertEquals("4", h["gender"].asString)
        // Editing without a new picture keeps the stored image path.
        assertTrue(h["host_image"].asString.endsWith("cover5.png"))
    }

    @Test
    fun deleteAHostFromItsDetail() {
        detail(R.id.hostsFragment, R.id.rv_host_list, 0, R.id.hostDetailFragment)
        click(R.id.iv_host_delete)
        click(R.id.btn_yes, dialog())
        toast("deleted")
        at(R.id.hostsFragment)
        assertNull(host("Meera"))
        // Row 0 is Meera; after deleting her the list drops from 3 rows to 2.
        until { items(R.id.rv_host_list).size == 2 }
    }

    @Test
    fun createAnUnlistedChannel() {
        open()
        drawer(R.id.channelFragment)
        until { v<android.view.View>(R.id.ll_add_channel).isShown }
        click(R.id.ll_add_channel)
        at(R.id.createChannelFragment)
        field("Channel name", "Evening")
        field("Channel description", "After work.")
        choose("Yes")
        tags("calm", "talk")
        click(R.id.btn_publish)
        toast(act.getString(R.string.message_channel_created_successfully))
        // After a channel is saved the app goes to the create-show screen, not the channel list.
        at(R.id.createShowFragment)
        val c = channel("Evening")
        assertEquals("After work.", c["description"].asString)
        assertTrue(c["is_unlisted"].asBoolean)
        // Publishing sets is_published alongside the chosen unlisted flag.
        assertTrue(c["is_published"].asBoolean)
        assertEquals(listOf("calm", "talk"), c["tags"].asJsonArray.map { it.asJsonObject["name"].asString })
        drawer(R.id.channelFragment) // the channel form is off the stack: the drawer opens the channel list, with the new channel
        shows("Evening")
    }

    @Test
    fun editAChannelFromItsDetail() {
        seed("channels", "name" to "Evening", "description" to "After work.", "is_published" to true, "is_unlisted" to true,
            "tags" to listOf(mapOf("id" to 1, "name" to "talk")))
        detail(R.id.channelFragment, R.id.rv_channel_list, 0, R.id.channelDetailFragment)
        click(R.id.iv_channel_edit)
        at(R.id.createChannelFragment)
        // The seeded unlisted "Yes" must be checked before it is changed.
        until { views(frag.requireView()).any { it is CompoundButton && it.text == "Yes" && it.isChecked } }
        field("Channel name", "Late evening")
        choose("No")
        click(R.id.btn_draft)
        toast(act.getString(R.string.message_channel_edited_successfully))
        at(R.id.channelFragment)
        val c = channel("Late evening")
        // Choosing "No" clears is_unlisted, and saving as a draft clears is_published.
        assertFalse(c["is_unlisted"].asBoolean)
        assertFalse(c["is_published"].asBoolean)
    }

    @Test
    fun deleteAChannelFromItsDetail() {
        seed("channels", "name" to "Evening", "description" to "After work.", "is_published" to true, "is_unlisted" to false, "tags" to listOf<Any>())
        detail(R.id.channelFragment, R.id.rv_channel_list, 0, R.id.channelDetailFragment)
        click(R.id.iv_channel_delete)
        click(R.id.btn_yes, dialog())
        toast("deleted")
        at(R.id.channelFragment)
        assertNull(channel("Evening"))
    }
}
