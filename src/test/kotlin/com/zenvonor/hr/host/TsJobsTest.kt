package com.zenvonor.hr.host

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate

/** The TS part's jobs (timesheets), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class TsJobsTest : AppJobs() {
    private fun submissions() = synchronized(api.state) { acme().timesheetSubmissions.filter { it.employeeId == "1001" }.map { it.startDate } }

    @Test
    fun submitThisWeeksTimesheetThenWithdrawIt() {
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        shows("Timesheets not submitted")
        click("Submit timesheets")
        waitFor(R.id.timesheetsSubmitFragment)
        shows("Timesheets toil period time worked title")
        press("Submit timesheets")
        waitFor(R.id.timesheetsFragment)
        shows("Widget timesheets awaiting approval")
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).toString()
        assertEquals(listOf(monday), submissions())
        click("Widget cancel timesheets submission")
        // The confirmation dialog: its positive button withdraws.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shows("Timesheets not submitted")
        assertEquals(emptyList<String>(), submissions())
    }
}
