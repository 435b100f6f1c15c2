/*
 * Covers the home dashboard, the workspace hub, the company directory, the task inbox, swipe
 * settings and help, all driven through the UI. Each test signs in, or opens a workspace tile, and
 * then reads the texts shown, sometimes narrowing the search to a part of the view tree so that a
 * repeated label picks the right view. Results are checked against the test API's state under its
 * lock, against Koin's AccountPreferences, or against Robolectric's log and dialog shadows.
 */
package com.zenvonor.hr.host

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import app.preferences.AccountPreferences
import com.daimajia.swipe.SwipeLayout
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.TimeOffModel
import app.navigation.ActivityHelper
import java.time.LocalDate
import java.time.LocalTime
import com.zenvonor.hr.swipeconfiguration.SwipeState
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

/** The home jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest : AppJobs() {
    @Test
    fun theDashboardShowsTheWidgetsFromTheServer() {
        signInToHome()
        AppHost.waitForText(activity(), "Thanks for covering the late shift on Friday!")
        val shown = texts()
        // The time range is expected as a single text, start and end joined by " - ".
        assertTrue(shown.toString(), shown.contains("09:00 - 17:00"))
        assertTrue(shown.toString(), shown.contains("Payslips"))
        // The task cards' texts read as words, with their keys' arguments in order.
        shows("Expense for description £45.50 Travel")
        shows("Document task deadline")
        // Tom Becker's request for the first part of a day names the day part in words.
        assertTrue(texts().toString(), texts().any { it.endsWith(", First part day") })
        assertNoTextKeys()
        // A specific time reads as its two times with the string pinned between them.
        val specificTime = TimeOffModel(createdAt = null, startDate = LocalDate.of(2026, 12, 18), partOfDay = false,
            specificTime = true, timeFrom = LocalTime.of(13, 0), timeTo = LocalTime.of(15, 30))
        // With specificTime true, formatText is expected to give the day, then 13:00, the string,
        // and 15:30. Both times use two-digit hours and minutes.
        assertEquals("18 Dec, 13:00 To between times 15:30", ActivityHelper.formatText(activity(), specificTime.info).toString())
    }

    @Test
    fun theDashboardShowsWhoIsOutOfTheOfficeToday() {
        signInToHome()
        val shown = AppHost.waitForText(activity(), "Ooo today")
        // Priya's holiday covers today; Lena's too; John's is next week.
        assertTrue(shown.toString(), shown.containsAll(listOf("Priya Shah", "Lena Novak")) && "John Carter" !in shown.dropWhile { it != "Ooo today" })
    }

    @Test
    fun theWorkspaceHubShowsTheTilesTheUserMayOpen() {
        signInToHome("john.carter@acme.test", "Employee#2024")
        openTab(R.id.workspaceFragment)
        val shown = AppHost.waitForText(activity(), "Timeoffs")
        // This account signs in with different credentials, and the announcements tile must not be
        // among its tiles.
        assertTrue(shown.toString(), "Workspace announcements" !in shown)
    }

    @Test
    fun theCompanyDirectoryListsThePeople() {
        openFromWorkspace("Company", R.id.companyFragment)
        val shown = AppHost.waitForText(activity(), "John Carter")
        assertTrue(shown.toString(), shown.contains("Lena Novak"))
    }

    @Test
    fun viewAllOpensTheTaskInbox() {
        signInToHome()
        AppHost.waitForText(activity(), "Engagement survey")
        // The task list's own "View all" (the meetings and out-of-office widgets have one too).
        fun viewAll(view: View): View? = if (view is TextView && view.text == "View all") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewAll(g.getChildAt(it)) } }
        // Only the task list's subtree is searched, so the first match there is its own "View
        // all".
        viewAll((fragment() as MainFragment).binding!!.listFeedback)!!.performClick()
        waitFor(R.id.fullListFragment)
        val shown = AppHost.waitForText(activity(), "Engagement survey")
        assertTrue(shown.toString(), shown.contains("My tasks"))
    }

    @Test
    fun setsWhatSwipingATaskCardDoes() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        click("Swipe behaviour")
        waitFor(R.id.swipeConfigurationFragment)
        click("Swipe left approve")
        // The choice is read back from the AccountPreferences instance that Koin holds, for the
        // account key "1001".
        assertEquals(SwipeState.LEFT_TO_APPROVE, GlobalContext.get().get<AccountPreferences>().getSwipeState("1001"))
    }

    @Test
    fun approvesATimeOffRequestBySwipingItsTaskCard() {
        signInToHome()
        AppHost.waitForText(activity(), "Holiday")
        AppHost.settle(1000)
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        fun rows(view: View): List<SwipeLayout> = if (view is SwipeLayout) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        // Tom's one-day holiday (request 3004): a finger drags the card to the right, which approves by default.
        val card = rows((fragment() as MainFragment).binding!!.listFeedback).single { texts(it.surfaceView).containsAll(listOf("Holiday", "Request by Tom Becker")) }
        // The drag starts at x 10 at half the card's height, moves through 40, 120 and 250, and
        // lifts at 250. That is 240 px to the right over 50 ms of event time, with every event
        // sharing the down time t.
        val t = SystemClock.uptimeMillis()
        val y = card.height / 2f
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        for (x in listOf(40f, 120f, 250f)) card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 250f, y, 0))
        AppHost.waitForText(activity(), "Time off request approved")
        // The approval must reach request 3004 in company acme's state as the status "approved".
        assertEquals("approved", synchronized(api.state) { api.state.companies.first { it.subdomain == "acme" }.timeOffs.single { it.id == "3004" }.status })
    }

    @Test
    fun filtersThePeopleDirectoryByTeamAndLocation() {
        openFromWorkspace("Company", R.id.companyFragment)
        shows("John Carter")
        activity().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        waitFor(R.id.companyFilterFragment)
        shows("Manchester")
        click("Sales")
        click("Manchester")
        activity().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_apply, 0)
        waitFor(R.id.companyFragment)
        val others = listOf("Priya Shah", "Tom Becker", "John Carter")
        // The list swaps its rows after the filtered load: the rows of the whole list may still stand.
        AppHost.settle(5000) { layOut(); others.none { it in texts() } }
        val shown = shows("Lena Novak")
        assertTrue(shown.toString(), others.none { it in shown })
    }

    @Test
    fun helpOffersSupportChatAndTheKnowledgeBase() {
        openFromWorkspace("Help", R.id.workspaceFragment)
        shows("Knowledge base")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(1), 1, 1) }
        // The SDK is reached; with no Intercom user on the device it declines to open.
        assertTrue(ShadowLog.getLogs().any { it.msg.orEmpty().contains("Intercom was presented") })
    }
}
