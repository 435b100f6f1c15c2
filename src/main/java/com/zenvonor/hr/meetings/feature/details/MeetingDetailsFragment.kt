/*
 * Hosts the meeting details screen in a Compose view. On first composition it asks the view model
 * to load the meeting and shows a loader until details exist. It then renders the screen, with
 * callbacks routed to the view model, to navigation, or to extension handlers declared alongside
 * this class. The view model's screenState picks which edit dialog, if any, is shown. Close events
 * navigate up, and a pending downloaded attachment is opened or shared and then cleared. The menu
 * builds a bottom sheet from the meeting's permissions, and cancel and delete go through a
 * confirmation dialog stored in the view model.
 */
package com.zenvonor.hr.meetings.feature.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.attachment.AttachmentSource
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.meetings.compose.MeetingDetailsFragmentArgs
import events.Event
import android.webkit.MimeTypeMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.employee.edit.EditSimpleTextWithIndex
import app.employee.edit.EditCheckItem
import app.meetings.compose.MeetingDismissHandler
import android.provider.CalendarContract
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.employee.edit.CancelAction
import app.employee.edit.ConfirmAction
import app.employee.edit.EditTextWithFile
import app.meetings.compose.ActionMeetingDetailsToCreationStepTwo
import app.meetings.compose.ActionMeetingDetailsToMeetingSignoffDetails
import app.meetings.compose.MeetingDetailsActions
import app.meetings.compose.MeetingDetailsScreen
import app.meetings.compose.QuestionReplyHandler
import app.ui.alert.AlertDialogState
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.details.SingleNameFromResourceProvider
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.details.datauilogic.MeetingDetailsSections
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsBottomSheetState
import meeting.details.ui.MeetingDetailsUIModel

class MeetingDetailsFragment : BaseFragmentMigrationToCompose<MeetingDetailsViewModel>() {

    val args: MeetingDetailsFragmentArgs by navArgs()

    /**
     * Koin parameters are positional, so this order of meeting, assignee and reviewer ids must
     * match the view model's definition.
     */
    override val viewModel: MeetingDetailsViewModel by viewModel {
        parametersOf(args.meetingId, args.assigneeId, args.reviewerId)
    }

    private val repository: ISageHRRepository by inject()

    override fun setObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            val context = LocalContext.current
            // Each value is read once per composition pass, and the branches below are chosen from
            // these snapshots, not from later reads.
            val screenState = viewModel.screenState.value
            val closeEvent = viewModel.closeEvent.value
            val pendingAttachment = viewModel.pendingState.value
            val pendingAction = viewModel.confirmState.value
            // The activity result is ignored; the launcher only starts the viewer or share
            // activity for a downloaded attachment.
            val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

            // Keyed on Unit, so the load runs once for this composition and is not repeated on
            // recomposition, only when the Compose view is created again.
            LaunchedEffect(Unit) { viewModel.loadMeeting() }
            // Re-runs whenever a different close event object appears. handleEvent consumes it, so
            // the same event does not navigate twice.
            LaunchedEffect(closeEvent) { handleEvent(closeEvent) }
            // Keyed on both values, so a change to either re-runs it. handleAttachment then resets
            // both to null, which re-runs it once more and returns early on the null attachment.
            LaunchedEffect(pendingAttachment, pendingAction) {
                handleAttachment(pendingAttachment, pendingAction, fileLauncher)
            }

            val details = viewModel.detailsState.value
            // Three cases. Without details during ConfirmAction nothing is drawn. Without details
            // otherwise, a full-size loader with 24dp padding is shown. Once details exist, the
            // screen is shown.
            when {
                details == null && screenState == ConfirmAction -> Unit
                details == null -> Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
                // The first commit's details screen; its callbacks go to the view model.
                else -> MeetingDetailsScreen(
                    sections = MeetingDetailsSections.of(viewModel.itemsState.value),
                    meetingDetailsUIModel = details,
                    topBannerState = viewModel.bannerState.value,
                    scrollState = rememberScrollState(),
                    onAddToCalendarClick = { addToCalendar(details) },
                    onQuestionClick = { questionId: String, position: Int -> QuestionReplyHandler(this@MeetingDetailsFragment, 0).invoke(questionId, position) },
                    onQuestionEditClick = { answer: IEditableField.Text, index: Int -> QuestionReplyHandler(this@MeetingDetailsFragment, 1).invoke(answer, index) },
                    onNavigationIconClick = { findNavController().navigateUp() },
                    onItemCheck = checkItemClickHandler(),
                    onAddCheckboxItem = { viewModel.setScreenState(EditCheckItem(null)) },
                    onItemClick = { viewModel.setScreenState(EditCheckItem(it)) },
                    onMenuClick = { showMeetingMenu(details) },
                    onAddNoteClick = { editNote(NoteType.PUBLIC) },
                    onSignOffClick = { findNavController().navigate(ActionMeetingDetailsToMeetingSignoffDetails(details.id, viewModel.assigneeId)) },
                    onEditPublicClick = { editNote(NoteType.PUBLIC) },
                    onEditPrivateClick = { editNote(NoteType.PRIVATE) },
                    onAttachmentClick = commentAttachmentClickHandler(),
                    onAddComment = { viewModel.setScreenState(EditTextWithFile(IEditableField.TextWithAttachment("", SingleNameFromResourceProvider(R.string.detail_add_comment), true, null, "", null, null, false))) },
                    onPDFClick = { viewModel.getMeetingPDF() },
                )
            }
            // While a cancel is in progress the loaded screen stays visible and a loader is drawn
            // after it.
            if (details != null && screenState == CancelAction) {
                Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
            }
            // Composed in every state, including while loading, and given the whole view model.
            MeetingDetailsDialogs(viewModel)

            // screenState is a local val, so each branch can use its smart-cast fields. All three
            // dialogs dismiss through MeetingDismissHandler, and any other state shows no dialog.
            when (screenState) {
                is EditSimpleTextWithIndex -> DiscussionTopicEditDialog(
                    field = screenState.field,
                    onSave = discussionTopicHandler(screenState),
                    onDismiss = { MeetingDismissHandler(screenState, this@MeetingDetailsFragment, 1).invoke() }
                )
                is EditCheckItem -> CheckItemEditDialog(
                    checkItem = screenState.checkItem,
                    onSave = checkItemSaveHandler(screenState.checkItem),
                    onDismiss = { MeetingDismissHandler(screenState, this@MeetingDetailsFragment, 1).invoke() },
                    onDelete = { screenState.checkItem?.let { viewModel.deleteCheckItem(it) } }
                )
                is EditTextWithFile -> CommentEditDialog(
                    onSave = { viewModel.createComment(it, null) },
                    onDismiss = { MeetingDismissHandler(screenState, this@MeetingDetailsFragment, 1).invoke() }
                )
                else -> Unit
            }
        }
    }

    /** The note editor on the stored note of [type]. */
    private fun editNote(type: NoteType) {
        // The note type is set before the editor text, which is prefilled from the stored public
        // or private notes, or with an empty string when that note is null.
        viewModel.noteType.value = type
        viewModel.noteEditState.value = viewModel.getDetails().summary.run { if (type == NoteType.PUBLIC) publicNotes else privateNotes } ?: ""
    }

    /** The upcoming meeting as a new calendar event. */
    private fun addToCalendar(details: MeetingDetailsUIModel) {
        // Only the title and location extras are set, so the calendar app opens its insert screen
        // with those two fields filled and no start or end time.
        startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).putExtra(CalendarContract.Events.TITLE, details.title).putExtra(CalendarContract.Events.EVENT_LOCATION, details.location))
    }

    /** The toolbar's menu: the meeting's actions as its permissions allow (edit / reschedule, cancel, delete). */
    private fun showMeetingMenu(details: MeetingDetailsUIModel) {
        // Each menu item below is added only when the matching permission flag is true.
        val p = details.permissions
        // Closes the sheet first and then stores an alert whose confirm button runs the given
        // action, so the sheet and the dialog are not shown together.
        fun confirm(title: String, text: String, button: String, action: () -> Unit) {
            viewModel.clearSheet()
            viewModel.dialogState.value = AlertDialogState(showDialog = true, title = title, description = text, confirmText = button, onConfirm = action)
        }
        // listOfNotNull drops the items whose permission is false, so the sheet lists only allowed
        // actions and can be empty with just its title.
        val items = listOfNotNull(
            // Edit / reschedule: the booking form opened on this meeting (as the lowered
            // MeetingInputHandler's last branch does).
            if (p.canEditMeeting) MeetingDetailsBottomSheetMenuItem(R.drawable.ic_edit, getString(R.string.meeting_admin_edit), null) {
                // The sheet is cleared before navigating so it is not left open on return. An
                // empty description is sent as null, the template is null, and the meeting type is
                // always WITH_LEADER.
                viewModel.clearSheet()
                findNavController().navigate(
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
            } else null,
            if (p.canCancelMeeting) MeetingDetailsBottomSheetMenuItem(R.drawable.ic_cross_circle_cancel, getString(R.string.meeting_admin_cancel), null) {
                // The dialog title is formatted with the meeting title and assignee name. The view
                // model cancels the meeting only after the user confirms.
                confirm(getString(R.string.meeting_cancel_title, details.title, details.assigneeName), getString(R.string.meeting_cancel_text), getString(R.string.meetings_close_dialog_cancel_button)) { viewModel.cancelMeeting() }
            } else null,
            if (p.canDeleteMeeting) MeetingDetailsBottomSheetMenuItem(R.drawable.ic_delete_bin_green, getString(R.string.meeting_admin_delete), null) {
                // Deletion follows the same confirmation path, with delete texts instead of cancel
                // texts.
                confirm(getString(R.string.meeting_delete_title, details.title, details.assigneeName), getString(R.string.meeting_delete_text), getString(R.string.meeting_delete_button)) { viewModel.deleteMeeting() }
            } else null,
        )
        viewModel.setSheet(MeetingDetailsBottomSheetState(showModal = true, title = getString(R.string.meeting_admin_title), menuItems = items, onDismiss = MeetingDetailsActions(viewModel, 4)))
    }

    private fun handleEvent(event: Event<Boolean>?) {
        // A null event, or a null from consume, ends handling here without navigating.
        val shouldClose = event?.consume() ?: return
        // A consumed value of false closes nothing.
        if (shouldClose) {
            findNavController().navigateUp()
        }
    }

    // Opens or shares the downloaded attachment, then clears the pending download.
    private fun handleAttachment(
        attachment: AttachmentSource?,
        action: DownloadAction?,
        fileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        attachment ?: return
        // The attachment's own non-blank MIME type wins. Otherwise the extension after the last
        // dot is looked up, so "report.pdf" gives "pdf" and then "application/pdf". A name without
        // a dot, a null name, or an unknown extension ends as an empty string.
        val mimeType = attachment.mimeType?.takeUnless { it.isBlank() } ?: (MimeTypeMap.getSingleton().getMimeTypeFromExtension((attachment.fileName ?: "").substringAfterLast('.', "")) ?: "")
        when (action) {
            DownloadAction.DOWNLOAD -> openOrChooseApp(attachment.getUri(), mimeType, fileLauncher)
            DownloadAction.SHARE -> shareFile(attachment.getUri(), mimeType, attachment.fileName, fileLauncher)
            // With no action nothing is opened, but both pending values are still cleared below.
            null -> {}
        }
        // Clearing both values changes the keys of the LaunchedEffect that called this, so the
        // same download is not handled again.
        viewModel.pendingState.value = null
        viewModel.confirmState.value = null
    }
}
