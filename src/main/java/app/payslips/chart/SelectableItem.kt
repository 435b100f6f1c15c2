/*
 * A list entry that carries an id, a title and a subtitle.
 */
package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

interface SelectableItem {
    val id: String

    val subtitle: IText

    val title: IText
}
