/*
 * Selectable tax document item; unlike the empty placeholder, its id must be supplied.
 */
package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

data class TaxDocumentUIModel(
    override val title: IText,
    override val subtitle: IText,
    override val id: String
) : SelectableItem
