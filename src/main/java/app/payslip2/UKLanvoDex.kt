/*
 * Lays out a payslip as three header groups, top, middle and bottom, each drawn by renderItems
 * from a list of section items built on the same payslip model and a number.
 */
package app.payslip2

import androidx.compose.runtime.Composable
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import app.ui.form.FormItem
import app.ui.form.FormRenderer
import com.zenvonor.hr.model.PayslipModel
import sections.renderItems

data class UKLanvoDex(
    val payslipModel: PayslipModel
) : FormRenderer {

    @Composable
    override fun render(onSectionItemClick: (FormItem) -> Unit) {
        renderItems(UKPayslipSectionHeaders.top, listOf(PayslipScreen(payslipModel, 1)), onSectionItemClick)
        // The middle group builds seven items, among them three detail sections numbered 2, 3 and
        // 4.
        renderItems(
            UKPayslipSectionHeaders.middle,
            listOf(
                PayslipSection(payslipModel, 1),
                PayslipDetailSection(payslipModel, 2),
                PayslipBenefitsSection(payslipModel, 1),
                PayslipAdditionsRow(payslipModel, 1),
                PayslipDetailSection(payslipModel, 3),
                PayslipDetailSection(payslipModel, 4),
                PayslipDetailItem(payslipModel, 2)
            ),
            onSectionItemClick
        )
        // Unlike the two calls above, the bottom group is given no click callback.
        renderItems(UKPayslipSectionHeaders.bottom, listOf(PayslipSectionItem(payslipModel, 1)))
    }
}
