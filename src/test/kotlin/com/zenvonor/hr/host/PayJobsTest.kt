package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The PAY part's jobs (payslips), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PayJobsTest : AppJobs() {
    @Test
    fun browseThePayslipsOfAnEarlierYear() {
        openFromWorkspace("Payslipsand p60s", R.id.payslipsFragment)
        val fmt = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
        val (old, latest) = synchronized(api.state) { acme().payslips.filter { it.employeeId == "1001" }.map { LocalDate.parse(it.processDate) }.filter { it <= LocalDate.now() }.sorted().let { it.first() to it.last() } }
        shows(latest.format(fmt))
        click(old.year.toString())
        val shown = shows(old.format(fmt))
        assertTrue(shown.toString(), shown.contains("£2,950.00") && latest.format(fmt) !in shown)
    }
}
