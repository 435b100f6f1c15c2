package com.zenvonor.hr.host

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import java.time.Year

/** The payroll jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PayJobsTest : AppJobs() {
    @Test
    fun theOverviewShowsTheLatestPayslipAndTheP60sTab() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        shows("£3,120.00")
        // The year tab selected on open is this one (in December the next year is offered first).
        val year = Year.now().toString()
        assertTrue(nodes(year).any { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true } })
        val shown = shows(tapYearOf("ps-1001-1"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Payslips", "P60s", "£3,050.00")))
        click("P60s")
        assertTrue(shows("2023/24").toString(), texts().containsAll(listOf("2024/25", "£36,600.00", "£35,400.00")))
    }

    @Test
    fun browseThePayslipsOfAnEarlierYear() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        val latest = tapYearOf("ps-1001-2")
        shows(latest)
        val shown = shows(tapYearOf("ps-1001-0"))
        assertTrue(shown.toString(), shown.contains("£2,950.00") && latest !in shown)
    }

    /** A payroll outside the UK has a tax documents tab (the UK's has P60s): its types, and a tap downloads and opens the PDF. */
    @Test
    fun taxDocumentsListByTypeAndOpenOne() {
        synchronized(api.state) { acme().payslips.forEach { it.localization = "CA" } }
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        shows("Pay statements")
        click("Tax documents")
        shows("P11D")
        click("P11D")
        assertTrue(shows("2023/24").toString(), texts().any { it.contains("6 Apr 2024 - 5 Apr 2025") })
        click("2024/25")
        AppHost.settle(3000) { shadowOf(activity()).peekNextStartedActivity() != null }
        val opened = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(listOf("td-1001-1"), synchronized(api.state) { acme().payrollDownloads.filter { it.polls > 0 }.map { it.documentId } })
    }

    /** A refused load shows the error screen; its reload loads the payslips once they may be seen. */
    @Test
    fun aFailedLoadShowsTheErrorAndReloads() {
        signInToHome()
        openTab(R.id.workspaceFragment)
        shows("Payslipsand p60s")
        val permissions = synchronized(api.state) { acme().employee("1001")!!.permissions.other.also { it.remove("payslips:view") } }
        click("Payslipsand p60s")
        shows("Generic error message")
        synchronized(api.state) { permissions.add("payslips:view") }
        click("Sign document reload")
        val shown = shows(tapYearOf("ps-1001-1"))
        assertTrue(shown.toString(), shown.containsAll(listOf("£3,120.00", "£3,050.00")))
    }

    /** A tapped payslip opens its breakdown; a section opens its lines, and the last row the full payslip. */
    @Test
    fun aPayslipsBreakdownASectionAndTheFullPayslip() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        tapYearOf("ps-1001-1")
        click(shows("£3,050.00").first { it == "£3,050.00" })
        waitFor(R.id.breakdownPayslipFragment)
        val rows = shows("Payslip detail deductions")
        assertTrue(rows.toString(), rows.containsAll(listOf("Basic salary: £4,000.00", "£950.00", "Payslip view full")))
        click("Payslip detail deductions")
        waitFor(R.id.breakdownDetailPayslipFragment)
        assertTrue(shows("National Insurance").toString(), texts().contains("£650.00  £650.00"))
        activity().onBackPressedDispatcher.onBackPressed()
        click(shows("Payslip view full").first { it == "Payslip view full" })
        waitFor(R.id.fullPayslipFragment)
        assertTrue(shows("Income tax").toString(), texts().containsAll(listOf("Basic salary", "£4,000.00  £4,000.00")))
    }

    /** The breakdown's download asks the stand-in for the PDF until it is ready and opens it; share offers it to other apps. */
    @Test
    fun downloadAndShareAPayslipPdf() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        tapYearOf("ps-1001-1")
        click(shows("£3,050.00").first { it == "£3,050.00" })
        shows("Payslip detail deductions")
        press("Download payslip")
        AppHost.settle(8000) { shadowOf(activity()).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity()).nextStartedActivityForResult?.intent?.action)
        press("Share")
        AppHost.settle(8000) { shadowOf(activity()).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity()).nextStartedActivityForResult?.intent?.action)
        assertEquals(listOf("ps-1001-1", "ps-1001-1"), synchronized(api.state) { acme().payrollDownloads.filter { it.polls > 0 }.map { it.documentId } })
    }

    /** A P60 of the P60s tab opens its certificate; its download opens the PDF of that P60, then shares it. */
    @Test
    fun seeAndDownloadAP60() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        click("P60s")
        click(shows("2024/25").first { it == "2024/25" })
        waitFor(R.id.p60DetailFragment)
        val shown = shows("In this employment")
        assertTrue(shown.toString(), shown.containsAll(listOf("P60 pay details", "£48,000.00", "£7,800.00")))
        press("Download P60")
        AppHost.settle(8000) { shadowOf(activity()).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity()).nextStartedActivityForResult?.intent?.action)
        assertEquals(listOf("p60-1001-2024"), synchronized(api.state) { acme().payrollDownloads.filter { it.polls > 0 }.map { it.documentId } })
        // A second action on the same screen offers the downloaded PDF to other apps.
        press("Share file")
        AppHost.settle(8000) { shadowOf(activity()).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity()).nextStartedActivityForResult?.intent?.action)
    }

    /** An employee whose employment has ended sees on home how many days their payslips can still be seen. */
    @Test
    fun theAccessExpiryNoticeOfATerminatedEmployee() {
        synchronized(api.state) { acme().employee("1001")!!.payslipsAccessExpirationDate = LocalDate.now().plusDays(10).toString() }
        signInToHome()
        shows("Remain access days 10 quantity days")
    }
}
