/*
 * Fills a bottom sheet's grey column for one other-information item: a total row whose label and
 * null handling depend on kind, an optional year-to-date row, then the column end.
 */
package app.payslip

import androidx.compose.runtime.Composable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.OtherInformationItemModel
import com.zenvonor.hr.ui.text.StringText
import components.GreyColumnEnd
import components.PayslipDetailRow
import functions.ComposableLambda
import app.layout.BottomSheetScope
import text.stringResource

class PayslipGreyColumnContent2(
    val item: OtherInformationItemModel,
    val kind: Int,
) : ComposableLambda {
    @Composable
    override fun BottomSheetScope.render() {
        // kind picks the label of the total row; the year-to-date row is the same for all kinds
        when (kind) {
            // Kind 0 always shows its row, writing "-" when total is null.
            0 ->
                PayslipDetailRow(
                    label = stringResource(R.string.payslip_value),
                    value = StringText("${item.total ?: "-"}"),
                )
            // Kinds 1 and 2 skip the row when total is null; for example, kind 1 with a null total
            // and a totalToDate of "1200" shows only the year-to-date row.
            1 ->
                item.total?.let {
                    PayslipDetailRow(
                        label = stringResource(R.string.payslip_detail_this_period),
                        value = StringText(it),
                    )
                }
            2 ->
                item.total?.let {
                    PayslipDetailRow(
                        label = stringResource(R.string.payslip_detail_amount),
                        value = StringText(it),
                    )
                }
            // Kind 3 and every unlisted kind show the row with an empty value when total is null.
            3 ->
                PayslipDetailRow(
                    label = stringResource(R.string.payslip_detail_this_period),
                    value = StringText("${item.total ?: ""}"),
                )
            else ->
                PayslipDetailRow(
                    label = stringResource(R.string.total),
                    value = StringText("${item.total ?: ""}"),
                )
        }
        // The value is highlighted only when sum is true, so a null sum counts as false.
        item.totalToDate?.let {
            PayslipDetailRow(
                label = stringResource(
                    R.string.payslip_detail_year_to_date,
                ),
                value = StringText(it),
                false,
                highlightValue = item.sum == true,
            )
        }
        GreyColumnEnd(true)
    }
}
