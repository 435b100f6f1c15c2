/*
 * A form item that previews a payslip's payments, with variant choosing both the heading text and
 * which composable draws the full section. It is visible only when the payslip has payments, and a
 * null payment list counts as empty. bind draws the heading plus a one-line preview of the
 * highlighted payment, while update picks one renderer by variant.
 */
package app.payslip

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import app.ui.BuilderUtils
import ef.ViewUtils
import app.ui.form.DefaultFormItem
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PaymentsItemModel
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import payslip.breakdown.navigation.PayslipBreakdownDirections

class PayslipSection(
        private val payslip: PayslipModel,
        val variant: Int
) : DefaultFormItem {
    override fun isVisible() =
            payments.isNotEmpty()

    /**
     * A list of payments on the payslip.
     */
    private val payments: List<PaymentsItemModel> = payslip.payments ?: emptyList()

    /**
     * The first payment marked as the sum, previewed in the section.
     */
    private val highlightedPayment: PaymentsItemModel? = payments.firstOrNull { it.sum == true }

    override fun createLabel(action: String?): NavDirections =
            PayslipBreakdownDirections(action)

    /**
     * Variants 0 and 1 use the payments string, and every other value, negatives included, uses
     * earnings.
     */
    override val text: IText
        get() = when(variant){
            0,1 -> ResourceText(R.string.payslip_detail_payments)
            else -> ResourceText(R.string.payslip_detail_earnings)
        }

    @Composable
    override fun bind(action: Function0<Any?>) {
        // A null or false sum flag never matches, so with no flagged payment the preview is
        // EmptyString.
        val description: IText = highlightedPayment?.let {
            val description = BuilderUtils.join(it.description, ": ", it.total)
            StringText(description)
        } ?: EmptyString

        // This repeats the variant mapping from text, so keep both in step when changing variants.
        ViewUtils.renderDescription(
                when(variant){
                    0,1 -> ResourceText(R.string.payslip_detail_payments)
                    else -> ResourceText(R.string.payslip_detail_earnings)
                }, description, null, action
        )
    }

    @Composable
    override fun update() {
        // Variants 0 to 5 each have their own renderer, and any other value falls to showFooter.
        when(variant){
            0 -> PayslipSections.paymentsSection(payslip)
            1-> app.payslip2.payslipTopBar(payslip)
            2 -> app.lanvodex.PayslipSections.showPayments(payslip)
            3->app.payslips.ui.PayslipSections.showPayments(payslip)
            4 -> app.payslip5.PayslipSections.showPayments(payslip)
            5 -> app.payslipfooter.PayslipSections.PayslipFooter(payslip)
            else -> app.compose5.showFooter(payslip)
        }
    }
}
