package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.text.AnnotatedString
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
        val id = (fragment() as TimeOffSummaryFragment).viewModel.args.timeOffId
        AppHost.waitForText(activity(), "Approve", 8000)
        click("Approve")
        AppHost.settle(8000) { synchronized(api.state) { api.state.company("acme")!!.timeOffs.first { it.id == id }.status == "approved" } }
        assertEquals("approved", synchronized(api.state) { api.state.company("acme")!!.timeOffs.first { it.id == id }.status })
    }

    /** The Compose nodes of the screen that take [action], in drawing order. */
    private fun nodes(has: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun find(n: SemanticsNode) { if (has(n)) out += n; n.children.forEach { find(it) } }
        fun visit(v: android.view.View) {
            if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity().window.decorView)
        return out
    }

    /**
     * Lays out what Compose changed since the last pass: the host draws no frames, and a Compose
     * root re-measures its inner nodes only when drawn, so a sheet's lazy list would stay empty.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut() {
        fun visit(v: android.view.View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity().window.decorView)
        AppHost.settle()
    }

    /** Opens the form's field [label] and types [text] into its sheet. */
    private fun type(label: String, text: String) {
        click(label)
        layOut()
        nodes { it.config.getOrNull(SemanticsActions.SetText) != null }.first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        click("Confirm")
    }

    @Test
    fun anEmployeeCreatesAnExpenseClaim() {
        signInToHome("john.carter@acme.test", "Employee#2024")
        openTab(R.id.workspaceFragment)
        AppHost.waitForText(activity(), "Expenses string", 8000)
        click("Expenses string")
        waitFor(R.id.expensesHistoryFragment)
        // The top bar's last action (an icon with no label) adds a claim.
        nodes { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 300 }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(R.id.expenseFragment)
        AppHost.waitForText(activity(), "GBP", 8000)
        click("Expense date cell title")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle() // the dialog hands its button's click on through the looper
        type("Expense create amount title", "42.50")
        type("Expense vat amount title", "7.08")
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
        val claim = synchronized(api.state) { api.state.company("acme")!!.expenseClaims.last() }
        assertEquals("1002 4250.0 GBP 7.08 Travel Own money awaiting_approval ${LocalDate.now()}",
            with(claim) { "$employeeId $amountInCents $currency $vat $category $paidWith $status $day" })
    }
}
