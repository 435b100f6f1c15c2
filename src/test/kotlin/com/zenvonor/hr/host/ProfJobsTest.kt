package com.zenvonor.hr.host

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile jobs, from the workspace hub's "My profile" against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class ProfJobsTest : AppJobs() {
    /**
     * Signs in with John's credentials, so the profile shown is his.
     */
    private fun openMyProfile() = openFromWorkspace("My profile", R.id.employeeProfileFragment, "john.carter@acme.test", "Employee#2024")

    /**
     * Goes through the details screen to the edit screen. The edit tests start here.
     */
    private fun openEditDetails() {
        openMyProfile()
        tapWhenShown("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
        tapWhenShown("details_edit")
        waitFor(R.id.employeeEditProfileDetailFragment)
    }

    /**
     * John's employee record has id 1002. first throws if none match.
     */
    private fun john() = synchronized(api.state) { acme().employees.first { it.employeeId == "1002" } }

    @Test
    fun theProfileHubShowsMyAccountAndSettings() {
        openMyProfile()
        val shown = shows("Software Engineer")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Employment details", "Personal details", "Privacy settings", "Logout")))
    }

    @Test
    fun employmentDetailsShowTheServersFieldsAndRightToWorkDocuments() {
        openMyProfile()
        tapWhenShown("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
        val shown = shows("john.carter@acme.test")
        assertTrue(shown.toString(), shown.contains("Carter"))
        // The documents are further down, so scrollTo brings them into view and returns the texts
        // it finds there.
        val documents = scrollTo("RC-778899")
        assertTrue(documents.toString(), documents.any { it.contains("P1234567") })
    }

    @Test
    fun editingAnEmploymentDetailSavesItOnTheServer() {
        openEditDetails()
        // The phone row is found by its current number.
        tapWhenShown("+44 20 7946 0002")
        waitFor(R.id.editDetailFragment)
        type("+44 20 7946 0002", "+44 20 7946 0777")
        // Confirming the single field goes back to the edit screen. Nothing is saved until
        // edit_details_save is clicked.
        click("edit_detail_right")
        waitFor(R.id.employeeEditProfileDetailFragment)
        click("edit_details_save")
        waitFor(R.id.employeeProfileDetailsFragment)
        assertEquals("+44 20 7946 0777", john().phone)
    }

    @Test
    fun anEmptyFirstNameIsNotSaved() {
        openEditDetails()
        tapWhenShown("edit_field_first_name")
        waitFor(R.id.editDetailFragment)
        // Replacing "John" with an empty string clears the first name field.
        type("John", "")
        click("edit_detail_right")
        waitFor(R.id.employeeEditProfileDetailFragment)
        click("edit_details_save")
        // The server's validation message is shown, and the edit screen stays open.
        shows("first_name is required")
        assertEquals(R.id.employeeEditProfileDetailFragment, destination())
        assertEquals("John Carter", john().fullName)
        // The request log has no successful PUT to employment-details whose JSON body carries an
        // empty first_name.
        synchronized(api.state) { assertTrue(api.state.requests.none { it.method == "PUT" && it.path.endsWith("/employment-details") && it.status == 200 && it.body.contains("\"first_name\":\"\"") }) }
    }

    @Test
    fun aColleaguesProfileOpensFromTheDirectory() {
        openFromWorkspace("Company", R.id.companyFragment, "john.carter@acme.test", "Employee#2024")
        tapWhenShown("Lena Novak")
        waitFor(R.id.employeeProfileFragment)
        val shown = shows("HR Officer")
        assertTrue(shown.toString(), shown.contains("Lena Novak"))
    }

    @Test
    fun aPickedPhotoBecomesMyProfileImage() {
        openMyProfile()
        tapWhenShown("profile_change_photo")
        // Writes eight bytes to a file. The server's stored image is later compared with those
        // same bytes.
        val photo = File(activity().filesDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // The photo action starts a GET_CONTENT picker for a result, and the shadow holds on to
        // it.
        val picker = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Feeds the file's URI back as the picker's result.
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The image URL is updated only after the upload, so the test waits until it ends with
        // John's image path.
        AppHost.settle(5000) { john().image.orEmpty().endsWith("/profile-images/acme/1002/1") }
        assertTrue(john().image, john().image.orEmpty().endsWith("/profile-images/acme/1002/1"))
        // Exactly one image was stored, with the file's bytes unchanged.
        synchronized(api.state) { assertTrue(acme().profileImages.single().data.contentEquals(photo.readBytes())) }
    }

    @Test
    fun askingToChangeMySignInEmailOpensTheAccountsChangePage() {
        openEditDetails()
        tapWhenShown("edit_field_work_email")
        // The confirm button is clicked in the dialog that the email row opens.
        clickInDialog("email_change_confirm")
        val page = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The intent opens a URL ending in the email change path.
        assertTrue(page.dataString, page.dataString!!.endsWith("/sage-id/email-change"))
    }

    @Test
    fun rightToWorkDocumentsListAndOneOpensWithItsFile() {
        openMyProfile()
        tapWhenShown("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
        scrollTo("right_to_work_list")
        click("right_to_work_list")
        waitFor(R.id.rightToWorkListFragment)
        shows("Rtw residence card")
        val list = activity().findViewById<RecyclerView>(R.id.recyclerView)
        // The second row, at adapter position 1, is the document whose details show RC-778899.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor(R.id.rightToWorkDetailsFragment)
        shows("RC-778899")
        // The document's file is downloaded from the server at once.
        val downloads = shadowOf(activity().getSystemService(DownloadManager::class.java))
        // Looks up download requests with ids 0 to 3. single fails unless exactly one of them
        // exists.
        val requested = (0L..3L).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        assertTrue(requested.toString(), requested.single().endsWith("/right-to-work-files/acme/rtw-2"))
    }
}
