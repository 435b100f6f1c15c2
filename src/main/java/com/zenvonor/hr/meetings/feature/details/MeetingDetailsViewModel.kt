package com.zenvonor.hr.meetings.feature.details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import app.ui.alert.AlertDialogState
import app.meetings.compose.BannerState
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

class MeetingDetailsViewModel(
        accountPreferences: AccountPreferences,
        private val repository: ISageHRRepository,
        private val meetingService: MeetingsApi,
        private val attachmentRepository: FileRepository,
        val options: MessageStateHolder,
        val meetingId: String,
        val assigneeId: String,
        reviewerId: String
) : BaseViewModel(repository, accountPreferences) {

    val bannerState = mutableStateOf(BannerState(BannerState.BannerVariant.INFO,
        text = ResourceText(R.string.more_features_web)))
    /**
     * Set back to CancelAction before every meeting load and note update, and it is also the
     * starting value.
     */
    val screenState = mutableStateOf<ContentState>(CancelAction)
    val user = accountPreferences.getUser()
    val items = mutableStateOf(listOf<FeedItem>())
    val detailsState = mutableStateOf(MeetingDetailsUIModel())
    val dialogState = mutableStateOf(AlertDialogState())
    /**
     * Captured once, when the view model is created.
     */
    val nowState = mutableStateOf(LocalDateTime.now())
    val sheetState = mutableStateOf(MeetingDetailsBottomSheetState())
    val snackbarState = mutableStateOf<SnackbarState?>(null)
    val confirmState = mutableStateOf<ConfirmState?>(null)
    val selectedElement = mutableStateOf<CheckElement?>(null)
    val noteType = mutableStateOf<NoteType?>(null)

    fun getDetails() = detailsState.value
    private fun setSheet(value: MeetingDetailsBottomSheetState) {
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
        // This local list hides the `options` constructor property inside this function.
        val options =
                listOf(MeetingDetailsBottomSheetMenuItem(title = editButtonTitle,
                    icon = R.drawable.ic_edit, onClick = {
                        noteType.value = type
                        dialogState.value = AlertDialogState(title = editTitle, description = editSubtitle,
                            positive = "Submit", dismissible = true,
                            onDismiss = { clearDialog() },
                            positiveClick = { public -> updateNote(public) },
                            input = (getDetails().discussion.run { if (type == NoteType.PUBLIC) publicNotes else privateNotes }))
                    }), MeetingDetailsBottomSheetMenuItem(title = deleteButtonTitle,
                    icon = R.drawable.ic_delete_bin_green, onClick = {
                        noteType.value = type
                        clearSheet()
                        confirmState.value =
                                ConfirmState(title = deleteTitle, description = deleteSubtitle,
                                    confirmTitle = confirmTitle, dismissible = true,
                                    confirmClick = { updateNote("") },
                                    onDismiss = { clearSheet() })
                    }))

        setSheet(MeetingDetailsBottomSheetState(title = title, items = options,
            onDismiss = { clearSheet() }))
    }


    val pendingState = mutableStateOf<Checkin?>(null)
    fun setSelectedElement(item: CheckElement) {
        selectedElement.value = item
    }

    fun loadMeeting() {
        screenState.value = CancelAction
        viewModelScope.launch { getMeetingBlock() }
    }

    fun setScreenState(value: ContentState) {
        screenState.value = value
    }

    /**
     * Does nothing while noteType is null. Both menu actions set it before they reach this point.
     */
    fun updateNote(noteText: String) {
        noteType.value?.let {
            screenState.value = CancelAction
            // `exists` is true only when the stored note of that type is not null and not empty.
            // An empty noteText is what a delete sends.
            val exists = when (it) {
                NoteType.PUBLIC -> getDetails().discussion.publicNotes.isNullOrEmpty().not()
                NoteType.PRIVATE -> getDetails().discussion.privateNotes.isNullOrEmpty().not()
            }
            viewModelScope.launch { updateNoteBlock(it, noteText, exists) }
        }
    }

    private fun clearDialog() {
        dialogState.value = AlertDialogState()
    }

    private fun clearSheet() {
        sheetState.value = MeetingDetailsBottomSheetState()
    }

}
