/*
 * Drives the creator's monetisation screens against the test backend and checks what reaches its
 * store. It covers the lists of sponsors and of the user's own proposals, a sponsor's detail, the
 * proposal form with its fee rows, episode picks and uploads, the refusal of a missing fee, and
 * withdrawing a proposal. Each test reaches its screen through the drawer and then waits for the
 * lists it needs, because those lists fill from network answers.
 */
package com.eltetix.app.eltetix.creator

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.monetisation.SendProposalToSponsorFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MonetisationTest : CreatorBase() {
    /**
     * Maps every adapter position to its bound row; the !! throws if a row has no view holder, so
     * this works only while all rows are laid out.
     */
    private fun rows(id: Int) = v<RecyclerView>(id).let { rv -> (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView } }
    /**
     * Counts the adapter's own item list, which the screen fills once the backend answers.
     */
    private fun count(id: Int) = (v<RecyclerView>(id).adapter as BaseRecyclerViewAdapter<*, *>).items.size
    private val vm get() = (frag as SendProposalToSponsorFragment).mViewModel
    /**
     * Seeds one proposal with the given status against the id of the first stored show, under the
     * show name Morning Chai.
     */
    private fun proposal(status: String) = seed("monetizations", "show" to store.all("shows")[0]["id"].asString, "monetized_show" to "Morning Chai", "proposal_status" to status)

    /** Monetisation screen with "Morning Chai" picked, then the sponsor detail of Chai Point. */
    private fun openSponsor() {
        open()
        drawer(R.id.monetisationFragment)
        // Both sponsors must be listed before a show is chosen and the first sponsor is tapped.
        until { count(R.id.rv_eltetix_sponsor) == 2 }
        dropdown(R.id.actv_show_dropdown, "Morning Chai")
        tap(v(R.id.rv_eltetix_sponsor), 0)
        at(R.id.sponsorDetailFragment)
    }

    private fun openProposalForm() {
        openSponsor()
        click(R.id.btn_send_proposal)
        at(R.id.sendProposalToSponsorFragment)
        // Before any field is filled, the form needs two rows in each sponsorship list and the
        // show's three episodes for the episode dropdowns.
        until { count(R.id.rv_native_sponsorships_list) == 2 && count(R.id.rv_host_read_sponsorships_list) == 2 && vm.showEpisodeList.size == 3 }
    }

    /**
     * Opens the row's date picker and confirms its preset date; the stored proposal is later
     * expected to hold today's date.
     */
    private fun launchToday(row: android.view.View) {
        row.findViewById<EditText>(R.id.et_launch_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun overviewListsSponsorsAndMyProposals() {
        proposal("Pending")
        open()
        drawer(R.id.monetisationFragment)
        until { count(R.id.rv_eltetix_sponsor) == 2 && count(R.id.rv_monetisation_list) == 1 }
        assertTrue(screen().contains("Chai Point"))
        // Tapping a sponsor before any show is picked only shows the pick-a-show message.
        tap(v(R.id.rv_eltetix_sponsor), 0)
        shows(act.getString(R.string.message_pick_show_to_monetise))
        click(R.id.sm_enable_monetisation)
        until { v<RecyclerView>(R.id.rv_monetisation_list).isShown }
        assertTrue(screen().contains("Morning Chai"))
    }

    @Test
    fun sponsorDetailThenSendAProposal() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        openSponsor()
        until { screen().contains("Chai Point") }
        listOf("50000", "Technology", "30 days", "Host read", "2 per episode").forEach { assertTrue(it, screen().contains(it)) }
        click(R.id.btn_send_proposal)
        at(R.id.sendProposalToSponsorFragment)
        until { count(R.id.rv_native_sponsorships_list) == 2 && count(R.id.rv_host_read_sponsorships_list) == 2 && vm.showEpisodeList.size == 3 }
        rows(R.id.rv_native_sponsorships_list).forEachIndexed { i, row -> row.findViewById<EditText>(R.id.et_fee).setText("${1000 + i}"); launchToday(row) }
        rows(R.id.rv_host_read_sponsorships_list).forEachIndexed { i, row -> row.findViewById<EditText>(R.id.et_fee).setText("${500 + i}"); launchToday(row) }
        // Host-read row i picks episode i + 1 after its fee was typed, so row 1 ends with Episode
        // 2 and fee 501.
        repeat(2) { i ->
            later(1100)
            rows(R.id.rv_host_read_sponsorships_list)[i].findViewById<android.view.View>(R.id.actv_episode_dropdown).performClick()
            pick("Morning Chai - Episode ${i + 1}") // the row is bound again: it keeps its own fee
        }
        // The fees must survive the rebinding, both on screen and in the view model, where they
        // are numbers.
        assertEquals(listOf("500", "501"), rows(R.id.rv_host_read_sponsorships_list).map { it.findViewById<EditText>(R.id.et_fee).text.toString() })
        assertEquals(listOf(500, 501), vm.hostReadRollList.map { it.fee })
        click(R.id.iv_listener_stats_cover)
        click(R.id.ll_select_from_gallery, sheet<ImagePickerBottomSheetFragment>().requireView())
        answerGallery()
        until { vm.isListenerStatsImageSelected }
        field("Your pitch", "Our listeners love tea.")
        click(R.id.cl_upload_new_pitch)
        answerGallery("tone.wav")
        click(R.id.btn_send_proposal)
        toast(act.getString(R.string.message_monetisation_created_successfully))
        at(R.id.monetisationFragment)
        val m = store.all("monetizations").single()
        val today = LocalDate.now().toString()
        assertEquals(store.first("brands") { it["brand_name"].asString == "Chai Point" }["id"].asString, m["chosen_sponsor"].asString)
        assertEquals("Morning Chai", m["monetized_show"].asString)
        assertEquals("Our listeners love tea.", m["monetization_pitch"].asString)
        // 1001 is the second native row's fee, and the date is today's ISO form, as LocalDate
        // prints it.
        assertTrue(m["native_sponsors"].asString, m["native_sponsors"].asString.contains("1001") && m["native_sponsors"].asString.contains(today))
        val ep = store.first("episodes") { it["name"].asString == "Morning Chai - Episode 2" }["id"].asString
        // Row 1 chose Episode 2 with fee 500 + 1, so the roll must carry that episode's id and
        // 501.
        assertTrue(m["host_read_roll"].asString, m["host_read_roll"].asString.contains(ep) && m["host_read_roll"].asString.contains("501"))
        assertTrue(m["listener_stats_pic"].asString.contains("/media/"))
        assertTrue(m["monetization_pitch_file"].asString.contains("/media/"))
    }

    @Test
    fun aProposalWithoutFeesIsRefused() {
        openProposalForm()
        val fees = rows(R.id.rv_native_sponsorships_list).map { it.findViewById<EditText>(R.id.et_fee) }
        fees.forEach { it.setText("1000") }
        // One of the two fees is emptied after being typed, and that alone must make the form
        // refuse and store nothing.
        fees[0].setText("") // a fee typed, then removed
        click(R.id.btn_send_proposal)
        shows(act.getString(R.string.message_add_all_fee_fields_native_sponsorships))
        assertTrue(store.all("monetizations").isEmpty())
    }

    @Test
    fun withdrawAProposal() {
        proposal("Pending")
        open()
        drawer(R.id.monetisationFragment)
        until { count(R.id.rv_monetisation_list) == 1 }
        click(R.id.sm_enable_monetisation)
        tap(v(R.id.rv_monetisation_list), 0)
        at(R.id.monetisationDetailFragment)
        shows("Pending")
        // The delete icon asks for confirmation in an AlertDialog, and its positive button
        // confirms.
        click(R.id.iv_monetisation_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        toast("deleted")
        at(R.id.monetisationFragment)
        assertTrue(store.all("monetizations").isEmpty())
    }
}
