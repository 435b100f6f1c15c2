package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The HOME part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest : AppJobs() {
    @Test
    fun theDashboardShowsTheWidgetsFromTheServer() {
        signInToHome()
        AppHost.waitForText(activity(), "Thanks for covering the late shift on Friday!")
        val shown = texts()
        assertTrue(shown.toString(), shown.contains("09:00 - 17:00"))
        assertTrue(shown.toString(), shown.contains("Payslips"))
    }

    @Test
    fun theWorkspaceHubShowsTheTilesTheUserMayOpen() {
        signInToHome("john.carter@acme.test", "Employee#2024")
        openTab(R.id.workspaceFragment)
        val shown = AppHost.waitForText(activity(), "Timeoffs")
        assertTrue(shown.toString(), "Workspace announcements" !in shown)
    }

    @Test
    fun theCompanyDirectoryListsThePeople() {
        signInToHome()
        openTab(R.id.workspaceFragment)
        AppHost.waitForText(activity(), "Company")
        click("Company")
        waitFor(R.id.companyFragment)
        val shown = AppHost.waitForText(activity(), "John Carter")
        assertTrue(shown.toString(), shown.contains("Lena Novak"))
    }
}
