/*
 * Pairs a Trend with an optional amount text, a date text and a resource text; only trendAmount
 * may be null.
 */
package app.payslips.chart

import com.zenvonor.hr.payroll.payslips.list.mapper.Trend
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

data class TrendSection(
    val trend: Trend,
    val trendAmount: IText?,
    val trendDate: StringText,
    val trendResourceText: ResourceText
)
