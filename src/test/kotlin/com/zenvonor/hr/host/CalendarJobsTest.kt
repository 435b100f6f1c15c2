package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.shift.ShiftFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The TOFF part's shift jobs (the shift's details, who else works it), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class CalendarJobsTest : AppJobs() {

    /** Opens one of the user's upcoming shifts from home's shifts widget by its hours. */
    private fun openShift(hours: String) {
        signInToHome()
        shows(hours)
        click(hours)
        waitFor(R.id.shiftFragment)
    }

    private fun tapColleagues() {
        (fragment() as ShiftFragment).binding!!.constraintShiftWorking.performClick()
        AppHost.settle(500)
    }

    @Test
    fun aShiftShowsItsDetailsWhoElseWorksItAndTheirProfile() {
        // Tomorrow's front-desk shift, which John Carter works too.
        openShift("09:00 - 17:00")
        val details = shows("Front desk")
        assertTrue(details.toString(), details.containsAll(listOf("Maria Lopez", "Also working")))
        tapColleagues()
        waitFor(R.id.quaviVexListFragment)
        shows("John Carter")
        click("John Carter")
        waitFor(R.id.employeeProfileFragment)
        shows("John Carter")
    }

    @Test
    fun aShiftNobodyElseWorksOffersNoColleagues() {
        // John is taken off tomorrow's front-desk shift: Maria works it alone.
        synchronized(api.state) { acme().shifts.single { it.id == "shift-1" }.employeeIds.remove("1002") }
        openShift("09:00 - 17:00")
        shows("No one today")
        tapColleagues()
        assertEquals(R.id.shiftFragment, destination())
    }
}
