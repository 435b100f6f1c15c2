/*
 * Pairs editable text-with-attachment content with the respondent data of its author.
 */
package meeting.details.ui

import com.zenvonor.hr.employeeprofile.details.IEditableField

data class Comment(
    val commentData: IEditableField.TextWithAttachment,
    val author: RespondentData
)
