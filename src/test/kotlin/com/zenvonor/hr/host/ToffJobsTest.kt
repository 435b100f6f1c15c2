/*
 * Drives the time off screens from the workspace and checks what the server state records after
 * each action: a request booked through the date picker, a send with no dates, the policy list,
 * one user's list for a year, a cancel, and a manager's approve or decline. State is always read
 * under the api.state lock, both to pick dates and ids and to check statuses afterwards.
 */
package com.zenvonor.hr.host

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The time off jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class ToffJobsTest : AppJobs() {
    /**
     * Holiday is waited for twice: first in the time off list, then in the policy list that
     * Request time off opens.
     */
    private fun requestFormForHoliday() {
        openFromWorkspace("Timeoffs", R.id.timeOffListFragment)
        shows("Holiday")
        click("Request time off")
        shows("Holiday")
        click("Holiday")
        shows("Select time off dates")
    }

    @Test
    fun requestTimeOffPickingADayInTheCalendar() {
        requestFormForHoliday()
        // Two working days in a row in the month the picker opens on, after today when there are.
        val today = LocalDate.now()
        // Keeps Monday to Thursday of this month and leaves out its last day, so the next day is
        // always a weekday in the same month; for example, on Wednesday the 10th the pick is
        // Thursday the 11th and the range runs to the 12th.
        val days = (1 until today.lengthOfMonth()).map { today.withDayOfMonth(it) }.filter { it.dayOfWeek < DayOfWeek.FRIDAY }
        // Falls back to the month's last such day when none comes after today.
        val day = days.firstOrNull { it > today } ?: days.last()
        // Days in the calendar are found by this full English date text.
        val label = { d: LocalDate -> d.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.ENGLISH)) }
        click("Select time off dates")
        shows(label(day))
        click(label(day))
        click(label(day.plusDays(1)))
        click("Timeoff date select confirm")
        // The form must show both ends of the range in dd MMM yyyy before the request is sent.
        shows("From to ${fmt(day.toString(), "dd MMM yyyy")} ${fmt(day.plusDays(1).toString(), "dd MMM yyyy")}")
        click("Send request")
        waitFor(R.id.mainFragment)
        val booked = synchronized(api.state) { acme().timeOffs.single { it.employeeId == "1001" && it.startDate == day.toString() } }
        // The single booking for that start must end the next day as all_day and already be
        // approved.
        assertEquals(listOf(day.plusDays(1).toString(), "all_day", "approved"), listOf(booked.endDate, booked.dayPart, booked.status))
    }

    @Test
    fun aRequestWithoutDatesIsNotSent() {
        requestFormForHoliday()
        val before = synchronized(api.state) { acme().timeOffs.size }
        click("Send request")
        AppHost.settle(1500)
        // Sending with no dates must leave the form open and add nothing to the server's bookings.
        assertEquals(R.id.TimeOffMainFragment, destination())
        assertEquals(before, synchronized(api.state) { acme().timeOffs.size })
    }

    @Test
    fun thePolicyPickerShowsNoEmptyStateAboveThePolicies() {
        openFromWorkspace("Timeoffs", R.id.timeOffListFragment)
        shows("Holiday")
        click("Request time off")
        waitFor(R.id.PoliciesListFragment)
        val shown = shows("Holiday")
        val empty = listOf(R.string.timeoff_list_empty_policies_title, R.string.timeoff_list_empty_policies_subtitle).map { activity().getString(it) }
        // The shown texts go in the message so a failure shows what was on screen.
        assertTrue(shown.toString(), empty.none { it in shown })
    }

    @Test
    fun myTimeOffListShowsThisYearsRequests() {
        // Signs in as a second employee, whose requests are the ones with employee id 1002.
        openFromWorkspace("Timeoffs", R.id.timeOffListFragment, "john.carter@acme.test", "Employee#2024")
        val mine = synchronized(api.state) { acme().timeOffs.filter { it.employeeId == "1002" && LocalDate.parse(it.startDate).year == LocalDate.now().year } }
        shows(fmt(mine.first().startDate))
        val shown = texts()
        // A row's text only has to start with the formatted start date, since it may hold more.
        mine.forEach { t -> assertTrue(shown.toString(), shown.any { it.startsWith(fmt(t.startDate)) }) }
    }

    @Test
    fun openMyPendingRequestAndCancelIt() {
        openFromWorkspace("Timeoffs", R.id.timeOffListFragment, "john.carter@acme.test", "Employee#2024")
        // The list shows one year: the year the request starts in.
        shows("Holiday")
        click(synchronized(api.state) { LocalDate.parse(acme().timeOffs.single { it.id == "3003" }.startDate).year.toString() })
        shows("Awaiting approval")
        click("Awaiting approval")
        waitFor(R.id.timeOffSummaryFragment)
        val shown = shows("Summer trip")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Holiday", "Priya Shah")))
        click("Cancel request")
        shows("Canceled")
        // The cancel must reach the server, not only change the label on screen.
        assertEquals("canceled", synchronized(api.state) { acme().timeOffs.single { it.id == "3003" }.status })
    }

    @Test
    fun theManagerApprovesARequestFromTheHomeTask() {
        signInToHome()
        // The home task row is labeled with the request's date range, so the same text is both
        // waited for and clicked.
        val dates = synchronized(api.state) { acme().timeOffs.single { it.id == "3003" }.let { "${fmt(it.startDate, "dd MMM yyyy")} - ${fmt(it.endDate, "dd MMM yyyy")}" } }
        shows(dates)
        click(dates)
        waitFor(R.id.timeOffActionFragment)
        shows("Summer trip")
        click("Approve")
        val shown = shows("Approved by")
        assertTrue(shown.toString(), shown.contains("Maria Lopez"))
        assertEquals("approved", synchronized(api.state) { acme().timeOffs.single { it.id == "3003" }.status })
    }

    @Test
    fun theManagerDeclinesARequestFromItsNotification() {
        signInToHome()
        // The push of a new request, tapped: its action screen.
        val tapped = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtras(bundleOf("kind" to "time-off:new", "id" to "3003", "requester_id" to "1002"))
        // Relaunching with the notification's extras must open the action screen for that request
        // directly; the new app replaces the old one.
        app = AppHost.relaunch(app!!, tapped)
        waitFor(R.id.timeOffActionFragment)
        shows("Summer trip")
        click("Decline")
        shows("Declined")
        assertEquals("declined", synchronized(api.state) { acme().timeOffs.single { it.id == "3003" }.status })
    }
}
