package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import android.view.View
import app.calendar2.CalendarAdapter
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.shift.ShiftFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth

/** The calendar and shift jobs (the calendar and its filter, colleagues' leave, the shift's details, who else works it), from the app's start against the API stand-in. */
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

    /** The hours of one of Maria's published shifts of this month, as the calendar shows them ("09:00 - 17:00"). */
    private fun myShiftHoursThisMonth(): String {
        val s = acme().shifts.first { it.published && "1001" in it.employeeIds && YearMonth.from(OffsetDateTime.parse(it.from)) == YearMonth.now() }
        return "${OffsetDateTime.parse(s.from).toLocalTime()} - ${OffsetDateTime.parse(s.to).toLocalTime()}"
    }

    private fun openCalendar() {
        openFromWorkspace("Your calendar", R.id.newCalendarFragment)
        shows(myShiftHoursThisMonth())
    }

    private fun openFilters() {
        (fragment() as NewCalendarFragment).binding!!.toolbar.menu.performIdentifierAction(R.id.action_filter, 0)
        shows("Workspace shifts")
    }

    /** Scrolls the month's list to today's entries, as a finger would. */
    private fun scrollToToday() {
        (fragment() as NewCalendarFragment).viewModel.scrollToDate(LocalDate.now())
        AppHost.settle(500)
    }

    @Test
    fun theCalendarShowsMyShiftsAndColleaguesOutOfOfficeAndFiltersToShifts() {
        openCalendar()
        shows("Calendar event location")
        assertNoTextKeys()
        scrollToToday()
        // Priya's and Lena's approved leave both cover today.
        shows("Out of office colleagues plural 2")
        openFilters()
        click("Workspace shifts")
        click("Apply filters")
        shows(myShiftHoursThisMonth())
        assertFalse(texts().toString(), texts().any { it.contains("Out of office colleagues") })
    }

    @Test
    fun todaysOutOfOfficeColleaguesOpenFromTheCalendar() {
        openCalendar()
        scrollToToday()
        click("Out of office colleagues plural 2")
        waitFor(R.id.pelleFenHistory)
        val off = acme().timeOffs.filter { it.status == "approved" && LocalDate.parse(it.startDate) <= LocalDate.now() && LocalDate.parse(it.endDate) >= LocalDate.now() }
        off.forEach { shows(acme().employee(it.employeeId)!!.fullName) }
        assertEquals(listOf("Priya Shah", "Lena Novak"), off.map { acme().employee(it.employeeId)!!.fullName })
    }

    @Test
    fun myLeaveAndTheLeaveICoverShowInMyCalendar() {
        // Priya's four-day holiday has today as its second day; she covers John's trip, moved to today.
        val today = LocalDate.now().toString()
        synchronized(api.state) { acme().timeOffs.single { it.id == "3003" }.apply { startDate = today; endDate = today } }
        openFromWorkspace("Your calendar", R.id.newCalendarFragment, "priya.shah@acme.test", "Employee#2024")
        scrollToToday()
        shows("Calendar event timeoff name card new subtitle 2 4")
        assertNoTextKeys()
        scrollToRow { it is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel }
        shows("Calendar replacing John Carter")
        assertNoTextKeys()
    }

    @Test
    fun aColleagueOutTwiceThisMonthIsListedOncePerAbsence() {
        // Lena's approved holiday is moved to another day of this month, beside her dentist visit today.
        val today = LocalDate.now()
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1).toString()
        synchronized(api.state) { acme().timeOffs.single { it.id == "3005" }.apply { startDate = day; endDate = day } }
        openFromWorkspace("Your calendar", R.id.newCalendarFragment)
        shows("Out of office colleagues")
        scrollToToday()
        click("Out of office colleagues plural 2")
        waitFor(R.id.pelleFenHistory)
        shows("Lena Novak")
        assertEquals(texts().toString(), 2, texts().count { it == "Lena Novak" })
    }

    /** Scrolls the calendar's list to its first row that [row] picks, and gives that row's view. */
    private fun scrollToRow(row: (Any?) -> Boolean): View {
        val list = (fragment() as NewCalendarFragment).binding!!.eventsRecyclerView.recyclerView
        val at = (list.adapter as CalendarAdapter).currentList.indexOfFirst(row)
        list.scrollToPosition(at)
        AppHost.settle(500)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Taps the calendar's row of colleagues' requests that wait for approval on [day] (its text is the approved row's). */
    private fun tapPendingRow(day: LocalDate) {
        scrollToRow { it is EmployeePelleFenLeaveColleagueTimeOffsItemModel && it.statusCode == StatusCodeModel.AWAITING_APPROVAL && it.actualDate == day }.performClick()
    }

    @Test
    fun aColleaguesPendingRequestOpensOnThePendingTab() {
        // Tom's first-half request waits for approval; it is moved to today, beside Priya's and Lena's leave.
        val today = LocalDate.now()
        synchronized(api.state) { acme().timeOffs.single { it.id == "3004" }.apply { startDate = today.toString(); endDate = startDate } }
        openCalendar()
        tapPendingRow(today)
        waitFor(R.id.pelleFenHistory)
        shows("Colleagues selector awaiting (1)")
        shows("Tom Becker")
        assertEquals("awaiting_approval", acme().timeOffs.single { it.id == "3004" }.status)
    }
}
