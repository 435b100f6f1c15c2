/*
 * Drives two task flows through the app and checks the server records in api.state afterwards.
 * Each test signs in through an AppJobs helper, moves between screens by their visible texts, and
 * waits on navigation destinations with waitFor. It reads results under synchronized(api.state) so
 * that it does not race the thread that changes that state. fill handles one amount field of the
 * expense form: it opens the field's sheet, lets layout and the looper settle, types the value and
 * confirms.
 */
package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import android.app.DatePickerDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith

/** Screens reached from task cards and the workspace: a manager's approval, a new expense claim, a survey. */
@RunWith(AndroidJUnit4::class)
class ScreensJobsTest : AppJobs() {
    @Test
    fun theManagerApprovesATimeOffRequestFromItsTaskCard() {
        signInToHome()
        AppHost.waitForText(activity(), "Holiday", 8000)
        click("Holiday")
        waitFor(R.id.timeOffActionFragment)
        // The time-off id comes from the arguments of the fragment that opened. The check below
        // then reads the same record the task card led to.
        val id = (fragment() as TimeOffSummaryFragment).viewModel.args.timeOffId
        AppHost.waitForText(activity(), "Approve", 8000)
        click("Approve")
        // settle polls until the status becomes approved or 8000 ms pass. If the wait times out,
        // the assertEquals below reports the status actually stored.
        AppHost.settle(8000) { synchronized(api.state) { acme().timeOffs.first { it.id == id }.status == "approved" } }
        assertEquals("approved", synchronized(api.state) { acme().timeOffs.first { it.id == id }.status })
    }

    /** Opens the form's field [label] and types [text] into its sheet. */
    private fun fill(label: String, text: String) {
        click(label)
        // Lays out and drains the looper so that the sheet opened by the click exists before type
        // looks up its field.
        layOut()
        AppHost.settle()
        type(label, text)
        click("Confirm")
    }

    @Test
    fun anEmployeeCreatesAnExpenseClaim() {
        openFromWorkspace("Expenses string", R.id.expensesHistoryFragment, "john.carter@acme.test", "Employee#2024")
        // The top bar's last action (an icon with no label) adds a claim.
        AppHost.semantics(activity()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 300 }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(R.id.expenseFragment)
        AppHost.waitForText(activity(), "GBP", 8000)
        click("Expense date cell title")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle() // the dialog hands its button's click on through the looper
        fill("Expense create amount title", "42.50")
        fill("Expense vat amount title", "7.08")
        click("Expense category cell title")
        layOut()
        AppHost.waitForText(activity(), "Travel")
        click("Travel")
        click("Expense payment cell title")
        layOut()
        AppHost.waitForText(activity(), "Own money")
        click("Own money")
        click("Expense submit")
        // The new claim's summary opens.
        waitFor(R.id.expenseSummaryFragment)
        // The claim just submitted is taken to be the last one in the list. In the expected
        // string, 42.50 typed appears as 4250.0 in amountInCents, while vat stays 7.08 as typed.
        val claim = synchronized(api.state) { acme().expenseClaims.last() }
        assertEquals("1002 4250.0 GBP 7.08 Travel Own money awaiting_approval ${LocalDate.now()}",
            with(claim) { "$employeeId $amountInCents $currency $vat $category $paidWith $status $day" })
    }
}
