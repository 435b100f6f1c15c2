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

/** FEED's quick-feedback history (workspace tile, year pages, filter) and START's quick-feedback push landing. */
@RunWith(AndroidJUnit4::class)
class QuickFeedbackJobsTest : AppJobs() {

    @Test
    fun theWorkspaceTileListsThisYearsFeedbackAndOpensOne() {
        openFromWorkspace("Workspace quick feedbacks", R.id.miviTorHistoryFragment)
        val shown = shows("Great onboarding session.")
        assertTrue(shown.toString(), shown.any { it.contains("Excellent customer feedback this week.") })
        assertTrue(shown.toString(), shown.any { it.contains("How did the planning workshop go for you?") })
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
        shows("Excellent customer feedback this week.")
        click("Quick feedback filter all")
        click("Quick feedback received")
        AppHost.settle(500) { false }
        val received = shows("Great onboarding session.")
        assertFalse(received.toString(), received.any { it.contains("Excellent customer feedback this week.") })
        click((java.time.LocalDate.now().year - 1).toString())
        // The pager scrolls to the year's page; this year's page leaves the screen when the scroll ends.
        AppHost.settle(5000) { texts().none { it.contains("Great onboarding session.") } }
        val lastYear = shows("Thanks for mentoring the new starters.")
        assertFalse(lastYear.toString(), lastYear.any { it.contains("Great onboarding session.") })
    }
}
