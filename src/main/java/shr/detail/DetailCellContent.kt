/*
 * Pairs the start and end IText values of one detail cell as immutable data.
 */
package shr.detail

import com.zenvonor.hr.ui.text.IText

data class SHRDetailCellContent(
    val startText: IText,
    val endText: IText
)
