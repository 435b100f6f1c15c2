/*
 * Renders a payslip form as three titled option groups through ViewUtils.renderOptions, each item
 * built from the same payslip model and an integer argument. The summary and breakdown groups pass
 * item clicks to the caller's callback, while the comments group gets no click callback.
 */
package app.payslip5

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.PayslipModel
import app.ui.form.FormRenderer
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import ef.ViewUtils

/**
 * Holds only the model, so as a data class two instances with equal models compare equal.
 */
data class CALanvoDex(val payslipModel: PayslipModel) : FormRenderer {
    @Composable
    override fun render(onSectionItemClick: (Any) -> Unit) {
        ViewUtils.renderOptions(
            options = listOf(PayslipScreen(payslipModel, 4)),
            onClick = onSectionItemClick,
            arguments = PrivacyArgs.summaryTitle
        )

        // The breakdown shows its eight items in this order, repeating PayslipDetailSection and
        // PayslipDetailItem with different numbers.
        ViewUtils.renderOptions(
            options = listOf(
                PayslipSection(payslipModel, 4),
                PayslipBenefitsSection(payslipModel, 4),
                PayslipDetailSection(payslipModel, 11),
                PayslipAdditionsRow(payslipModel, 4),
                PayslipDetailItem(payslipModel, 5),
                PayslipDetailSection(payslipModel, 13),
                PayslipDetailItem(payslipModel, 6),
                PayslipDetailSection(payslipModel, 12)
            ), onClick = onSectionItemClick, arguments = PrivacyArgs.breakdownTitle
        )

        ViewUtils.renderOptions(
            options = listOf(PayslipSectionItem(payslipModel, 1)),
            arguments = PrivacyArgs.commentsTitle
        )
    }
}
