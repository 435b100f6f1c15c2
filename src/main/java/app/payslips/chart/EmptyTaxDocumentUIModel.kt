package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

// Placeholder tax document item; it always has an empty id
data class EmptyTaxDocumentUIModel(
    override val title: IText,
    override val subtitle: IText,
    override val id: String = "",
) : SelectableItem
