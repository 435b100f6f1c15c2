/*
 * Renders the payslip detail screen from one PayslipModel as three groups of options followed by a
 * banner. Each group is a list of payslip row objects built from the same model. The list is
 * handed to ViewUtils.renderOptions together with a lambda that wraps each row in PayslipSections.
 */
package payslip.ui

import androidx.compose.runtime.Composable
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import app.payslip3.DetailBanner
import app.ui.form.FormRenderer
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.ResourceText
import ef.ViewUtils

data class DELanvoDex(val payslipModel: PayslipModel) : FormRenderer {

   @Composable
   override fun render(onSectionItemClick: (Any) -> Unit) {
      // The first two groups receive onSectionItemClick, so taps on their items reach the caller.
      ViewUtils.renderOptions(
         { payslipScreen -> PayslipSections(payslipScreen) },
         listOf(
            PayslipScreen(payslipModel, 5)
         ),
         onSectionItemClick
      )

      ViewUtils.renderOptions(
         { section -> PayslipSections(section) },
         listOf(
            PayslipSection(payslipModel, 5),
            PayslipBenefitsSection(payslipModel, 5),
            PayslipDetailSection(payslipModel, 14),
            PayslipAdditionsRow(payslipModel, 5),
            PayslipDetailSection(payslipModel, 15),
            PayslipDetailSection(payslipModel, 16),
            PayslipDetailItem(payslipModel, 7)
         ),
         onSectionItemClick
      )

      // No click handler for this group
      ViewUtils.renderOptions(
         { sectionItem -> PayslipSections(sectionItem) },
         listOf(PayslipSectionItem(payslipModel, 1))
      )

      // The banner comes last and uses fixed title and text string resources.
      DetailBanner.Content(
         headerStringRes = ResourceText(R.string.payslip_detail_banner_title),
         subtitleStringRes = ResourceText(R.string.payslip_detail_banner_text)
      )
   }
}
