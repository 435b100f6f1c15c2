package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zenvonor.hr.main.MainActivity

/** The expenses jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class ExpJobsTest : AppJobs() {
    /** Starts the app as a tapped push notification with [extras] does. */
    private fun fromNotification(vararg extras: Pair<String, Any?>) {
        app = AppHost.relaunch(app!!, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtras(bundleOf(*extras)))
    }

    private fun claim(id: String) = synchronized(api.state) { acme().expenseClaims.single { it.id == id }.status }

    /** The ISO day of claim [id], by which the history pages its claims per year. */
    private fun claimDay(id: String) = synchronized(api.state) { acme().expenseClaims.single { it.id == id }.day }

    @Test
    fun theManagerApprovesAClaimFromItsTaskThenMarksItPaid() {
        signInToHome()
        shows("£45.50")
        click("£45.50")
        waitFor(R.id.expenseActionFragment)
        val shown = shows("Train to the client workshop")
        assertTrue(shown.toString(), shown.containsAll(listOf("Awaiting approval", "Travel", "Own money", "£7.58")))
        click("Approve")
        shows("Expense claim approve message")
        assertEquals("approved", claim("4001"))
        click("Status pay")
        shows("Paid")
        assertEquals("paid", claim("4001"))
    }

    /** A manager declines a claim from its notification on the expense action screen. */
    @Test
    fun theManagerDeclinesAClaimFromItsNotification() {
        signInToHome()
        fromNotification("kind" to "expenses:new", "id" to "4002", "requester_id" to "1004")
        waitFor(R.id.expenseActionFragment)
        val shown = shows("Lunch with a prospect")
        assertTrue(shown.toString(), shown.containsAll(listOf("£18.99", "Awaiting approval", "Meals", "Company card", "Approve")))
        click("Decline")
        assertTrue(shows("Expense claim declined message").toString(), texts().contains("Declined"))
        assertEquals("declined", claim("4002"))
    }

    /** An employee opens their unsubmitted claim's details and submits it; they may not approve their own. */
    @Test
    fun anEmployeeSubmitsAClaimFromItsDetails() {
        signInToHome("john.carter@acme.test", "Employee#2024")
        fromNotification("kind" to "expenses:approved", "id" to "4004", "company_user_id" to "1002")
        waitFor(R.id.expenseDetailsFragment)
        val shown = shows("Team dinner in Lyon")
        assertTrue(shown.toString(), shown.containsAll(listOf("€24.00", "Unsubmitted", "Own money", "€4.00")))
        click("Expense submit")
        val after = shows("Expenses submitted")
        assertTrue(after.toString(), "Awaiting approval" in after && "Approve" !in after)
        assertEquals("awaiting_approval", claim("4004"))
    }

    /** An employee taps a claim of their history and sees the details the stand-in holds; they may not approve their own. */
    @Test
    fun anEmployeeOpensAClaimFromTheirHistory() {
        openFromWorkspace("Expenses string", R.id.expensesHistoryFragment, "john.carter@acme.test", "Employee#2024")
        tapYear(claimDay("4001"))
        click(shows("£45.50").first { it == "£45.50" })
        waitFor(R.id.expenseDetailsFragment)
        val shown = shows(synchronized(api.state) { acme().expenseClaims.single { it.id == "4001" }.comment!! })
        assertTrue(shown.toString(), shown.containsAll(listOf("£45.50", "Awaiting approval", "Travel", "£7.58")) && "Approve" !in shown)
    }

    /** An employee sees their claim history and the totals per currency, and a status filter narrows the rows. */
    @Test
    fun anEmployeeSeesAndFiltersTheirClaimHistory() {
        openFromWorkspace("Expenses string", R.id.expensesHistoryFragment, "john.carter@acme.test", "Employee#2024")
        // Each claim on the page of its year; early in January the two lie in different years.
        tapYear(claimDay("4004"))
        val unsubmitted = shows("€24.00")
        assertTrue(unsubmitted.toString(), unsubmitted.containsAll(listOf("24,00", "Unsubmitted")))
        tapYear(claimDay("4001"))
        val shown = shows("£45.50")
        assertTrue(shown.toString(), "Awaiting approval" in shown)
        // The top bar's filter action sits left of the add action.
        AppHost.semantics(activity()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 100 }
            .sortedBy { it.boundsInRoot.right }.let { it[it.size - 2] }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
        press("Expense filter unsubmitted")
        press("Apply filter")
        AppHost.settle(3000) { layOut(); "£45.50" !in texts() }
        assertTrue(texts().toString(), "£45.50" !in texts())
        tapYear(claimDay("4004"))
        val filtered = shows("€24.00")
        assertTrue(filtered.toString(), "Unsubmitted" in filtered && "£45.50" !in filtered && "Awaiting approval" !in filtered)
    }
}
