/*
 * Groups the texts and items that a payslip model shows in its legend sheet.
 */
package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

data class LegendSection(
    val sheetTitle: IText,
    val legendDescription: IText,
    val legendTitle: IText,
    val legendItems: List<LegendItem>
)
