package com.zenvonor.hr.host

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The SIGN part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class SignJobsTest : AppJobs() {
    private fun openSignList(email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment, email, password)
        tapWhenShown("Sign doc category cell")
        waitFor(R.id.documentsSignListFragment)
    }

    private fun openSignable(title: String, email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        openSignList(email, password)
        tapWhenShown(title)
        waitFor(R.id.DocumentsSignDetailsFragment)
        shows("Sign doc detail signature status title")
    }

    private fun signable(id: Int) = synchronized(api.state) { acme().signableDocuments.first { it.id == id } }

    private fun signButtonDisabled(): Boolean {
        layOut()
        val button = nodes("Esign sign document").mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) != null } }.first()
        return button.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    @Test
    fun theListShowsDocumentsToSignAndSignedOnes() {
        openSignList()
        val shown = shows("Code of conduct 2025")
        assertTrue(shown.toString(), shown.contains("Remote work policy"))
        assertTrue(shown.toString(), shown.indexOf("Signed") > shown.indexOf("Code of conduct 2025"))
    }

    @Test
    fun aDocumentShowsEverySignersStatus() {
        openSignable("Remote work policy")
        val shown = texts()
        assertTrue(shown.toString(), shown.contains("Priya Shah - Signed"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Maria Lopez - ") })
    }

    @Test
    fun aDocumentShowsWhoItIsSharedWith() {
        openSignable("Remote work policy")
        click("Sign doc detail shared with")
        waitFor(R.id.documentsSignShareWithFragment)
        shows("Tom Becker")
    }

    @Test
    fun signingWithATypedSignatureSignsTheDocument() {
        openSignable("Remote work policy")
        click("Esign sign document")
        waitFor(R.id.DocumentsSignSignatureFragment)
        // Signing waits for the required fields (the signature, the full name).
        shows("Full name")
        assertTrue(signButtonDisabled())
        tapWhenShown("Sign doc type signature")
        shows("Sign doc type signature below")
        click("Common save")
        waitFor(R.id.DocumentsSignSignatureFragment)
        // The full name, filled in from the profile, is saved with its own button.
        shows("Full name")
        click("Common save")
        AppHost.settle(2000) { signable(9002).fields.first { it.id == 212 }.filledText != null && !signButtonDisabled() }
        click("Esign sign document")
        clickInDialog(activity().getString(R.string.confirm))
        waitFor(R.id.DocumentsSignDetailsFragment)
        shows("Maria Lopez - Signed")
        val doc = signable(9002)
        assertEquals("Maria Lopez", doc.fields.first { it.id == 211 }.filledText)
        assertEquals("signed", doc.signers.first { it.employeeId == "1001" }.status)
    }
}
