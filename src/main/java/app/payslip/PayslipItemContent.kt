/*
 * Shows the detail rows for one payslip item inside a bottom sheet, with the row layout chosen by
 * an integer variant. The invoke method reads the item's nullable fields and wraps each value in a
 * StringText. It then emits one PayslipDetailMainRow per shown value, labelled with a string
 * resource. Four of the five branches end by drawing an info icon. No state is kept beyond the two
 * constructor values, so each recomposition rebuilds the rows from the item as it stands.
 */
package app.payslip

import androidx.compose.runtime.Composable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PaymentsItemModel
import com.zenvonor.hr.ui.text.StringText
import content.ComposableContent
import detail.PayslipDetailInfoIcon
import detail.PayslipDetailMainRow
import app.layout.BottomSheetScope
import text.toStringResourceText

class PayslipItemContent(
    val item: PaymentsItemModel,
    val variant: Int,
) : ComposableContent {
    // The variant selects which set of detail rows is shown for the item.
    @Composable
    override fun invoke(scope: BottomSheetScope) {
        // Values 0 to 3 have their own branches, and any other value, negatives included, falls to
        // the else branch.
        when (variant) {
            // Variant 0 always shows exactly three rows and substitutes an empty string for a null
            // taxable, hours or total, so its rows appear blank rather than missing when data is
            // absent.
            0 -> {
                PayslipDetailMainRow(
                    label = R.string.payslip_taxable_label.toStringResourceText(),
                    value = StringText(item.taxable ?: "")
                )
                PayslipDetailMainRow(
                    label = R.string.payslip_detail_hours.toStringResourceText(),
                    value = StringText(item.hours ?: "")
                )
                // item.sum is a nullable Boolean, and comparing it with true treats null as false,
                // so the total is enlarged and marked as a sum only when sum is explicitly true.
                PayslipDetailMainRow(
                    label = R.string.payslip_value.toStringResourceText(),
                    value = StringText(item.total ?: ""),
                    bigText = item.sum == true,
                    sum = item.sum == true
                )
                PayslipDetailInfoIcon(true)
            }

            // Unlike variant 0, the hours row falls back to "-", and the rate, total and
            // year-to-date rows appear only when their field is non-null; for example, an item
            // with hours null, rate "12.00" and total null shows "-" and then a single rate row.
            1 -> {
                PayslipDetailMainRow(
                    label = R.string.payslip_detail_hours.toStringResourceText(),
                    value = StringText(item.hours ?: "-")
                )
                item.rate?.let { rate ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_rate.toStringResourceText(),
                        value = StringText(rate)
                    )
                }
                item.total?.let { total ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_this_period.toStringResourceText(),
                        value = StringText(total)
                    )
                }
                // The year-to-date row never uses big text but still carries the sum flag, so a
                // summed item is marked here rather than on the period total.
                item.totalToDate?.let { totalYTD ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_year_to_date.toStringResourceText(),
                        value = StringText(totalYTD),
                        bigText = false,
                        sum = item.sum == true
                    )
                }
                PayslipDetailInfoIcon(true)
            }

            // Same rows and null rules as variant 1, except that the first row is labelled as
            // units and the period total as an amount, while still reading item.hours and
            // item.total.
            2 -> {
                PayslipDetailMainRow(
                    label = R.string.payslip_detail_units.toStringResourceText(),
                    value = StringText(item.hours ?: "-")
                )
                item.rate?.let { rate ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_rate.toStringResourceText(),
                        value = StringText(rate)
                    )
                }
                item.total?.let { total ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_amount.toStringResourceText(),
                        value = StringText(total)
                    )
                }
                item.totalToDate?.let { totalYTD ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_year_to_date.toStringResourceText(),
                        value = StringText(totalYTD),
                        bigText = false,
                        sum = item.sum == true
                    )
                }
                PayslipDetailInfoIcon(true)
            }

            // Same labels, fallbacks and optional rows as variant 1, but this branch draws no info
            // icon after the rows.
            3 -> {
                PayslipDetailMainRow(
                    label = R.string.payslip_detail_hours.toStringResourceText(),
                    value = StringText(item.hours ?: "-")
                )
                item.rate?.let { rate ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_rate.toStringResourceText(),
                        value = StringText(rate)
                    )
                }
                item.total?.let { total ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_this_period.toStringResourceText(),
                        value = StringText(total)
                    )
                }
                item.totalToDate?.let { totalYTD ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_year_to_date.toStringResourceText(),
                        value = StringText(totalYTD),
                        bigText = false,
                        sum = item.sum == true
                    )
                }
            }

            else -> {
                // For any variant outside 0 to 3, the rows match variant 2 except that the period
                // value is labelled with the plain total string.
                PayslipDetailMainRow(
                    label = R.string.payslip_detail_units.toStringResourceText(),
                    value = StringText(item.hours ?: "-")
                )
                item.rate?.let { rate ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_rate.toStringResourceText(),
                        value = StringText(rate)
                    )
                }
                item.total?.let { total ->
                    PayslipDetailMainRow(
                        label = R.string.total.toStringResourceText(),
                        value = StringText(total)
                    )
                }
                item.totalToDate?.let { totalYTD ->
                    PayslipDetailMainRow(
                        label = R.string.payslip_detail_year_to_date.toStringResourceText(),
                        value = StringText(totalYTD),
                        bigText = false,
                        sum = item.sum == true
                    )
                }
                // The info icon is drawn after all optional rows, so it stays last whichever of
                // rate, total or year-to-date are present.
                PayslipDetailInfoIcon(true)
            }
        }
    }
}
