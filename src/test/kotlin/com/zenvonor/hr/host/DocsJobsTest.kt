package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.main.MainFragment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The documents jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class DocsJobsTest : AppJobs() {
    /**
     * Defaults to John's sign-in; waiting for the list fragment keeps the next shows and click on
     * the list rather than on the categories screen.
     */
    private fun openCategory(category: String, email: String = "john.carter@acme.test", password: String = "Employee#2024") {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment, email, password)
        shows(category)
        click(category)
        waitFor(R.id.documentsListFragment)
    }

    /**
     * Reaches a document's details through its category, so the file name must be listed in that
     * category for the given user.
     */
    private fun openDocument(category: String, file: String, email: String = "john.carter@acme.test", password: String = "Employee#2024") {
        openCategory(category, email, password)
        shows(file)
        click(file)
        waitFor(R.id.documentDetailsComposeFragment)
    }

    @Test
    fun theCategoriesCountTheDocumentsAndACategoryListsThem() {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment, "john.carter@acme.test", "Employee#2024")
        val shown = shows("Training certificates")
        // The count must be the very next text after the category's name, which ties "1 document
        // count" to Contracts: for example, Contracts at index 3 needs the count at index 4.
        assertTrue(shown.toString(), shown.indexOf("Contracts") + 1 == shown.indexOf("1 document count"))
        click("Contracts")
        waitFor(R.id.documentsListFragment)
        shows("employment-contract-john-carter.pdf")
    }

    /** Maria opens Lena's staff handbook, which asks everyone to acknowledge it, from Lena's profile. */
    private fun openTheHandbook() {
        // Uses openFromWorkspace's default sign-in; tapWhenShown waits for each text before
        // tapping, as every screen on this path loads its data first.
        openFromWorkspace("Company", R.id.companyFragment)
        tapWhenShown("Lena Novak")
        waitFor(R.id.employeeProfileFragment)
        tapWhenShown("Documents")
        waitFor(R.id.documentsCategoriesFragment)
        tapWhenShown("Policies")
        waitFor(R.id.documentsListFragment)
        tapWhenShown("staff-handbook-2025.pdf")
        waitFor(R.id.documentDetailsComposeFragment)
        shows("Staff handbook: everyone acknowledges it")
    }

    /**
     * Reads one employee's acknowledgement status of document 7004 under the lock; first throws if
     * the document or that employee's entry is absent.
     */
    private fun handbookAck(employeeId: String) =
        synchronized(api.state) { acme().documents.first { it.id == 7004 }.acknowledgements.first { it.employeeId == employeeId }.status }

    @Test
    fun aDocumentShowsItsDetailsAndEveryonesAcknowledgement() {
        openTheHandbook()
        // The label comes from the app's string resources, so the test follows the text the app
        // shows.
        click(activity().getString(R.string.doc_detail_view_status_list))
        waitFor(R.id.documentRequestStatusFragment)
        val shown = shows("Priya Shah")
        assertTrue(shown.toString(), shown.contains("John Carter"))
    }

    @Test
    fun acceptingADocumentAcknowledgesItOnTheServer() {
        openTheHandbook()
        click(activity().getString(R.string.doc_detail_accept))
        AppHost.settle(3000) { handbookAck("1001") == "approved" }
        assertEquals("approved", handbookAck("1001"))
        val shown = shows(activity().getString(R.string.doc_status_your_status) + ": approved")
        // Once accepted, the details show the user's status and no longer offer the accept button.
        assertFalse(shown.toString(), shown.contains(activity().getString(R.string.doc_detail_accept)))
    }

    @Test
    fun aDocumentShowsWhoItIsSharedWith() {
        openDocument("Training certificates", "first-aid-certificate.pdf")
        // The share label carries the number of people the document is shared with, here one.
        shows(activity().getString(R.string.share_with) + ": 1")
        click(activity().getString(R.string.share_with) + ": 1")
        waitFor(R.id.shareWithFragment)
        shows("Lena Novak")
    }

    @Test
    fun deletingADocumentRemovesItFromTheServerAndTheList() {
        openDocument("Contracts", "employment-contract-maria-lopez.pdf", "maria.lopez@acme.test", "Manager#2024")
        tapWhenShown(activity().getString(R.string.doc_delete))
        waitFor(R.id.documentsListFragment)
        // The server-side removal is checked as soon as the list is back, before the list's own
        // refresh is awaited.
        synchronized(api.state) { assertFalse(acme().documents.any { it.id == 7003 }) }
        // The condition is always false, so the full wait runs while layOut keeps refreshing,
        // letting the reloaded list replace the deleted row.
        AppHost.settle(1000) { layOut(); false }
        assertFalse(texts().toString(), texts().contains("employment-contract-maria-lopez.pdf"))
    }

    @Test
    fun downloadingADocumentSharesItsFileFromTheServer() {
        openDocument("Training certificates", "first-aid-certificate.pdf")
        click(activity().getString(R.string.doc_download_file))
        // The download ends in a started share chooser; peek leaves it in place for
        // nextStartedActivity to take.
        AppHost.settle(5000) { shadowOf(activity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The deprecated form of getParcelableExtra is used; the inner Intent is the send action
        // the chooser wraps.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION") val file = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is the download, in the app's external files (the FileProvider's external_files root).
        val saved = File(activity().getExternalFilesDir(null), file.lastPathSegment!!).readText()
        assertEquals(synchronized(api.state) { acme().documents.first { it.id == 7002 }.content }, saved)
    }

    @Test
    fun decliningADocumentAsksFirstThenTellsTheServer() {
        openTheHandbook()
        click(activity().getString(R.string.doc_detail_reject))
        // Declining first shows a confirmation dialog; only its positive button sends the decline.
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(3000) { handbookAck("1001") == "declined" }
        assertEquals("declined", handbookAck("1001"))
    }

    @Test
    fun answeringADocumentRequestUploadsTheAskedDocument() {
        signInToHome()
        // The task list's own "View all" opens the inbox, which holds one document to upload:
        // Maria's training certificate, asked by Lena.
        AppHost.waitForText(activity(), "Document task review")
        // Searches the feedback list depth first for a TextView whose text is exactly "View all",
        // returning the first match or null.
        fun viewAll(view: View): View? = if (view is TextView && view.text == "View all") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewAll(g.getChildAt(it)) } }
        viewAll((fragment() as MainFragment).binding!!.listFeedback)!!.performClick()
        waitFor(R.id.fullListFragment)
        // Finds the first RecyclerView under the fragment's view, depth first.
        fun list(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val tasks = list(fragment()!!.requireView())!!
        // Stops once the task text is shown; otherwise scrolls the list 300 pixels while it can,
        // and the trailing && false keeps the condition false so polling goes on until the text
        // appears or time runs out.
        AppHost.settle(5000) { texts().any { it.contains("Document task review") } || tasks.canScrollVertically(1).also { if (it) tasks.scrollBy(0, 300) } && false }
        click("Document task review")
        waitFor(R.id.pendingDocumentsDetailsFragment)
        click(activity().getString(R.string.doc_edit))
        waitFor(R.id.documentUploadFragment)
        val file = File(activity().cacheDir, "forklift-licence.pdf").apply { writeText("Forklift licence of Maria Lopez") }
        click("Doc create attachment upload")
        // The attachment tap starts the system picker for a result; the test answers it with the
        // cached file's URI as if the user had picked it.
        val picker = shadowOf(activity()).nextStartedActivityForResult
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows("forklift-licence.pdf")
        tapWhenShown("Doc create button")
        waitFor(R.id.documentUploadStepTwoFragment)
        click("Doc create save")
        // Reads whether document request 6002 is marked fulfilled, afresh on every call.
        val request = { synchronized(api.state) { acme().documentRequests.first { it.id == 6002 }.fulfilled } }
        AppHost.settle(5000) { request() }
        assertTrue(request())
        // The uploaded file is found by its content and must be filed in category 5.
        synchronized(api.state) { assertEquals(5, acme().documents.first { it.content == "Forklift licence of Maria Lopez" }.categoryId) }
    }

    @Test
    fun editingADocumentSavesItsNewDetailsOnTheServer() {
        openDocument("Contracts", "employment-contract-maria-lopez.pdf", "maria.lopez@acme.test", "Manager#2024")
        tapWhenShown(activity().getString(R.string.doc_edit))
        waitFor(R.id.documentUploadFragment)
        shows("employment-contract-maria-lopez.pdf")
        tapWhenShown("Doc create button")
        waitFor(R.id.documentUploadStepTwoFragment)
        type("Doc create note", "Contract with the new hours")
        // Re-reads document 7003 on every call so later checks see the state after the save; the
        // content is captured before saving.
        val doc = { synchronized(api.state) { acme().documents.first { it.id == 7003 } } }
        val content = doc().content
        click("Doc create save")
        AppHost.settle(5000) { doc().description == "Contract with the new hours" }
        assertEquals("Contract with the new hours", doc().description)
        // The file sent again is the one downloaded for the edit.
        assertEquals(content, doc().content)
        // Editing leaves both sharing flags off, as this flow never sets them.
        assertFalse(doc().shareWithManagers)
        assertFalse(doc().shareWithLeaders)
    }
}
