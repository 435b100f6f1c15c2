/*
 * Draws the details screen's overlays from view model state, each behind its own gate:
 * dialogState.showDialog, sheetState.showModal and a non-null noteEditState. The gates are checked
 * separately, so more than one overlay can be composed in the same pass. TextDialog is the shared
 * editor: it keeps the typed text in local state and passes it to onSave only on confirm. The
 * public editors below wrap it for discussion replies, talking points and comments.
 */
package com.zenvonor.hr.meetings.feature.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.meetings.compose.MeetingNoteActionInvoker
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem

/**
 * The dialogs over the meeting details screen (app/meetings/compose/MeetingDetailsComposables.kt):
 * the view model's confirmation dialog (cancel, delete, a note's delete), its menu sheet (the
 * meeting's actions) and the note editor.
 */
@Composable
fun MeetingDetailsDialogs(viewModel: MeetingDetailsViewModel) {
    // The composition's view is used to find the hosting fragment. FragmentManager.findFragment
    // throws IllegalStateException if the view is not inside a fragment.
    val view = LocalView.current
    val dialog = viewModel.dialogState.value
    if (dialog.showDialog) {
        // The first commit's dialog handlers: each runs the dialog's own action, then clears it.
        val fragment = FragmentManager.findFragment<MeetingDetailsFragment>(view)
        // Dismissing outside the dialog and pressing cancel both pass 0, and confirm passes 1, so
        // dismiss and cancel take the same path. An empty confirmText falls back to the generic
        // confirm string.
        AlertDialog(
            onDismissRequest = { MeetingNoteActionInvoker(dialog, fragment, 0).invoke() },
            title = { Text(dialog.title) },
            text = dialog.description?.let { { Text(it) } },
            confirmButton = { TextButton(onClick = { MeetingNoteActionInvoker(dialog, fragment, 1).invoke() }) { Text(dialog.confirmText.ifEmpty { stringResource(R.string.confirm) }) } },
            dismissButton = { TextButton(onClick = { MeetingNoteActionInvoker(dialog, fragment, 0).invoke() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    val sheet = viewModel.sheetState.value
    if (sheet.showModal) {
        // The menu is drawn as an alert dialog with no confirm button. filterIsInstance drops any
        // item that is not a MeetingDetailsBottomSheetMenuItem, so the only exits are an item's
        // onClick or onDismiss.
        AlertDialog(
            onDismissRequest = { sheet.onDismiss() },
            title = { Text(sheet.title) },
            text = { Column { sheet.menuItems.filterIsInstance<MeetingDetailsBottomSheetMenuItem>().forEach { TextButton(onClick = { it.onClick() }) { Text(it.text) } } } },
            confirmButton = {},
        )
    }
    // A non-null value is the note text being edited, and setting it to null closes the editor. On
    // save it is cleared before updateNote, so the dialog closes whatever the update does.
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
}

@Composable
private fun TextDialog(title: String, initial: String, onDismiss: () -> Unit, onSave: (String) -> Unit, extra: (@Composable () -> Unit)? = null) {
    // The draft is keyed on initial, so it survives recomposition while the user types but
    // restarts when a different initial text arrives. Cancel passes nothing on, so the draft is
    // dropped.
    var text by remember(initial) { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
                // Optional content such as a switch or a delete button sits below the text field,
                // inside the same column.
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
    // A null description gives an empty title.
    TextDialog(title = field.description.orEmpty(), initial = field.value, onDismiss = onDismiss, onSave = onSave)
}

/** The talking point editor (the fragment opens it for EditCheckItem): its text and whether it is private; an existing one can be deleted. */
@Composable
fun CheckItemEditDialog(checkItem: CheckElement?, onSave: (String, Boolean) -> Unit, onDismiss: () -> Unit = {}, onDelete: () -> Unit = {}) {
    // A new talking point starts as not private. Because the state is keyed on checkItem, opening
    // a different item resets the switch to that item's value.
    var isPrivate by remember(checkItem) { mutableStateOf(checkItem?.isPrivate ?: false) }
    // A null checkItem means a new item and gets the add title; an existing item gets the details
    // title and the delete button below.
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
            if (checkItem != null) TextButton(onClick = onDelete) { Text(stringResource(R.string.meeting_talking_point_delete)) }
        },
    )
}

/** The comment editor (the fragment opens it for EditTextWithFile). */
@Composable
fun CommentEditDialog(onSave: (String) -> Unit, onDismiss: () -> Unit) {
    // Every comment starts from empty text.
    TextDialog(title = stringResource(R.string.detail_add_comment), initial = "", onDismiss = onDismiss, onSave = onSave)
}
