/*
 * Holds the Compose state of a meeting details screen: the loaded meeting, the banner, dialog,
 * bottom sheet, note editor and pending download. Each action method runs through request, which
 * puts screenState back to CancelAction and then starts the matching suspend request function in
 * viewModelScope. Editing and deleting notes works in steps. showNoteOptions opens a sheet, and a
 * menu item then records noteType. Saving, or confirming the delete dialog, calls updateNote,
 * which needs both noteType and a loaded meeting.
 */
package com.zenvonor.hr.meetings.feature.details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import app.ui.alert.AlertDialogState
import app.meetings.compose.BannerState
import app.attachment.AttachmentSource
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.employeeprofile.details.IEditableField
import events.Event
import java.io.File
import meeting.details.ui.Comment
import app.employee.edit.CancelAction
import app.employee.edit.ContentState
import app.main.MessageStateHolder
import app.preferences.AccountPreferences

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel

import kotlinx.coroutines.launch

import java.time.LocalDateTime

import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsBottomSheetState
import meeting.details.ui.MeetingDetailsUIModel

import meetings.api.MeetingsApi

/**
 * accountPreferences and repository are passed straight to BaseViewModel; the user field also
 * reads from accountPreferences.
 */
class MeetingDetailsViewModel(
        accountPreferences: AccountPreferences,
        repository: ISageHRRepository,
        val meetingService: MeetingsApi,
        val attachmentRepository: FileRepository,
        val options: MessageStateHolder,
        val meetingId: String,
        val assigneeId: String,
        reviewerId: String
) : BaseViewModel(repository, accountPreferences) {

    val bannerState = mutableStateOf(BannerState(BannerState.BannerVariant.INFO,
        message = ResourceText(R.string.more_features_web)))
    /**
     * CancelAction is the start value, and loadMeeting, updateNote and request set it again before
     * they launch any work.
     */
    val screenState = mutableStateOf<ContentState>(CancelAction)
    val user = accountPreferences.getUser {}
    /** The order of the details sections (the booking info's section_order). */
    val itemsState = mutableStateOf(listOf<String>())
    /** null until the meeting is loaded. */
    val detailsState = mutableStateOf<MeetingDetailsUIModel?>(null)
    val dialogState = mutableStateOf(AlertDialogState())
    val nowState = mutableStateOf(LocalDateTime.now())
    val sheetState = mutableStateOf(MeetingDetailsBottomSheetState())
    /** A one-shot request to close the screen (after the meeting was deleted). */
    val closeEvent = mutableStateOf<Event<Boolean>?>(null)
    /** What to do with the file in pendingState once it is downloaded. */
    val confirmState = mutableStateOf<DownloadAction?>(null)
    val selectedElement = mutableStateOf<CheckElement?>(null)
    val noteType = mutableStateOf<NoteType?>(null)
    /** The note text being edited (shown in the note editor), or null when no note is edited. */
    val noteEditState = mutableStateOf<String?>(null)

    /**
     * Throws IllegalStateException while detailsState is null, so the note menu actions and
     * updateNote must only run after the meeting has loaded.
     */
    fun getDetails(): MeetingDetailsUIModel = checkNotNull(detailsState.value) { "The meeting is not loaded" }
    fun setSheet(value: MeetingDetailsBottomSheetState) {
        sheetState.value = value
    }

    fun showNoteOptions(
        type: NoteType,
        title: String,
        editTitle: String,
        editSubtitle: String,
        editButtonTitle: String,
        deleteButtonTitle: String,
        deleteTitle: String,
        deleteSubtitle: String,
        confirmTitle: String
    ) {
        // The sheet has two items, edit then delete. Each one stores noteType before it closes the
        // sheet, because updateNote reads noteType to choose which note to write. Delete sends an
        // empty string, so it clears the note instead of calling a separate delete path.
        val options =
                listOf(MeetingDetailsBottomSheetMenuItem(text = editButtonTitle, description = editSubtitle,
                    icon = R.drawable.ic_edit, onClick = {
                        noteType.value = type
                        clearSheet()
                        // The note editor opens on the stored text; saving calls updateNote.
                        noteEditState.value =
                            (getDetails().summary.run { if (type == NoteType.PUBLIC) publicNotes else privateNotes }) ?: ""
                    }), MeetingDetailsBottomSheetMenuItem(text = deleteButtonTitle, description = deleteSubtitle,
                    icon = R.drawable.ic_delete_bin_green, onClick = {
                        noteType.value = type
                        clearSheet()
                        dialogState.value =
                                AlertDialogState(showDialog = true, title = deleteTitle, description = deleteSubtitle,
                                    confirmText = confirmTitle,
                                    onConfirm = { updateNote("") })
                    }))

        // Dismissing the sheet resets it to a default MeetingDetailsBottomSheetState, which hides
        // it.
        setSheet(MeetingDetailsBottomSheetState(showModal = true, title = title, menuItems = options,
            onDismiss = { clearSheet() }))
    }


    /** A downloaded file (comment attachment or the meeting PDF) waiting to be opened. */
    val pendingState = mutableStateOf<AttachmentSource?>(null)
    fun setSelectedElement(item: CheckElement?) {
        selectedElement.value = item
    }

    /**
     * The state is set before the coroutine starts, so the screen changes at once, even before any
     * loading work begins.
     */
    fun loadMeeting() {
        screenState.value = CancelAction
        viewModelScope.launch { loadMeetingDetails(this) }
    }

    fun setScreenState(value: ContentState) {
        screenState.value = value
    }

    /**
     * Does nothing when noteType is null. exists tells the request whether a note is already
     * stored; for example, deleting a public note "abc" gives exists = true and noteText = "".
     */
    fun updateNote(noteText: String) {
        noteType.value?.let {
            screenState.value = CancelAction
            val exists = when (it) {
                NoteType.PUBLIC -> getDetails().summary.publicNotes.isNullOrEmpty().not()
                NoteType.PRIVATE -> getDetails().summary.privateNotes.isNullOrEmpty().not()
            }
            viewModelScope.launch { updateNoteRequest(it, noteText, exists) }
        }
    }

    fun clearDialog() {
        dialogState.value = AlertDialogState()
    }

    fun clearSheet() {
        sheetState.value = MeetingDetailsBottomSheetState()
    }

    /** Results of the requests go through the base class's message handling. */
    fun <T> Result<T>.consumeResult() = consumeResult(this)

    /**
     * Each call starts its own coroutine in viewModelScope, and it is cancelled when the ViewModel
     * is cleared.
     */
    private fun request(block: suspend () -> Unit) {
        screenState.value = CancelAction
        viewModelScope.launch { block() }
    }

    // ---- actions (the fragment's handlers and the screen call these) ----

    fun createNewCheckItem(text: String, isPrivate: Boolean) = request { createNewCheckItemRequest(text, isPrivate) }

    /** [complete] true: a tick toggled on the list (the message says so); false: an edit. */
    fun updateCheckItem(element: CheckElement, complete: Boolean) = request { updateCheckItemRequest(element, complete) }

    fun deleteCheckItem(element: CheckElement) = request { deleteCheckItemRequest(element) }

    fun updateDiscussionTopic(text: IEditableField.Text) = request { updateDiscussionTopicRequest(text) }

    /**
     * The arguments are passed to createCommentRequest in the order file, then text.
     */
    fun createComment(text: String, file: File?) = request { createCommentRequest(file, text) }

    fun downloadAttachment(comment: Comment) = request { downloadAttachmentRequest(comment) }

    fun cancelMeeting() = request { cancelMeetingRequest() }

    fun deleteMeeting() = request { deleteMeetingRequest() }

    fun getMeetingPDF() = request { getMeetingPdfFile() }
}
