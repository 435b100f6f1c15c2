/*
 * Holds the sign-off screen's Compose state as MutableState values that composables observe: a
 * navigation event, the displayed SignOffUIModel, an alert-dialog form state and a selected item.
 * It starts with DismissAction and a placeholder model, and setNavigationEvent and resetFormState
 * replace values whole. meetingId and assigneeId come in through the constructor.
 */
package app.meetings.signoff

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.main.MessageStateHolder
import meeting.details.ui.SignOffUI
import app.preferences.AccountPreferences
import app.signoff.SignOffUIModel
import app.ui.alert.AlertDialogState
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.ui.views.BaseViewModel
import meetings.api.MeetingsApi

class SignOffViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val signOffRepository: MeetingsApi,
    val messageStateHolder: MessageStateHolder,
    val meetingId: String,
    val assigneeId: String
) : BaseViewModel(repository, preferences) {

    /**
     * The user is read once, at construction, and kept in a val.
     */
    val currentUser = preferences.getUser {}
    val navigationEvent: MutableState<ContentState> = mutableStateOf(DismissAction)
    /**
     * Until it is replaced, the placeholder shows empty strings and MeetingType.THEIRS.
     */
    val uiState: MutableState<SignOffUIModel> = mutableStateOf(
        SignOffUIModel(
            "", "", "", "", "",
            SignOffUI(false, false, null, null, null, "", "", false),
            MeetingType.THEIRS
        )
    )
    val formState: MutableState<AlertDialogState> = mutableStateOf(AlertDialogState())
    val selectedItem: MutableState<Any?> = mutableStateOf(null)

    fun resetFormState() {
        // A fresh default AlertDialogState is assigned rather than the old one being changed, so
        // observers see a new value.
        formState.value = AlertDialogState()
    }

    fun setNavigationEvent(event: ContentState) {
        navigationEvent.value = event
    }
}
