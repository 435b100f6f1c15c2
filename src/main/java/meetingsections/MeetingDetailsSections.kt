package meetingsections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meetings.compose.BannerState
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.ui.theme.themeColors
import meeting.details.ui.ChecklistUI
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.DiscussionSection
import meeting.details.ui.DiscussionUI
import meeting.details.ui.MeetingDetailsUIModel
import meeting.details.ui.Permissions2
import meeting.details.ui.QuestionAnswer2
import meeting.details.ui.SignOffUI
import meeting.details.ui.SummaryUI

/** The sections of the meeting details screen (app/meetings/compose/MeetingDetailsComposables.kt). */

/** The banner's message, the meeting's title and date, and (for an upcoming meeting) the add-to-calendar action. */
@Composable
fun MeetingDetailsHeader(modifier: Modifier, title: String, date: String, showButton: Boolean, topBannerState: BannerState, onAddToCalendarClick: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(topBannerState.message.resolve(LocalContext.current.resources), color = themeColors().secondaryText, fontSize = 13.sp)
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
        Text(date, color = themeColors().secondaryText)
        if (showButton) TextButton(onClick = onAddToCalendarClick) { Text(stringResource(R.string.meeting_add_to_calendar)) }
    }
}

/** Length, participants, description and location. */
@Composable
fun MeetingDetailsInfo(meetingDetailsUIModel: MeetingDetailsUIModel) {
    val details = meetingDetailsUIModel
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${details.startDateFormatted} ${details.startTimeFormatted} (${details.meetingLengthMinutes} min)", color = themeColors().secondaryText)
        Text("${details.assigneeName} / ${details.reviewerName}", color = themeColors().primaryText)
        if (details.description.isNotEmpty()) Text(details.description, color = themeColors().primaryText)
        if (details.location.isNotEmpty()) Text(details.location, color = themeColors().secondaryText)
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, modifier = Modifier.padding(horizontal = 16.dp), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
}

/** The discussion topics with both participants' answers; a reply (or an edit of the user's own answer) per question. */
@Composable
fun DiscussionTopicsSection(
    discussionTopics: DiscussionUI,
    status: MeetingDetailsStatus,
    meetingType: MeetingType,
    assigneeName: String,
    reviewerName: String,
    onQuestionClick: (String, Int) -> Unit,
    onQuestionEditClick: (IEditableField.Text, Int) -> Unit,
) {
    discussionTopics.discussions.filterIsInstance<DiscussionSection>().forEach { section ->
        SectionTitle(section.title)
        Column(Modifier.padding(horizontal = 16.dp)) {
            section.description?.let { Text(it, color = themeColors().secondaryText, fontSize = 13.sp) }
            section.questions.filterIsInstance<DiscussionQuestion>().forEachIndexed { index, question ->
                Text(question.questionText, fontWeight = FontWeight.SemiBold)
                val answers = question.answers.filterIsInstance<QuestionAnswer2>()
                answers.forEach { answer ->
                    Text("${answer.respondentData.name}: ${answer.answerText.value}", color = themeColors().primaryText)
                }
                if (discussionTopics.canUpdateQuestions) {
                    // The user's own answer (the one they may edit) is the one the reply replaces.
                    val mine = answers.firstOrNull { it.canEdit }?.answerText
                    TextButton(onClick = { if (mine != null) onQuestionEditClick(mine, index) else onQuestionClick(question.questionId, index) }) {
                        Text(stringResource(R.string.reply_to_question, (index + 1).toString()))
                    }
                }
            }
        }
    }
}

/** The user's own talking points (tick, add, edit) and the other participant's shared ones. */
@Composable
fun ChecklistSection(
    status: MeetingDetailsStatus,
    reviewerName: String,
    checklist: ChecklistUI,
    permissions: Permissions2,
    meetingType: MeetingType,
    onItemCheck: (CheckElement) -> Unit,
    assigneeName: String,
    onAddCheckboxItem: () -> Unit,
    onItemClick: (CheckElement) -> Unit,
) {
    SectionTitle(stringResource(R.string.meeting_detail_checklist_title))
    Column(Modifier.padding(horizontal = 16.dp)) {
        val ownList = if (meetingType == MeetingType.OWN) checklist.assigneeChecklist else checklist.reviewerChecklist
        val otherList = if (meetingType == MeetingType.OWN) checklist.reviewerChecklist else checklist.assigneeChecklist
        Text(stringResource(R.string.meeting_detail_checklist_mine_title), fontWeight = FontWeight.SemiBold)
        ownList.filterIsInstance<CheckElement>().forEach { item ->
            CheckRow(item, permissions.canUpdateChecklist, own = true, onCheck = onItemCheck, onEdit = { onItemClick(item) })
        }
        if (permissions.canUpdateChecklist) {
            TextButton(onClick = onAddCheckboxItem) { Text(stringResource(R.string.meeting_detail_add_checklist)) }
        }
        val otherName = if (meetingType == MeetingType.OWN) reviewerName else assigneeName
        Text(stringResource(R.string.meeting_detail_checklist_other_title, otherName), fontWeight = FontWeight.SemiBold)
        otherList.filterIsInstance<CheckElement>().forEach { item ->
            CheckRow(item, permissions.canUpdateChecklist, own = false, onCheck = onItemCheck, onEdit = {})
        }
    }
}

@Composable
private fun CheckRow(item: CheckElement, canUpdate: Boolean, own: Boolean, onCheck: (CheckElement) -> Unit, onEdit: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = item.completed, enabled = canUpdate, onCheckedChange = { onCheck(item.copy(completed = it)) })
        Text(item.text, modifier = Modifier.weight(1f).clickable(enabled = canUpdate && own, onClick = onEdit), color = themeColors().primaryText)
    }
}

/** The shared and the private notes, each with its editor as the permissions allow. */
@Composable
fun NotesSection(
    notes: SummaryUI,
    status: MeetingDetailsStatus,
    meetingType: MeetingType,
    permissions: Permissions2,
    onAddNoteClick: () -> Unit,
    onEditPublicClick: () -> Unit,
    onEditPrivateClick: () -> Unit,
) {
    SectionTitle(stringResource(R.string.meeting_summary))
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.meeting_details_summary_public_subtitle), fontWeight = FontWeight.SemiBold)
        Text(notes.publicNotes ?: stringResource(R.string.meeting_details_summary_description_empty_asignee), color = themeColors().primaryText)
        if (permissions.canUpdatePublicNotes) {
            TextButton(onClick = onEditPublicClick) { Text(stringResource(R.string.meeting_edit_public_notes)) }
        }
        Text(stringResource(R.string.meeting_details_summary_reviewers_note), fontWeight = FontWeight.SemiBold)
        Text(notes.privateNotes ?: "", color = themeColors().primaryText)
        if (permissions.canUpdatePrivateNotes) {
            TextButton(onClick = onEditPrivateClick) { Text(stringResource(R.string.meeting_edit_private_notes)) }
        }
    }
}

/** The sign-off part: the meeting record as a PDF. */
@Composable
fun SignOffSection(signOff: SignOffUI, meetingType: MeetingType, status: MeetingDetailsStatus, onPDFClick: () -> Unit) {
    SectionTitle(stringResource(R.string.meeting_detail_signoff_title))
    TextButton(onClick = onPDFClick, modifier = Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.meeting_detail_check_pdf)) }
}
