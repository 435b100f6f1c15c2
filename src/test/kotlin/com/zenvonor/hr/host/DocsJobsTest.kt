package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The DOCS part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class DocsJobsTest : AppJobs() {
    private fun openCategory(category: String, email: String = "john.carter@acme.test", password: String = "Employee#2024") {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment, email, password)
        shows(category)
        click(category)
        waitFor(R.id.documentsListFragment)
    }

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
        assertTrue(shown.toString(), shown.indexOf("Contracts") + 1 == shown.indexOf("1 document count"))
        click("Contracts")
        waitFor(R.id.documentsListFragment)
        shows("employment-contract-john-carter.pdf")
    }

    /** Maria opens Lena's staff handbook, which asks everyone to acknowledge it, from Lena's profile. */
    private fun openTheHandbook() {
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

    private fun handbookAck(employeeId: String) =
        synchronized(api.state) { acme().documents.first { it.id == 7004 }.acknowledgements.first { it.employeeId == employeeId }.status }

    @Test
    fun aDocumentShowsItsDetailsAndEveryonesAcknowledgement() {
        openTheHandbook()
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
        assertFalse(shown.toString(), shown.contains(activity().getString(R.string.doc_detail_accept)))
    }

    @Test
    fun aDocumentShowsWhoItIsSharedWith() {
        openDocument("Training certificates", "first-aid-certificate.pdf")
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
        synchronized(api.state) { assertFalse(acme().documents.any { it.id == 7003 }) }
        AppHost.settle(1000) { layOut(); false }
        assertFalse(texts().toString(), texts().contains("employment-contract-maria-lopez.pdf"))
    }
}
