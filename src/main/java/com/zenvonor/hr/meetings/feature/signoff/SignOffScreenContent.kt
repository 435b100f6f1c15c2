/*
 * Drives the sign-off screen from fragment and view model state. One effect loads the meeting
 * once, and another handles each change of the call outcome held in selectedItem. A
 * navigationEvent equal to CancelAction also serves as the busy flag: it swaps the content for a
 * loader and is set just before the sign-off call starts. The confirm and reject dialogs are local
 * flags drawn over the content, and the message area is drawn last.
 */
package com.zenvonor.hr.meetings.feature.signoff

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.employee.edit.CancelAction
import app.meetings.signoff.SignOffComposables
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import com.zenvonor.hr.R
import kotlinx.coroutines.launch

/**
 * The sign-off screen, written from its lowered lambda (SignOffContent, Java): loads the meeting,
 * shows what is being signed (title, date and time, employee, reviewer, who has signed), and offers
 * Sign off (after a confirmation) and Reject (with a reason). A successful call closes the screen.
 */
@Composable
fun SignOffScreenContent(fragment: SignOffFragment) {
    val viewModel = fragment.viewModel
    // The Unit key runs the load once, when the screen enters composition.
    LaunchedEffect(Unit) { fragment.loadMeetingEffect() }
    // Any value that is not a SignOffCallState becomes null. The effect restarts on every change
    // of this value, null included, and callStateEffect receives it.
    val callState = viewModel.selectedItem.value as? SignOffCallState
    LaunchedEffect(callState) { fragment.callStateEffect(callState) }
    val ui = viewModel.uiState.value
    // Busy while navigationEvent holds CancelAction; the loader then replaces the whole content.
    val loading = viewModel.navigationEvent.value == CancelAction
    var confirm by remember { mutableStateOf(false) }
    var rejecting by remember { mutableStateOf(false) }
    // The reason lives at screen level and is not cleared on cancel or submit, so reopening the
    // reject dialog shows the earlier text.
    var reason by remember { mutableStateOf("") }
    if (loading) {
        Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
    } else {
        SignOffComposables.SignOffContent(
            signOffUIModel = ui,
            onSignOffClick = { confirm = true },
            onRejectClick = { rejecting = true },
            onNavigationIconClick = { fragment.findNavController().popBackStack() },
        )
    }
    if (confirm) {
        // The title is formatted with the meeting's title and date from uiState.
        AlertDialog(
            onDismissRequest = { confirm = false },
            title = { Text(stringResource(R.string.meeting_signoff_alert_title, ui.title, ui.date)) },
            confirmButton = {
                TextButton(onClick = {
                    confirm = false
                    viewModel.navigationEvent.value = CancelAction
                    viewModel.viewModelScope.launch { viewModel.doSignOffEffect() }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirm = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (rejecting) {
        // The confirm button hides the dialog and passes the typed reason to RejectReasonHandler
        // as it is, empty text included.
        AlertDialog(
            onDismissRequest = { rejecting = false },
            title = { Text(stringResource(R.string.reject_alert_title)) },
            text = { OutlinedTextField(value = reason, onValueChange = { reason = it }, modifier = Modifier.fillMaxWidth()) },
            confirmButton = {
                TextButton(onClick = {
                    rejecting = false
                    RejectReasonHandler(fragment).invoke(reason)
                }) { Text(stringResource(R.string.reject_button)) }
            },
            dismissButton = { TextButton(onClick = { rejecting = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Drawn last, as the lowered SignOffContent does: the view model's messages (a refused call's error).
    fragment.MessageContent()
}
