/*
 * Drives the e-signature screens: the list, a document's details and who it is shared with,
 * signing with a typed, drawn or cropped-photo signature, the page preview, dismissing, deleting
 * and downloading. Each outcome is checked against the document records in api.state. openSignList
 * and openSignable build the path in order: workspace Documents, the signing category, then one
 * document's details. openTheSigningScreen goes one step further, to the signature screen.
 * signable reads one document by id under the state lock, and savedSignature polls that record
 * until the signature field's image arrives. Compose semantics nodes, found by their text through
 * nodes, are used to find controls that carry no text of their own.
 */
package com.zenvonor.hr.host

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.company.CompanyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import java.io.File
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The e-signature jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class SignJobsTest : AppJobs() {
    /**
     * Email and password default to the manager account that most tests sign in as.
     */
    private fun openSignList(email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        openFromWorkspace("Documents", R.id.documentsCategoriesFragment, email, password)
        tapWhenShown("Sign doc category cell")
        waitFor(R.id.documentsSignListFragment)
    }

    private fun openSignable(title: String, email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        openSignList(email, password)
        tapWhenShown(title)
        waitFor(R.id.DocumentsSignDetailsFragment)
        // Waiting for the signature status title shows that the details content has loaded, not
        // only that the fragment is present.
        shows("Sign doc detail signature status title")
    }

    /**
     * Returns a fresh read on each call, taken under the state lock. first throws if no document
     * has that id.
     */
    private fun signable(id: Int) = synchronized(api.state) { acme().signableDocuments.first { it.id == id } }

    private fun signButtonDisabled(): Boolean {
        layOut()
        // The node labelled Esign sign document is only the text. Each match's parent chain is
        // walked to the first ancestor that carries a Role, which is taken as the button, and the
        // first such ancestor is used.
        val button = nodes("Esign sign document").mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) != null } }.first()
        // A disabled Compose control carries the Disabled property. Its presence alone decides the
        // result.
        return button.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    @Test
    fun theListShowsDocumentsToSignAndSignedOnes() {
        openSignList()
        val shown = shows("Code of conduct 2025")
        assertTrue(shown.toString(), shown.contains("Remote work policy"))
        // indexOf checks the order: the Signed text must come later in the shown texts than the
        // title of the document still to sign. If Signed is missing, indexOf gives -1 and the
        // check fails.
        assertTrue(shown.toString(), shown.indexOf("Signed") > shown.indexOf("Code of conduct 2025"))
    }

    @Test
    fun aDocumentShowsEverySignersStatus() {
        openSignable("Remote work policy")
        val shown = texts()
        assertTrue(shown.toString(), shown.contains("Priya Shah - Signed"))
        // Only the prefix of the signed-in signer's line is checked, because the status after it
        // is not fixed here.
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
        openTheSigningScreen()
        // Signing waits for the required fields (the signature, the full name).
        shows("Full name")
        // Before the signature and the full name are saved, the sign button must report disabled.
        assertTrue(signButtonDisabled())
        tapWhenShown("Sign doc type signature")
        shows("Sign doc type signature below")
        click("Common save")
        waitFor(R.id.DocumentsSignSignatureFragment)
        // The full name, filled in from the profile, is saved with its own button.
        shows("Full name")
        click("Common save")
        // Polls for up to 2000 ms until field 212 has text on the server and the button no longer
        // reports disabled. The click below needs both.
        AppHost.settle(2000) { signable(9002).fields.first { it.id == 212 }.filledText != null && !signButtonDisabled() }
        click("Esign sign document")
        // The label comes from resources, so the dialog's button is matched in the app's locale.
        clickInDialog(activity().getString(R.string.confirm))
        waitFor(R.id.DocumentsSignDetailsFragment)
        shows("Maria Lopez - Signed")
        val doc = signable(9002)
        // The typed signature is stored as text in field 211, the same field that savedSignature
        // reads an image from.
        assertEquals("Maria Lopez", doc.fields.first { it.id == 211 }.filledText)
        assertEquals("signed", doc.signers.first { it.employeeId == "1001" }.status)
    }

    private fun string(id: Int) = activity().getString(id)

    @Test
    fun thePreviewShowsEveryPageOfTheDocument() {
        openSignable("Remote work policy")
        tapWhenShown(string(R.string.sign_doc_detail_preview))
        waitFor(R.id.SellaDorPreviewFragment)
        shows("Remote work policy")
        // sign_doc_page is a format string. Page 1 is shown at once, while page 2 must be scrolled
        // to.
        shows(activity().getString(R.string.sign_doc_page, "1"))
        scrollTo(activity().getString(R.string.sign_doc_page, "2"))
    }

    /** Draws one stroke on the draw screen's canvas, below [label], as a finger does. */
    private fun drawStroke(label: String) {
        layOut()
        // The stroke starts 120 px below the bottom of the label in root coordinates, so it falls
        // on the canvas rather than on the label.
        val y = nodes(label).first().boundsInRoot.bottom + 120f
        val view = fragment()!!.requireView()
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y + at / 4f, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 80f, 0)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, 80f + it * 25f, it * 16L) }
        // The up event comes at 208 ms, ending at x 380 and 52 px below the starting y.
        touch(MotionEvent.ACTION_UP, 380f, 13 * 16L)
        AppHost.settle()
    }

    /** Opens the signing screen of "Remote work policy" (document 9002). */
    private fun openTheSigningScreen() {
        openSignable("Remote work policy")
        click("Esign sign document")
        waitFor(R.id.DocumentsSignSignatureFragment)
    }

    /** The image the stand-in holds for document 9002's signature field (211), once it comes. */
    private fun savedSignature(): Bitmap {
        val image = { signable(9002).fields.first { it.id == 211 }.filledImage }
        // Polls for up to 5000 ms, because the field's image stays null until the upload reaches
        // the server state.
        AppHost.settle(5000) { image() != null }
        // image() is read again on each call, so the bytes decoded are those stored after the
        // wait.
        return BitmapFactory.decodeByteArray(image(), 0, image()!!.size)
    }

    @Test
    fun aDrawnSignatureFillsTheSignatureField() {
        openTheSigningScreen()
        tapWhenShown(string(R.string.sign_doc_draw_signature_title))
        waitFor(R.id.draw_signature)
        drawStroke(string(R.string.sign_doc_draw_signature_subtitle))
        click(string(R.string.COMMON_SAVE))
        waitFor(R.id.DocumentsSignSignatureFragment)
        assertTrue(savedSignature().width > 0)
    }

    @Test
    fun aPickedPhotoCroppedFillsTheSignatureField() {
        openTheSigningScreen()
        shows(string(R.string.sign_doc_from_library))
        // The last field offering a picked image is the signature (page 2); the initials come first.
        AppHost.clickable(nodes(string(R.string.sign_doc_from_library)).last())!!.config[SemanticsActions.OnClick].action!!.invoke()
        val photo = File(activity().filesDir, "signature.png")
        // Writes a 1600 by 600 PNG into the app's files, so the picker's result can point at a
        // real file Uri.
        photo.outputStream().use { Bitmap.createBitmap(1600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The started picker intent must be GET_CONTENT. It is then answered with RESULT_OK and
        // the file's Uri, as a system picker would answer.
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor(R.id.signature_image_crop)
        shows(string(R.string.sign_doc_move_resize_crop))
        // Waits until some Save node's clickable ancestor lacks the Disabled property, which shows
        // the crop screen can be saved.
        AppHost.settle(5000) { layOut(); nodes(string(R.string.COMMON_SAVE)).any { n -> AppHost.clickable(n)?.config?.getOrNull(SemanticsProperties.Disabled) == null } }
        click(string(R.string.COMMON_SAVE))
        waitFor(R.id.DocumentsSignSignatureFragment)
        // The crop is sent as the 4:1 signature image.
        val png = savedSignature()
        shows("✓")
        // The stored image is 900 by 225, a 4:1 ratio, although the source was 1600 by 600 (8:3).
        assertEquals(900 to 225, png.width to png.height)
    }

    @Test
    fun dismissingADocumentToSignTellsTheServer() {
        openSignable("Remote work policy")
        tapWhenShown(string(R.string.sign_doc_detail_dismiss_button))
        waitFor(R.id.documentsSignListFragment)
        // Dismissing returns to the list and sets the status of signer 1001 to dismissed on the
        // server.
        assertEquals("dismissed", signable(9002).signers.first { it.employeeId == "1001" }.status)
    }

    @Test
    fun deletingADocumentSentForSigningRemovesItFromTheServer() {
        // Maria sent Tom the laptop loan agreement: she finds it among Tom's documents.
        openFromWorkspace("Company", R.id.companyFragment)
        val people = (fragment() as CompanyFragment).binding!!.itemsList
        // Scrolls the company list 300 px at a time until the name appears. The trailing && false
        // keeps the condition false after each scroll so settle keeps polling. Scrolling stops
        // once the list cannot scroll any further.
        AppHost.settle(5000) { "Tom Becker" in texts() || people.canScrollVertically(1).also { if (it) people.scrollBy(0, 300) } && false }
        tapWhenShown("Tom Becker")
        waitFor(R.id.employeeProfileFragment)
        tapWhenShown("Documents")
        waitFor(R.id.documentsCategoriesFragment)
        tapWhenShown("Sign doc category cell")
        waitFor(R.id.documentsSignListFragment)
        tapWhenShown("Laptop loan agreement")
        waitFor(R.id.DocumentsSignDetailsFragment)
        tapWhenShown(string(R.string.delete))
        waitFor(R.id.documentsSignListFragment)
        // The server record must be gone first. The list is checked only after a further 1000 ms
        // settle, which gives it time to refresh.
        synchronized(api.state) { assertTrue(acme().signableDocuments.none { it.id == 9004 }) }
        AppHost.settle(1000) { layOut(); false }
        assertFalse(texts().toString(), "Laptop loan agreement" in texts())
    }

    @Test
    fun theSignedCopyIsDownloaded() {
        openSignable("Code of conduct 2025")
        tapWhenShown(string(R.string.download))
        val downloads = shadowOf(activity().getSystemService(DownloadManager::class.java))
        AppHost.settle(3000) { downloads.requestCount > 0 }
        // Tries the ids from 0 to requestCount inclusive and uses the first one that has a
        // request.
        val request = shadowOf((0L..downloads.requestCount.toLong()).firstNotNullOf { downloads.getRequest(it) })
        val url = request.uri.toString()
        // The query string is cut off only for this path check. The fetch below uses the full URL.
        assertTrue(url, url.substringBefore("?").endsWith("/files/signable-documents/9003/signed.pdf"))
        val copy = URL(url).readText()
        assertTrue(copy, copy.contains("Signed by Maria Lopez"))
    }
}
