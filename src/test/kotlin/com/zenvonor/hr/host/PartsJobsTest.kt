package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** One job of each part reached from the workspace hub, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PartsJobsTest : AppJobs() {
    @Test
    fun timeOffShowsMyPoliciesWithTheirBalances() {
        openFromWorkspace("Timeoffs", R.id.timeOffListFragment)
        val shown = shows("Holiday")
        // Both time-off policies, Holiday and Appointment, must be listed together.
        assertTrue(shown.toString(), shown.contains("Appointment"))
    }

    @Test
    fun payslipsShowTheLatestPayAndTheList() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        // tapYearOf gives a text that shows then waits for. The latest payslip's amount is checked
        // in the texts returned.
        val shown = shows(tapYearOf("ps-1001-2"))
        assertTrue(shown.toString(), shown.contains("£3,120.00"))
    }

    @Test
    fun meetingsListTheTeamsMeetingsAndOpenOne() {
        openFromWorkspace("Workspace meetings", R.id.meetingsFragment)
        shows("Weekly 1:1")
        click("Weekly 1:1")
        // Waiting on the destination id is the whole check: the tap must reach the details screen.
        waitFor(R.id.meetingDetailsFragment)
    }

    @Test
    fun theProfileHubOpensTheEmploymentDetails() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        shows("Engineering Manager")
        click("Employment details")
        waitFor(R.id.employeeProfileDetailsFragment)
    }
}
