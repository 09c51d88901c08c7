/*
 * Exercises the creator profile against the test backend. The tests read the profile, edit it with
 * a picked picture, save a phone number where none was stored, refuse a short number, and open the
 * distribution and upgrade screens. openEditProfile builds on openProfile, and each waits for
 * loaded data before acting, so the tests type only into filled forms.
 */
package com.eltetix.app.eltetix.creator

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.viewmodels.EditProfileViewModel
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.profile.CreatorEditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The creator profile, and the plain screens of the drawer (distribution, upgrade). */
class ProfileTest : CreatorBase() {
    private fun openProfile() {
        open()
        drawer(R.id.creatorProfileFragment)
        // An empty email line means the profile answer hasn't arrived yet.
        until { v<TextView>(R.id.tv_email).text.isNotEmpty() }
    }

    /** The profile's edit form, once it shows the saved categories. */
    private fun openEditProfile() {
        openProfile()
        click(R.id.iv_edit)
        at(R.id.editCreatorProfileFragment)
        // The categories field shows the saved categories joined with a comma and a space.
        until { views(frag.requireView()).any { it is EditText && it.text.toString() == "Comedy, Technology" } }
    }

    @Test
    fun profileShowsWhatTheBackendHolds() {
        openProfile()
        assertEquals("Demo User", v<TextView>(R.id.tv_full_name).text.toString())
        assertEquals("demo@example.com", v<TextView>(R.id.tv_email).text.toString())
        assertEquals("+919876543210", v<TextView>(R.id.tv_phone_no).text.toString())
        assertEquals("English", v<TextView>(R.id.tv_language).text.toString())
    }

    @Test
    fun editTheProfile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        openEditProfile()
        field("First name", "Dee")
        field("Age", "31")
        // Typed without the country code; the stored number is expected with +91 in front.
        v<EditText>(R.id.et_phone).setText("9123456780")
        dropdown(R.id.actv_gender_dropdown, "Woman")
        dropdown(R.id.actv_language_dropdown, "Tamil")
        click(R.id.iv_profile_pic)
        click(R.id.ll_select_from_gallery, sheet<ImagePickerBottomSheetFragment>().requireView())
        answerGallery()
        until { (frag as CreatorEditProfileFragment).mViewModel.profileImagePath != null }
        click(R.id.btn_update)
        toast(act.getString(R.string.message_profile_updated_successfully))
        at(R.id.creatorProfileFragment)
        val u = store.first("users") { it["email"].asString == "demo@example.com" }
        // Array values are compared as their JSON text and the rest as strings, so Woman is stored
        // as gender 2 and Tamil as the one-element list [3].
        assertEquals(listOf("Dee", "31", "2", "+919123456780", "[3]"), listOf("first_name", "age", "gender", "phone_number", "preferred_languages").map { u[it].let { e -> if (e.isJsonArray) e.toString() else e.asString } })
        assertTrue(u["profile_image"].asString.contains("/media/"))
        val picture = store.media(u["profile_image"].asString.substringAfterLast("/"))
        // A PNG starts with an 8-byte signature, then the IHDR chunk's 4-byte length and 4-byte
        // type, so bytes 16 to 19 hold the width, which ByteBuffer reads big-endian.
        assertEquals(96, java.nio.ByteBuffer.wrap(picture, 16, 4).int) // the picked picture's PNG width
        // The new first name Dee joined with the stored last name gives Dee User.
        until { v<TextView>(R.id.tv_full_name).text.toString() == "Dee User" && v<TextView>(R.id.tv_language).text.toString() == "Tamil" }
    }

    @Test
    fun aProfileWithoutPhoneIsCreated() {
        // Blanks the stored phone before the form loads.
        store.first("users") { it["email"].asString == "demo@example.com" }.addProperty("phone_number", "")
        openEditProfile()
        // With no stored phone, the first-name field is not shown.
        assertFalse(v<android.view.View>(R.id.til_first_name).isShown)
        v<EditText>(R.id.et_phone).setText("9123456780")
        click(R.id.btn_update)
        toast(act.getString(R.string.message_profile_updated_successfully))
        assertEquals("+919123456780", store.first("users") { it["email"].asString == "demo@example.com" }["phone_number"].asString)
    }

    @Test
    fun anInvalidPhoneNumberIsRefused() {
        openEditProfile()
        v<EditText>(R.id.et_phone).setText("1234")
        // A four-digit number is refused with a toast, and the stored number stays as it was.
        click(R.id.btn_update)
        toast(act.getString(R.string.message_enter_valid_phone_number))
        assertEquals("+919876543210", store.first("users") { it["email"].asString == "demo@example.com" }["phone_number"].asString)
    }

    @Test
    fun distributionAndUpgradeScreensOpenFromTheDrawer() {
        open()
        drawer(R.id.distributionFragment)
        assertTrue(v<android.view.View>(R.id.layout_get_started).isShown)
        drawer(R.id.upgradeToProFragment)
        assertTrue(screen().contains("Upgrade plan options"))
        click(R.id.cv_pro_plan)
        at(R.id.upgradePlanFragment)
        assertTrue(screen().contains("Card holder name") && screen().contains("Upgrade to plan"))
        // performClick returns false when no click listener is attached, so this checks that the
        // button has none.
        assertFalse("no purchase is made", v<android.view.View>(R.id.btn_upgrate_to_plan).performClick())
    }
}
