package com.zenvonor.hr.host

import android.app.Activity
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
import java.io.File

/** The DOCU part's jobs: uploading a document from a category's list, against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class DocuJobsTest : AppJobs() {
    private fun nextButtonDisabled(): Boolean {
        layOut()
        val button = nodes("Doc create button").mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null } }.first()
        return button.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    private fun uploaded() = synchronized(api.state) { acme().documents.firstOrNull { it.content == "Visa letter for Maria Lopez" } }

    @Test
    fun uploadingADocumentFilesItInTheCategory() {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment)
        tapWhenShown("Contracts")
        waitFor(R.id.documentsListFragment)
        tapWhenShown("documents_list_add")
        waitFor(R.id.documentUploadFragment)
        shows("Doc create attachment upload")
        // Step one goes on only with a file.
        assertTrue(nextButtonDisabled())
        // The file comes back from the system's file picker.
        val file = File(activity().cacheDir, "visa-letter.pdf").apply { writeText("Visa letter for Maria Lopez") }
        click("Doc create attachment upload")
        val picker = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows("visa-letter.pdf")
        AppHost.settle(1000) { !nextButtonDisabled() }
        click("Doc create button")
        waitFor(R.id.documentUploadStepTwoFragment)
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
}
