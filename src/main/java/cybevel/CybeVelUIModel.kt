/*
 * Holds the display fields for one entry: required title, formatted date and reviewer details,
 * plus optional location and assignee fields.
 */
package cybevel

import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText

data class CybeVelUIModel(
    val title: StringText,
    val date: ResourceTextFormatted,
    val location: IText?,
    val assigneeName: IText?,
    val assigneeImageUrl: String?,
    val reviewerName: StringText,
    val reviewerImageUrl: String
)
