/*
 * Builds the benefits section of a payslip form. The section is shown only when the payslip has at
 * least one benefit. Its header is a fixed title plus a subtitle carrying the total of the first
 * benefit flagged as the sum line. The section body is drawn by one of several payslip
 * composables, chosen by kind.
 */
package app.payslip

import app.ui.form.DefaultFormItem
import androidx.compose.runtime.Composable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.BenefitsItemModel
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.CombinedResourceWithString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import app.ui.view.renderDescription
import app.payslip2.benefitsItems
import app.payslip.summarytop.showSummaryTop
import app.payslip.benefits.showBenefits
import app.payslip.headercard.showHeaderCard
import app.payslip.header.PayslipHeader
import app.payslip.summary.showSummary

/**
 * kind picks the content composable in update: values 0 to 5 each map to their own composable, and
 * any other value falls back to showSummary.
 */
class PayslipBenefitsSection(private val payslip: PayslipModel, private val kind: Int) : DefaultFormItem {
    /**
     * A null benefits list becomes empty, so isVisible and summaryBenefit never need null checks.
     */
    private val benefits: List<BenefitsItemModel> = payslip.benefits ?: emptyList()

    // The benefit flagged as the sum line; its total is shown in the section subtitle.
    private val summaryBenefit = benefits.firstOrNull { it.sum == true }

    /**
     * Every branch returns the same title resource, so the title does not change with kind.
     */
    override fun getText(): IText {
        return when (kind) {
            0 -> ResourceText(R.string.payslip_detail_benefits_title)
            1 -> ResourceText(R.string.payslip_detail_benefits_title)
            2 -> ResourceText(R.string.payslip_detail_benefits_title)
            3 -> ResourceText(R.string.payslip_detail_benefits_title)
            4 -> ResourceText(R.string.payslip_detail_benefits_title)
            5 -> ResourceText(R.string.payslip_detail_benefits_title)
            else -> ResourceText(R.string.payslip_detail_benefits_title)
        }
    }

    /**
     * For every kind, the section shows only when benefits has at least one entry.
     */
    override val isVisible: Boolean
        get() = when (kind) {
            0 -> benefits.isNotEmpty()
            1 -> benefits.isNotEmpty()
            2 -> benefits.isNotEmpty()
            3 -> benefits.isNotEmpty()
            4 -> benefits.isNotEmpty()
            5 -> benefits.isNotEmpty()
            else -> benefits.isNotEmpty()
        }

    /**
     * If no benefit has sum == true, or its total is null, orEmpty gives empty text, so the
     * subtitle shows the label without an amount.
     */
    @Composable
    override fun bind(action: Function0<Any?>) = renderDescription(
        ResourceText(R.string.payslip_detail_benefits_title),
        CombinedResourceWithString(
            R.string.payslip_total_benefits,
            summaryBenefit?.total.orEmpty(),
            " "),
        action = action
    )

    @Composable
    override fun update() {
        // Each kind renders the payslip with a different content composable.
        when (kind) {
            0 -> payslip.benefitsSection()
            1 -> payslip.benefitsItems()
            2 -> payslip.showSummaryTop()
            3 -> payslip.showBenefits()
            4 -> payslip.showHeaderCard()
            5 -> payslip.PayslipHeader()
            else -> payslip.showSummary()
        }
    }
}
