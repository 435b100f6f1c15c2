package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Screens reached from task cards and the workspace: a manager's approval, a new expense claim, a survey. */
@RunWith(AndroidJUnit4::class)
class ScreensJobsTest : AppJobs() {
    @Test
    fun theManagerApprovesATimeOffRequestFromItsTaskCard() {
        signInToHome()
        AppHost.waitForText(activity(), "Holiday", 8000)
        click("Holiday")
        waitFor(R.id.timeOffActionFragment)
        val id = (fragment() as TimeOffSummaryFragment).viewModel.args.timeOffId
        AppHost.waitForText(activity(), "Approve", 8000)
        click("Approve")
        AppHost.settle(8000) { synchronized(api.state) { api.state.company("acme")!!.timeOffs.first { it.id == id }.status == "approved" } }
        assertEquals("approved", synchronized(api.state) { api.state.company("acme")!!.timeOffs.first { it.id == id }.status })
    }
}
