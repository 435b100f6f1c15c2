/*
 * Holds one meeting's display data: text for the title, date, people and statuses, plus plain
 * string ids and an image URL.
 */
package app.meeting

import com.zenvonor.hr.ui.text.IText

data class MeetingUIModel(
    val id: String,
    val title: IText,
    val date: IText,
    val userImageUrl: String,
    val employee: IText?,
    val assigneeId: String,
    val reviewer: IText?,
    val reviewerId: String,
    val okStatus: IText?,
    val cancelStatus: IText?,
    val pendingStatus: IText?,
)
