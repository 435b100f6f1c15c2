package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The EXP part's jobs (expenses), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class ExpJobsTest : AppJobs() {
    private fun claim(id: String) = synchronized(api.state) { acme().expenseClaims.single { it.id == id }.status }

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
}
