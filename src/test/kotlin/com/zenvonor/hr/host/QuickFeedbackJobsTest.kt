package com.zenvonor.hr.host

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The quick-feedback history (workspace tile, year pages, filter) and the quick-feedback push landing. */
@RunWith(AndroidJUnit4::class)
class QuickFeedbackJobsTest : AppJobs() {

    @Test
    fun theWorkspaceTileListsThisYearsFeedbackAndOpensOne() {
        openFromWorkspace("Workspace quick feedbacks", R.id.miviTorHistoryFragment)
        // Each item on the page of the year it was given or asked in: feedback given, a request, feedback received.
        tapYear(feedbackDate("qf-4"))
        shows("Excellent customer feedback this week.")
        tapYear(synchronized(api.state) { acme().quickFeedbackRequests.single { it.id == "qfr-1" }.createdAt })
        shows("How did the planning workshop go for you?")
        tapYear(feedbackDate("qf-2"))
        shows("Great onboarding session.")
        click("Great onboarding session.")
        waitFor(R.id.miviTorDetailsFragment)
        assertTrue(shows("Priya Shah").contains("Great onboarding session."))
        assertTrue(synchronized(api.state) { acme().quickFeedbacks.single { it.id == "qf-2" }.seen })
    }

    @Test
    fun aTappedQuickFeedbackNotificationOpensThatFeedback() {
        signInToHome()
        val tapped = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtras(bundleOf("kind" to "quick:feedback:created", "id" to "qf-3"))
        app = AppHost.relaunch(app!!, tapped)
        waitFor(R.id.miviTorDetailsFragment)
        shows("Clear notes from the planning meeting.")
    }

    @Test
    fun theReceivedFilterAndAnotherYearNarrowTheHistory() {
        openFromWorkspace("Workspace quick feedbacks", R.id.miviTorHistoryFragment)
        val given = feedbackDate("qf-4")
        tapYear(given)
        val year = given.take(4)
        shows("Excellent customer feedback this week.")
        click("Quick feedback filter all")
        click("Quick feedback received")
        AppHost.settle(500) { false }
        // On that year's page a feedback received that year shows, the one given does not.
        val mine = synchronized(api.state) { acme().quickFeedbacks.first { it.revieweeId == "1001" && it.createdAt.startsWith(year) }.comment }
        val received = shows(mine)
        assertFalse(received.toString(), received.any { it.contains("Excellent customer feedback this week.") })
        tapYear(feedbackDate("qf-5"))
        // The pager scrolls to the year's page; the first page leaves the screen when the scroll ends.
        AppHost.settle(5000) { texts().none { it.contains(mine) } }
        val older = shows("Thanks for mentoring the new starters.")
        assertFalse(older.toString(), older.any { it.contains(mine) })
    }
}
