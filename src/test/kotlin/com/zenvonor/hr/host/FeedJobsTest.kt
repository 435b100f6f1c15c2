/*
 * Drives the quick-feedback screens through the app's own UI and checks both what the screens show
 * and what the test API records in its shared state. Each test starts from sign-in or the
 * workspace. startSending and pickRecipient each leave the app on the send screen and return that
 * fragment, and pickRecipient needs that screen, so it must come after startSending. Every read of
 * api.state holds that object's lock. sent() looks for feedback qf-6, the id a successful send is
 * expected to create.
 */
package com.zenvonor.hr.host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The quick feedback jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class FeedJobsTest : AppJobs() {
    @Test
    fun readMyLastFeedbackFromTheHomeCard() {
        signInToHome()
        shows("Thanks for covering the late shift on Friday!")
        click("Thanks for covering the late shift on Friday!")
        waitFor(R.id.miviTorDetailsFragment)
        val shown = shows("Team player")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Maria Lopez", "Thanks for covering the late shift on Friday!")))
        // Opening the details is expected to set qf-1's seen flag. single fails the test if qf-1
        // is missing or appears twice.
        assertTrue(synchronized(api.state) { acme().quickFeedbacks.single { it.id == "qf-1" }.seen })
    }

    @Test
    fun downloadTheAttachmentOfAFeedback() {
        signInToHome()
        shows("Thanks for covering the late shift on Friday!")
        click("Thanks for covering the late shift on Friday!")
        waitFor(R.id.miviTorDetailsFragment)
        // The thumbnail can arrive after the details screen itself, so the test polls for up to
        // 5000 ms before clicking it.
        AppHost.settle(5000) { activity().findViewById<View>(R.id.attachmentThumbnail) != null }
        activity().findViewById<View>(R.id.attachmentThumbnail).performClick()
        // peekNextStartedActivity leaves the started intent in place, so the nextStartedActivity
        // call below still receives it.
        AppHost.settle(5000) { shadowOf(activity()).peekNextStartedActivity() != null }
        val opened = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened file is the download, in the app's external files.
        val saved = File(activity().getExternalFilesDir(null), opened.data!!.lastPathSegment!!).readText()
        // The file on disk must match the attachment content held by the server side, character
        // for character.
        assertEquals(synchronized(api.state) { acme().quickFeedbacks.single { it.id == "qf-1" }.attachment!!.content }, saved)
    }

    /** From the quick-feedback history's send button: the type, then the send screen. */
    private fun startSending(type: String): SendMiviTorFragment {
        openFromWorkspace("Workspace quick feedbacks", R.id.miviTorHistoryFragment)
        // tapYear is handed qf-2's date before the test waits for qf-2's text "Great onboarding
        // session.". That text is the sign that the history has loaded before the send button is
        // pressed.
        tapYear(feedbackDate("qf-2"))
        shows("Great onboarding session.")
        activity().findViewById<android.view.View>(R.id.send_feedback_button).performClick()
        shows(type)
        click(type)
        waitFor(R.id.sendMiviTorFragment)
        return fragment() as SendMiviTorFragment
    }

    private fun pickRecipient(name: String): SendMiviTorFragment {
        (fragment() as SendMiviTorFragment).binding!!.primarySelectable.performClick()
        waitFor(R.id.selectableListFragment)
        shows(name)
        click(name)
        waitFor(R.id.sendMiviTorFragment)
        return fragment() as SendMiviTorFragment
    }

    /**
     * Returns null when no feedback was created, which is what the refusal test relies on.
     * singleOrNull also gives null if qf-6 exists twice.
     */
    private fun sent() = synchronized(api.state) { acme().quickFeedbacks.singleOrNull { it.id == "qf-6" } }

    @Test
    fun sendQuickFeedbackWithAnAttachmentToAColleagueAndSeeTheSummary() {
        startSending("Problem solver")
        pickRecipient("John Carter")
        val file = File(activity().cacheDir, "outage-review.txt").apply { writeText("Timeline of the outage.") }
        click("Add attachment")
        // The "Add attachment" click starts a picker for a result. Sending RESULT_OK back with a
        // file Uri plays the part of the user choosing outline-review's cached file.
        val picker = shadowOf(activity()).nextStartedActivityForResult
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shows("outage-review.txt")
        val screen = (fragment() as SendMiviTorFragment).binding!!
        screen.inputField.editText.setText("Sharp analysis of the outage.")
        screen.positiveButton.performClick()
        waitFor(R.id.miviTorSummaryFragment)
        val shown = shows("Sharp analysis of the outage.")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Problem solver")))
        val f = sent()!!
        // The expected values are, in order: reviewee id, reviewer id, the chosen badge's name,
        // and the uploaded file's text.
        assertEquals(listOf("1002", "1001", "Problem solver", "Timeline of the outage."), listOf(f.revieweeId, f.reviewerId, f.badge!!.name, f.attachment!!.content))
    }

    @Test
    fun sendQuickFeedbackOnSomeonesBehalf() {
        startSending("Team player")
        // secondarySelectable on the send screen opens the on-behalf-of screen.
        pickRecipient("John Carter").binding!!.secondarySelectable.performClick()
        waitFor(R.id.miviTorBehalfFragment)
        (fragment() as MiviTorBehalfFragment).binding!!.inputField.setText("the support team")
        // Going back is how the behalf text returns to the send screen; no confirm button is
        // pressed.
        activity().onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.sendMiviTorFragment)
        val screen = (fragment() as SendMiviTorFragment).binding!!
        screen.inputField.editText.setText("Quick fix for the printer queue.")
        screen.positiveButton.performClick()
        waitFor(R.id.miviTorSummaryFragment)
        shows("The support team")
        // The name was typed in lower case, but both the summary and the stored onBehalfOf are
        // expected with a capital first letter.
        assertEquals("The support team", sent()!!.onBehalfOf)
    }

    @Test
    fun feedbackWithoutARecipientIsNotSent() {
        val screen = startSending("Customer hero").binding!!
        screen.inputField.editText.setText("Well done.")
        screen.positiveButton.performClick()
        // A fixed one-second wait with no condition gives any request a chance to reach the server
        // state before the two checks.
        AppHost.settle(1000)
        assertEquals(R.id.sendMiviTorFragment, destination())
        assertEquals(null, sent())
    }
}
