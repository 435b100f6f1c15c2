package com.zenvonor.hr.host

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.views.ClockInOutView
import com.zenvonor.hr.ui.views.expandablelist.ClockInOutExpandableListView
import app.clockinout.ui.ClockInOutViewHolder
import android.widget.Chronometer
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import com.zenvonor.hr.ui.views.swipeaction.SwipeActionView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import app.alarms.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter
import stubs.api.ClockPair
import stubs.api.WorkDay

/** The timesheets jobs, from the app's start against the API stand-in. */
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

    /** Taps the day list's row [i] (the list sits in a scroll view, so it is laid out first, as a frame does). */
    private fun tapDay(i: Int) {
        val list = activity().findViewById<RecyclerView>(R.id.day_list_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(i).performClick()
        AppHost.settle()
    }

    /** Taps the view [id] as a finger does: the app ignores a second tap within a second. */
    private fun tap(id: Int) {
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
        activity().findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /** The week's label as the timesheet writes it: Sunday in full, Monday's day alone, with its month where the week spans two months, and its year where it spans two years. */
    private fun weekLabel(monday: LocalDate): String {
        val sunday = monday.plusDays(6)
        val start = when { monday.month == sunday.month -> "d"; monday.year == sunday.year -> "d MMMM"; else -> "d MMMM yyyy" }
        return "Widget period time title ${fmt(monday.toString(), start)} ${fmt(sunday.toString(), "d MMMM yyyy")}"
    }

    @Test
    fun seeThisWeeksTimesheetThenTheWeekBefore() {
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        shows(weekLabel(monday))
        tap(R.id.timesheet_previous)
        val before = monday.minusWeeks(1)
        shows(weekLabel(before))
        // The days the stand-in holds for that week, and their hours.
        val days = synchronized(api.state) { acme().workDays.filter { it.employeeId == "1001" && LocalDate.parse(it.date) in before..before.plusDays(6) } }
        val minutes = days.flatMap { it.clockIns }.sumOf { java.time.Duration.between(java.time.LocalTime.parse(it.clockIn), java.time.LocalTime.parse(it.clockOut)).toMinutes() }
        shows("(${days.size} days) / ${minutes / 60}h${if (minutes % 60 > 0) " ${minutes % 60}m" else ""} / (40h)")
    }

    @Test
    fun editYesterdayAddingAComment() {
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        val yesterday = LocalDate.now().minusDays(1)
        // On a Monday yesterday is in the week before.
        if (yesterday.dayOfWeek == DayOfWeek.SUNDAY) tap(R.id.timesheet_previous)
        tapDay(yesterday.dayOfWeek.value - 1)
        waitFor(R.id.timesheetEditFragment)
        shows("Timesheet day clocked in 13:00")
        tap(R.id.add_comment_button)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.comment_textInputEditText).setText("Covered the late delivery")
        sheet.findViewById<View>(R.id.save_button).performClick()
        shows("Covered the late delivery")
        tap(R.id.submit_timesheet_button)
        waitFor(R.id.timesheetsFragment)
        val comments = synchronized(api.state) { acme().timesheetComments.filter { it.employeeId == "1001" && it.workday == yesterday.toString() }.map { it.text } }
        assertTrue(comments.toString(), "Covered the late delivery" in comments)
    }

    @Test
    fun seeTheTotalOvertimeBeforeSubmitting() {
        // Three weeks ago (no seeded days): five days of ten hours give 50h, 10h over the 40h contract.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(3)
        synchronized(api.state) {
            (0L..4L).forEach { d -> acme().workDays += WorkDay().apply { employeeId = "1001"; date = monday.plusDays(d).toString(); clockIns = mutableListOf(ClockPair().apply { clockIn = "08:00"; clockOut = "18:00" }) } }
        }
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        (2L downTo 0L).forEach { w -> tap(R.id.timesheet_previous); shows("Widget period time title ${monday.plusWeeks(w).dayOfMonth} ") }
        shows("(5 days) / 50h / (40h)")
        click("Submit timesheets")
        waitFor(R.id.timesheetsSubmitFragment)
        shows("10h")
        press("Timesheets toil period total overtime title")
        waitFor(R.id.timesheetsSubmitTotalOvertimeFragment)
        // Until it is split, all of it is the first category's.
        val shown = shows("Project overtime")
        assertEquals(listOf("Timesheets toil uncategorised overtime", "10h", "Project overtime", "0h"), shown.dropWhile { it != "Timesheets toil uncategorised overtime" }.take(4))
    }

    @Test
    fun setAReminderThenSeeItInTheList() {
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        tap(R.id.bell_button)
        waitFor(R.id.timesheetReminderFragment)
        tap(R.id.monday_checkbox)
        activity().findViewById<EditText>(R.id.input_field_edit_text).setText("Fill in my hours")
        tap(R.id.save_button)
        waitFor(R.id.timesheetsFragment)
        val alarms = GlobalContext.get().get<AlarmScheduler>().loadAlarms()
        assertEquals(listOf("Fill in my hours" to listOf(java.util.Calendar.MONDAY)), alarms.map { it.name to it.listOfDaysEnabled.toList() })
        tap(R.id.bell_button)
        waitFor(R.id.timesheetReminderListFragment)
        shows("Fill in my hours")
    }

    @Test
    fun shareLocationThenSeeMyWorkZones() {
        synchronized(api.state) { acme().employee("1001")!!.geofencingActive = true }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        click("Work zones")
        waitFor(R.id.workZonesFragment)
        click("Work zones share location")
        shows("London office")
        assertEquals(true, synchronized(api.state) { acme().employee("1001")!!.geofencingConsent })
    }

    /** Today's seeded open clock-in, as the stand-in's state holds it (no later than now). */
    private fun todaysEntry(): ClockPair =
        synchronized(api.state) { acme().workDays.single { it.employeeId == "1001" && it.date == LocalDate.now().toString() }.clockIns.single() }

    /** A time as the clock widget's rows write it. */
    private fun row(time: String) = LocalTime.parse(time).format(DateTimeFormatter.ofPattern("hh:mm a"))

    @Test
    fun todaysClockedEntriesShowOnTodaysDay() {
        openFromWorkspace("Workspace timesheets", R.id.timesheetsFragment)
        tapDay(LocalDate.now().dayOfWeek.value - 1)
        waitFor(R.id.timesheetEditFragment)
        // The seeded clock-in of today, still open.
        shows("Timesheet day clocked in ${todaysEntry().clockIn}")
    }

    /** The home clock-in widget (it has no id). */
    private fun clockWidget(): ClockInOutView {
        fun find(v: View): ClockInOutView? = v as? ClockInOutView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity().window.decorView)!!
    }

    /** The times of the widget's rows of clocked entries, each bound by the list's adapter. */
    private fun clockedRows(widget: ClockInOutView): List<String> {
        val list = widget.findViewById<ClockInOutExpandableListView>(R.id.expandable_list).getListView()
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            (holder as ClockInOutViewHolder).binding.time.text.toString()
        }
    }

    @Test
    fun homeClockWidgetShowsTodaysOpenEntry() {
        signInToHome()
        waitFor(R.id.mainFragment)
        val widget = clockWidget()
        // Today's seeded clock-in, still open.
        val rows = listOf(row(todaysEntry().clockIn))
        AppHost.settle(8000) { clockedRows(widget) == rows }
        assertEquals(rows, clockedRows(widget))
        assertEquals(View.VISIBLE, widget.visibility)
        // The time worked since then counts up from zero, never below it.
        val counter = widget.findViewById<Chronometer>(R.id.chronometer).text.toString()
        assertTrue(counter, Regex("\\d{2,}:\\d{2}:\\d{2}").matches(counter))
    }

    /**
     * Signs in with geofencing on, the London office zone mandatory and this morning's entry
     * closed (at now's minute, or five minutes after its clock-in if earlier), the device at
     * [latitude], [longitude]; swipes home's clock widget to clock in. Returns the widget and the
     * rows of the closed entry.
     */
    private fun swipeToClockInAt(latitude: Double, longitude: Double): Pair<ClockInOutView, List<String>> {
        val entry = todaysEntry()
        synchronized(api.state) {
            acme().employee("1001")!!.geofencingActive = true
            acme().geofencingZones.single().mandatory = true
            entry.clockOut = minOf(LocalTime.parse(entry.clockIn).plusMinutes(5), LocalTime.now().truncatedTo(ChronoUnit.MINUTES)).toString()
        }
        val rows = listOf(row(entry.clockOut!!), row(entry.clockIn))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        signInToHome()
        waitFor(R.id.mainFragment)
        val widget = clockWidget()
        AppHost.settle(8000) { clockedRows(widget) == rows }
        // A swipe to the end: the host draws no frames, so the test ends the swipe as MotionLayout does.
        val swipe = widget.findViewById<SwipeActionView>(R.id.swipe_action)
        swipe.onTransitionCompleted(swipe.getChildAt(0) as MotionLayout, R.id.end)
        return widget to rows
    }

    @Test
    fun swipeHomeClockToClockInInsideTheWorkZone() {
        // Some 10 m from the London office (a 150 m zone).
        val (widget) = swipeToClockInAt(51.5075, -0.1279)
        AppHost.settle(8000) { clockedRows(widget).size == 3 }
        assertEquals(3, clockedRows(widget).size)
        val event = synchronized(api.state) { acme().clockEvents.last() }
        assertEquals(listOf("in", true, "London office"), listOf(event.kind, event.insideZone, event.geofencingZoneName))
    }

    @Test
    fun aSwipeOutsideEveryMandatoryZoneClocksNothing() {
        // Some 2 km from the London office.
        val (widget, rows) = swipeToClockInAt(51.52, -0.10)
        AppHost.settle(3000) { false }
        assertEquals(rows, clockedRows(widget))
        assertEquals(0, synchronized(api.state) { acme().clockEvents.size })
    }
}
