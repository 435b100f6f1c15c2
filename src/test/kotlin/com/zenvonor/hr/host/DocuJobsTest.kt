package com.zenvonor.hr.host

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.DocuRoutes
import java.io.File

/** The document upload jobs: uploading a document from a category's list, against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class DocuJobsTest : AppJobs() {
    /**
     * Lays out first so the semantics are current; from each node with the button's text, walks up
     * its parents to the first with a click action, the button itself, and reports it disabled
     * when the Disabled property is set. first throws if no such node is found.
     */
    private fun nextButtonDisabled(): Boolean {
        layOut()
        val button = nodes("Doc create button").mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null } }.first()
        return button.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    private fun uploaded() = synchronized(api.state) { acme().documents.firstOrNull { it.content == "Visa letter for Maria Lopez" } }

    /** Step one of an upload into Contracts, with the file back from the system's file picker; on to step two. */
    private fun toStepTwo(fileName: String, content: String) {
        // Signs in with openFromWorkspace's default user, whose id the upload test expects as
        // 1001.
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment)
        tapWhenShown("Contracts")
        waitFor(R.id.documentsListFragment)
        tapWhenShown("documents_list_add")
        waitFor(R.id.documentUploadFragment)
        shows("Doc create attachment upload")
        // Step one goes on only with a file.
        assertTrue(nextButtonDisabled())
        // The file is written to the cache directory so the returned URI points at real content
        // the app can read.
        val file = File(activity().cacheDir, fileName).apply { writeText(content) }
        click("Doc create attachment upload")
        val picker = shadowOf(activity()).nextStartedActivityForResult
        // The picker must be a GET_CONTENT request; the result hands back the cached file as its
        // data URI.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows(fileName)
        // Waits until the button becomes enabled once the picked file is accepted.
        AppHost.settle(1000) { !nextButtonDisabled() }
        click("Doc create button")
        waitFor(R.id.documentUploadStepTwoFragment)
    }

    /** Picks [year]-[month]-[day] in the platform date picker the screen opened. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        // Waits for the platform dialog to show. DatePickerDialog months are zero-based, so
        // pickDate(2027, 1, 31) sets (2027, 0, 31), that is January 31.
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    /**
     * Finds a stored document by its content, or null while none matches.
     */
    private fun doc(content: String) = synchronized(api.state) { acme().documents.firstOrNull { it.content == content } }

    @Test
    fun uploadingADocumentFilesItInTheCategory() {
        toStepTwo("visa-letter.pdf", "Visa letter for Maria Lopez")
        // Step two: shared with the direct manager, with a note.
        tapWhenShown("Doc creation direct manager")
        type("Doc create note", "Visa letter for the file")
        click("Doc create button")
        AppHost.settle(5000) { uploaded() != null }
        val doc = uploaded()
        assertNotNull(doc)
        assertEquals("1001", doc!!.employeeId)
        assertEquals(1, doc.categoryId)
        assertEquals("Visa letter for the file", doc.description)
        assertTrue(doc.shareWithManagers)
        waitFor(R.id.documentsListFragment)
    }

    @Test
    fun stepTwoSetsTheExpiryDate() {
        toStepTwo("work-permit.pdf", "Work permit of Maria Lopez")
        // The expiry date field is reached only after the expires switch is turned on.
        click("documentUploadExpires")
        click("documentUploadExpirationDate")
        pickDate(2027, 1, 31)
        shows("2027")
        click("Doc create button")
        AppHost.settle(5000) { doc("Work permit of Maria Lopez") != null }
        val doc = doc("Work permit of Maria Lopez")!!
        val extras = DocuRoutes.extrasOf(doc)!!
        assertTrue(extras.expires)
        assertEquals("2027-01-31", extras.expirationDate)
    }

    @Test
    fun aDocumentCanAskForAcknowledgementByADeadline() {
        toStepTwo("overtime-rules.pdf", "Overtime rules")
        click("documentUploadReview")
        waitFor(R.id.RequireToAcceptFragment)
        click("requireToAcceptSwitch")
        click("requireToAcceptDeadline")
        pickDate(2027, 3, 15)
        click("requireToAcceptDone")
        waitFor(R.id.documentUploadStepTwoFragment)
        // The chosen deadline shows on step two in long form before saving.
        shows("March 15, 2027")
        click("Doc create button")
        AppHost.settle(5000) { doc("Overtime rules") != null }
        val doc = doc("Overtime rules")!!
        assertEquals("2027-03-15", doc.deadline)
        assertTrue(DocuRoutes.extrasOf(doc)!!.acceptanceRequired)
    }

    @Test
    fun aDocumentIsSharedWithTheColleaguePicked() {
        toStepTwo("team-rota.pdf", "Team rota for March")
        click("documentUploadSharedWith")
        waitFor(R.id.DocumentUploadStepTwoSharedWithFragment)
        click("sharedWithPickPeople")
        waitFor(R.id.SHRSearchableSelectableFragment)
        // Picking John then Lena stores their ids in that order, 1002 and 1005.
        click("John Carter")
        click("Lena Novak")
        click("Close")
        waitFor(R.id.DocumentUploadStepTwoSharedWithFragment)
        shows("Lena Novak")
        click("sharedWithDone")
        waitFor(R.id.documentUploadStepTwoFragment)
        click("Doc create button")
        AppHost.settle(5000) { doc("Team rota for March") != null }
        assertEquals(listOf("1002", "1005"), doc("Team rota for March")!!.sharedWith)
    }
}
