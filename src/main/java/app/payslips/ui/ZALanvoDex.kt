/*
 * Renders a payslip form as three titled groups: header, details and footer. Each group is drawn
 * through PayslipSections.render from items built on the same PayslipModel, and only the first two
 * groups receive onSectionItemClick.
 */
package app.payslips.ui

import androidx.compose.runtime.Composable
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import app.ui.form.FormRenderer
import app.ui.form.SectionItem
import app.payslips.ui.PayslipSections
import com.zenvonor.hr.model.PayslipModel

/**
 * Holds only the model, so as data classes two renderers with equal models compare equal.
 */
data class ZALanvoDex(
    val payslipModel: PayslipModel
) : FormRenderer {
    @Composable
    override fun render(onSectionItemClick: (SectionItem) -> Unit) {
        PayslipSections.render(
            ZAPayslipSectionTitles.header,
            listOf(PayslipScreen(payslipModel, 3)),
            onSectionItemClick
        )
        // The details group passes its items in this fixed sequence, and several item types appear
        // more than once with different numeric arguments.
        PayslipSections.render(ZAPayslipSectionTitles.details, listOf(
            PayslipSection(payslipModel, 3),
            PayslipDetailSection(payslipModel, 8),
            PayslipBenefitsSection(payslipModel, 3),
            PayslipAdditionsRow(payslipModel, 3),
            PayslipDetailSection(payslipModel, 10),
            PayslipDetailItem(payslipModel, 4),
            PayslipDetailSection(payslipModel, 9),
        ), onSectionItemClick)
        // The last section's items are not clickable
        PayslipSections.render(ZAPayslipSectionTitles.footer, listOf(PayslipSectionItem(payslipModel, 1)))
    }

}
