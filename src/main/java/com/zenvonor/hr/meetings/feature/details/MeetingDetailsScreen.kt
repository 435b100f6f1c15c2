package com.zenvonor.hr.meetings.feature.details

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import app.compose.AppScaffold
import app.employee.edit.CancelAction
import app.employee.edit.ConfirmAction
import app.employee.edit.EditCheckItem
import app.employee.edit.EditSimpleTextWithIndex
import app.meetings.compose.ActionMeetingDetailsToCreationStepTwo
import app.meetings.compose.ActionMeetingDetailsToMeetingSignoffDetails
import app.meetings.compose.MeetingNoteActionInvoker
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.ui.theme.themeColors
import meeting.details.ui.Comment
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.DiscussionSection
import meeting.details.ui.MeetingDetailsUIModel
import meeting.details.ui.QuestionAnswer2

/**
 * The meeting details screen (the fragment's MeetingDetailsScreen call; its decompiled body did not
 * survive as one composable, so it is written from the view model's state and actions): the
 * meeting's header and banner, discussion topics with the user's replies, both participants'
 * talking points (tick, add, edit, delete), the shared and private notes, the comments (add a text
 * comment, open an attachment), and the meeting's actions (sign off, cancel, delete, PDF) as the
 * meeting's permissions allow. Every change reloads the meeting.
 */
@Composable
fun MeetingDetailsScreen(
    viewModel: MeetingDetailsViewModel,
    onCommentAttachmentClick: (Comment) -> Unit,
    onCheckItemClick: (CheckElement) -> Unit,
    onCommentCreate: (String, Uri) -> Unit,
) {
    val view = LocalView.current
    val details = viewModel.detailsState.value
    val screenState = viewModel.screenState.value
    var confirmCancel by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    AppScaffold(
        title = { Text(details?.title.orEmpty(), color = themeColors().primaryBg, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) },
        backgroundColor = themeColors().primaryText,
        navigationIcon = {},
        showBottomBar = false,
        onNavigationIconClick = { view.findNavController().navigateUp() },
    ) {
        when {
            details == null && screenState == ConfirmAction -> Unit
            details == null -> Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(viewModel.bannerState.value.message.resolve(LocalContext.current.resources), color = themeColors().secondaryText, fontSize = 13.sp)
                Header(details)
                Actions(
                    details,
                    onSignOff = { view.findNavController().navigate(ActionMeetingDetailsToMeetingSignoffDetails(details.id, viewModel.assigneeId)) },
                    // Edit / reschedule: the booking form opened on this meeting (as the lowered
                    // MeetingInputHandler's last branch does).
                    onEdit = {
                        view.findNavController().navigate(
                            ActionMeetingDetailsToCreationStepTwo(
                                MeetingsCreationStepTwoArguments(
                                    meetingId = details.id,
                                    employeeId = viewModel.assigneeId,
                                    templateId = null,
                                    title = details.title,
                                    description = details.description.ifEmpty { null },
                                    meetingType = com.zenvonor.hr.meetings.feature.list.MeetingType.WITH_LEADER,
                                ),
                                details.assigneeName,
                            )
                        )
                    },
                    onCancel = { confirmCancel = true },
                    onDelete = { confirmDelete = true },
                    onPdf = { viewModel.getMeetingPDF() },
                )
                details.discussionTopics.discussions.filterIsInstance<DiscussionSection>().forEach { section ->
                    Topic(viewModel, section, details.discussionTopics.canUpdateQuestions)
                }
                SectionTitle(stringResource(R.string.meeting_detail_checklist_title))
                val ownList = if (details.meetingType == MeetingType.OWN) details.checklists.assigneeChecklist else details.checklists.reviewerChecklist
                val otherList = if (details.meetingType == MeetingType.OWN) details.checklists.reviewerChecklist else details.checklists.assigneeChecklist
                Text(stringResource(R.string.meeting_detail_checklist_mine_title), fontWeight = FontWeight.SemiBold)
                ownList.filterIsInstance<CheckElement>().forEach { item ->
                    CheckRow(item, details.permissions.canUpdateChecklist, own = true, onCheck = onCheckItemClick,
                        onEdit = { viewModel.setScreenState(EditCheckItem(item)) }, onDelete = { viewModel.deleteCheckItem(item) })
                }
                if (details.permissions.canUpdateChecklist) {
                    TextButton(onClick = { viewModel.setScreenState(EditCheckItem(null)) }) { Text(stringResource(R.string.meeting_detail_add_checklist)) }
                }
                val otherName = if (details.meetingType == MeetingType.OWN) details.reviewerName else details.assigneeName
                Text(stringResource(R.string.meeting_detail_checklist_other_title, otherName), fontWeight = FontWeight.SemiBold)
                otherList.filterIsInstance<CheckElement>().forEach { item ->
                    CheckRow(item, details.permissions.canUpdateChecklist, own = false, onCheck = onCheckItemClick, onEdit = {}, onDelete = {})
                }
                Notes(viewModel, details)
                Comments(viewModel, details, onCommentAttachmentClick)
            }
        }
        if (details != null && screenState == CancelAction) {
            Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
        }
    }
    val dialog = viewModel.dialogState.value
    if (dialog.showDialog) {
        // The first commit's dialog handlers: each runs the dialog's own action, then clears it.
        val fragment = FragmentManager.findFragment<MeetingDetailsFragment>(view)
        AlertDialog(
            onDismissRequest = { MeetingNoteActionInvoker(dialog, fragment, 0).invoke() },
            title = { Text(dialog.title) },
            text = dialog.description?.let { { Text(it) } },
            confirmButton = { TextButton(onClick = { MeetingNoteActionInvoker(dialog, fragment, 1).invoke() }) { Text(dialog.confirmText.ifEmpty { stringResource(R.string.confirm) }) } },
            dismissButton = { TextButton(onClick = { MeetingNoteActionInvoker(dialog, fragment, 0).invoke() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    viewModel.noteEditState.value?.let { current ->
        TextDialog(
            title = stringResource(R.string.meeting_summary),
            initial = current,
            onDismiss = { viewModel.noteEditState.value = null },
            onSave = { text ->
                viewModel.noteEditState.value = null
                viewModel.updateNote(text)
            },
        )
    }
    if (confirmCancel && details != null) {
        ConfirmDialog(stringResource(R.string.meeting_cancel_title, details.title, details.startDateFormatted), stringResource(R.string.meeting_cancel_text),
            onConfirm = { confirmCancel = false; viewModel.cancelMeeting() }, onDismiss = { confirmCancel = false })
    }
    if (confirmDelete && details != null) {
        ConfirmDialog(stringResource(R.string.meeting_delete_title, details.title, details.startDateFormatted), stringResource(R.string.meeting_delete_text),
            onConfirm = { confirmDelete = false; viewModel.deleteMeeting() }, onDismiss = { confirmDelete = false })
    }
}

@Composable
private fun Header(details: MeetingDetailsUIModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(details.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
        Text("${details.startDateFormatted} ${details.startTimeFormatted} (${details.meetingLengthMinutes} min)", color = themeColors().secondaryText)
        Text("${details.assigneeName} / ${details.reviewerName}", color = themeColors().primaryText)
        Text(details.status.code, color = themeColors().secondaryText)
        if (details.description.isNotEmpty()) Text(details.description, color = themeColors().primaryText)
        if (details.location.isNotEmpty()) Text(details.location, color = themeColors().secondaryText)
    }
}

@Composable
private fun Actions(details: MeetingDetailsUIModel, onSignOff: () -> Unit, onEdit: () -> Unit, onCancel: () -> Unit, onDelete: () -> Unit, onPdf: () -> Unit) {
    val p = details.permissions
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (p.canSignOff || p.canSignOffOnBehalfOfEmployee) TextButton(onClick = onSignOff) { Text(stringResource(R.string.meeting_detail_signoff)) }
        if (p.canEditMeeting) TextButton(onClick = onEdit) { Text(stringResource(R.string.meeting_admin_edit)) }
        if (p.canCancelMeeting) TextButton(onClick = onCancel) { Text(stringResource(R.string.meeting_admin_cancel)) }
        if (p.canDeleteMeeting) TextButton(onClick = onDelete) { Text(stringResource(R.string.meeting_admin_delete)) }
        TextButton(onClick = onPdf) { Text(stringResource(R.string.meeting_detail_check_pdf)) }
    }
}

@Composable
private fun SectionTitle(text: String) {
    HorizontalDivider()
    Text(text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
}

@Composable
private fun Topic(viewModel: MeetingDetailsViewModel, section: DiscussionSection, canAnswer: Boolean) {
    SectionTitle(section.title)
    section.description?.let { Text(it, color = themeColors().secondaryText, fontSize = 13.sp) }
    section.questions.filterIsInstance<DiscussionQuestion>().forEachIndexed { index, question ->
        Text(question.questionText, fontWeight = FontWeight.SemiBold)
        val answers = question.answers.filterIsInstance<QuestionAnswer2>()
        answers.forEach { answer ->
            Text("${answer.respondentData.name}: ${answer.answerText.value}", color = themeColors().primaryText)
        }
        if (canAnswer) {
            // The user's own answer (the one they may edit) is the one the reply replaces.
            val mine = answers.firstOrNull { it.canEdit }?.answerText
            TextButton(onClick = {
                viewModel.setScreenState(
                    EditSimpleTextWithIndex(
                        mine ?: IEditableField.Text(
                            fieldId = question.questionId,
                            fieldName = CustomFieldNameProvider(question.questionText),
                            editable = true,
                            description = question.questionText,
                            value = "",
                            forceSingleLine = false,
                        ),
                        index,
                    )
                )
            }) { Text(stringResource(R.string.reply_to_question, (index + 1).toString())) }
        }
    }
}

@Composable
private fun CheckRow(item: CheckElement, canUpdate: Boolean, own: Boolean, onCheck: (CheckElement) -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = item.completed, enabled = canUpdate, onCheckedChange = { onCheck(item.copy(completed = it)) })
        Text(item.text, modifier = Modifier.weight(1f).clickable(enabled = canUpdate && own, onClick = onEdit), color = themeColors().primaryText)
        if (canUpdate && own) TextButton(onClick = onDelete) { Text(stringResource(R.string.meeting_talking_point_delete)) }
    }
}

@Composable
private fun Notes(viewModel: MeetingDetailsViewModel, details: MeetingDetailsUIModel) {
    SectionTitle(stringResource(R.string.meeting_summary))
    Text(stringResource(R.string.meeting_details_summary_public_subtitle), fontWeight = FontWeight.SemiBold)
    Text(details.summary.publicNotes ?: stringResource(R.string.meeting_details_summary_description_empty_asignee), color = themeColors().primaryText)
    if (details.permissions.canUpdatePublicNotes) {
        TextButton(onClick = {
            viewModel.noteType.value = NoteType.PUBLIC
            viewModel.noteEditState.value = details.summary.publicNotes ?: ""
        }) { Text(stringResource(R.string.meeting_edit_public_notes)) }
    }
    Text(stringResource(R.string.meeting_details_summary_reviewers_note), fontWeight = FontWeight.SemiBold)
    Text(details.summary.privateNotes ?: "", color = themeColors().primaryText)
    if (details.permissions.canUpdatePrivateNotes) {
        TextButton(onClick = {
            viewModel.noteType.value = NoteType.PRIVATE
            viewModel.noteEditState.value = details.summary.privateNotes ?: ""
        }) { Text(stringResource(R.string.meeting_edit_private_notes)) }
    }
}

@Composable
private fun Comments(viewModel: MeetingDetailsViewModel, details: MeetingDetailsUIModel, onAttachmentClick: (Comment) -> Unit) {
    SectionTitle(stringResource(R.string.meeting_comments_title))
    details.comments.comments.filterIsInstance<Comment>().forEach { comment ->
        Column {
            Text("${comment.author.name} - ${comment.author.timestamp}", color = themeColors().secondaryText, fontSize = 13.sp)
            Text(comment.commentData.value, color = themeColors().primaryText)
            comment.commentData.fileName?.let { name ->
                Text(name, modifier = Modifier.clickable { onAttachmentClick(comment) }, color = themeColors().accent)
            }
        }
    }
    var text by remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f), placeholder = { Text(stringResource(R.string.detail_add_comment)) })
        TextButton(enabled = text.isNotBlank(), onClick = {
            viewModel.createComment(text, null)
            text = ""
        }) { Text(stringResource(R.string.announcement_post_comment)) }
    }
}

@Composable
private fun ConfirmDialog(title: String, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

@Composable
private fun TextDialog(title: String, initial: String, onDismiss: () -> Unit, onSave: (String) -> Unit, extra: (@Composable () -> Unit)? = null) {
    var text by remember(initial) { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
                extra?.invoke()
            }
        },
        confirmButton = { TextButton(onClick = { onSave(text) }) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The reply editor of one discussion question (the fragment opens it for EditSimpleTextWithIndex). */
@Composable
fun DiscussionTopicEditDialog(field: IEditableField.Text, onSave: (String) -> Unit, onDismiss: () -> Unit = {}) {
    TextDialog(title = field.description.orEmpty(), initial = field.value, onDismiss = onDismiss, onSave = onSave)
}

/** The talking point editor (the fragment opens it for EditCheckItem): its text and whether it is private. */
@Composable
fun CheckItemEditDialog(checkItem: CheckElement?, onSave: (String, Boolean) -> Unit, onDismiss: () -> Unit = {}) {
    var isPrivate by remember(checkItem) { mutableStateOf(checkItem?.isPrivate ?: false) }
    TextDialog(
        title = stringResource(if (checkItem == null) R.string.meeting_detail_add_checklist else R.string.meeting_details_checkist_item_details_new),
        initial = checkItem?.text.orEmpty(),
        onDismiss = onDismiss,
        onSave = { text -> onSave(text, isPrivate) },
        extra = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(checked = isPrivate, onCheckedChange = { isPrivate = it })
                Text(stringResource(R.string.meeting_talking_point_private), modifier = Modifier.padding(start = 8.dp))
            }
        },
    )
}
