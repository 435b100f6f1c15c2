/*
 * Renders a payslip as three Options groups in a fixed order, each built from payslipModel. The
 * groups are a single screen node, a run of seven section, detail, benefit and additions entries,
 * and one closing section item.
 */
package app.payslip

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.PayslipModel
import app.ui.form.FormRenderer
import section.Options
import app.util3.UiUtils

data class IELanvoDex(
    val payslipModel: PayslipModel,
) : FormRenderer {
    @Composable
    override fun MapScaleControl(onSectionItemClick: (Any?) -> Unit) {
        Options(
            SectionOrchestrator.defaultDecoration,
            UiUtils.singletonListOf(PayslipScreenNode(payslipModel, 0)),
            onSectionItemClick,
        )
        // The integer argument separates the two PayslipDetailSection entries and the two
        // PayslipDetailItem entries, numbered 0 and 1.
        Options(
            SectionOrchestrator.longDecorationId,
            UiUtils.listOf(
                PayslipSectionText(payslipModel, 0),
                PayslipDetailSection(payslipModel, 0),
                PayslipBenefitsSection(payslipModel, 0),
                PayslipAdditionsRow(payslipModel, 0),
                PayslipDetailItem(payslipModel, 0),
                PayslipDetailSection(payslipModel, 1),
                PayslipDetailItem(payslipModel, 1),
            ),
            onSectionItemClick,
        )
        // Unlike the first two groups, this one receives no click callback.
        Options(
            SectionOrchestrator.defaultAnalysisType,
            UiUtils.singletonListOf(PayslipSectionItem(payslipModel, 0)),
        )
    }
}
