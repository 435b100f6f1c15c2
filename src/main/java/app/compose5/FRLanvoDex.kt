/*
 * Renders a payslip form as three sections in a row: summary, details and footer. Every item in
 * them is built from the same PayslipModel. Clicks on items in the first two sections are passed
 * to the caller's onSectionItemClick.
 */
package app.compose5

import androidx.compose.runtime.Composable
import app.ui.form.DefaultFormItem
import app.ui.form.FormRenderer
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import app.sections.SectionOption
import com.zenvonor.hr.model.PayslipModel

internal data class FRLanvoDex(
    val payslipModel: PayslipModel
) : FormRenderer {

    @Composable
    override fun render(onSectionItemClick: (DefaultFormItem) -> Unit) {
        SectionOption(PayslipSections.summary, listOf(PayslipScreen(payslipModel, 6)), onSectionItemClick)
        // All nine detail entries share one model and differ only by type and integer argument,
        // for example the three PayslipDetailSection entries with 17, 19 and 18.
        SectionOption(PayslipSections.details, listOf(
            PayslipSection(payslipModel, 6),
            PayslipDetailSection(payslipModel, 17),
            PayslipBenefitsSection(payslipModel, 6),
            PayslipAdditionsRow(payslipModel, 6),
            PayslipDetailItem(payslipModel, 10),
            PayslipDetailItem(payslipModel, 8),
            PayslipDetailSection(payslipModel, 19),
            PayslipDetailItem(payslipModel, 9),
            PayslipDetailSection(payslipModel, 18),
        ), onSectionItemClick)
        // The last section has no click handler.
        SectionOption(PayslipSections.footer, listOf(
            PayslipSectionItem(payslipModel, 1)
        ))
    }
}
