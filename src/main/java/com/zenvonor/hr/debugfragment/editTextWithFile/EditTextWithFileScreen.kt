/*
 * Drives the whole screen from the view model's ContentState: one value picks between the progress
 * indicator, the field list, the error message and an editor for a single field. An edit button
 * maps its field to an editor state through editStateOf, and every editor ends by setting
 * DismissAction again, which brings back the list. Saved values flow back to the view model,
 * either through EditFieldCallback or updateField, so the collected field list recomposes with the
 * change.
 */
package com.zenvonor.hr.debugfragment.editTextWithFile

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.debug.EditFieldCallback
import app.employee.edit.CancelAction
import app.employee.edit.ConfirmAction
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.employee.edit.DropDown
import app.employee.edit.EditSimpleText
import app.employee.edit.EditTextWithFile
import app.employee.edit.MultiSelect
import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * The debug edit-fields screen: while the sample fields load a progress indicator, then the
 * "Form Fields" list (each row "label: value" with an edit button for its kind); an edit button
 * opens that field's editor, whose result replaces the field (EditFieldCallback) and closes the
 * editor. Back, or a cancel button, closes an open editor without changes. Its lowered forms are
 * app/debug/FormFieldsKt (FormFields, ErrorMessage, MultiSelectScreen) and the screen kinds of
 * the R8-merged dispatchers.
 */
@Composable
fun EditTextWithFileFragment.EditTextWithFileScreen() {
    // Collected as Compose state, so the list redraws whenever the view model publishes new
    // fields.
    val fields by viewModel.editableFields.collectAsState()
    val state = viewModel.uiState.value
    // DismissAction doubles as the list state: cancel, save, back and retry all return through it.
    val dismiss = { viewModel.setUiState(DismissAction) }

    // An open editor closes on back; with no editor open, back leaves the screen as usual.
    BackHandler(enabled = state != DismissAction && state != CancelAction) { dismiss() }

    // Here CancelAction shows the progress indicator, ConfirmAction the error message and
    // DismissAction the field list; the rest are per-field editors.
    when (state) {
        CancelAction -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        // editStateOf sends a field kind with no editor to ConfirmAction, so tapping it shows the
        // error message whose Retry returns to this list.
        DismissAction -> FormFields(fields) { field -> viewModel.setUiState(editStateOf(field)) }
        ConfirmAction -> ErrorMessage(onRetry = dismiss)
        is EditSimpleText -> TextEditor(
            label = state.field.fieldName.getDisplayName(LocalContext.current.resources, state.field.hasValue()) ?: "",
            initial = state.field.value,
            onCancel = dismiss,
            onSave = { EditFieldCallback(state, this, 0).invoke(it) },
        )
        is DropDown -> OptionsEditor(
            label = state.field.fieldName.getDisplayName(LocalContext.current.resources, state.field.hasValue()) ?: "",
            options = state.field.options,
            initial = state.field.value,
            onCancel = dismiss,
            onSave = { EditFieldCallback(state, this, 1).invoke(it) },
        )
        is EditTextWithFile -> TextWithFileEditor(
            field = state.field,
            onCancel = dismiss,
            onSave = { edited ->
                viewModel.updateField(edited)
                dismiss()
            },
        )
        is MultiSelect -> MultiSelectScreen(onClick = dismiss)
        else -> ErrorMessage(onRetry = dismiss)
    }
}

/** The editor state for a field's kind; kinds without an editor show the error message. */
private fun editStateOf(field: IEditableField): ContentState = when (field) {
    is IEditableField.Text -> EditSimpleText(field)
    is IEditableField.TextWithAttachment -> EditTextWithFile(field)
    is IEditableField.Dropdown -> DropDown(field)
    is IEditableField.MultiSelect -> MultiSelect(field)
    else -> ConfirmAction
}

/**
 * A padded column: the "Form Fields" title, then one row per field with "label: value" and an
 * edit button named for the field's kind.
 */
@Composable
private fun FormFields(fields: List<IEditableField>, onFieldEdit: (IEditableField) -> Unit) {
    // Read once and shared by every row's label lookup.
    val resources = LocalContext.current.resources
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Form Fields", modifier = Modifier.padding(bottom = 8.dp))
        // The rows carry no keys, so Compose tells them apart only by position in the list.
        fields.forEach { field ->
            val label = field.fieldName.getDisplayName(resources, field.hasValue())
            // A Dropdown with no value shows empty, and a MultiSelect of ["A", "B"] shows "A, B";
            // other kinds fall back to displayValue.
            val value = when (field) {
                is IEditableField.Text -> field.value
                is IEditableField.TextWithAttachment -> field.value
                is IEditableField.Dropdown -> field.value ?: ""
                is IEditableField.MultiSelect -> field.value.joinToString(", ")
                else -> field.displayValue
            }
            val buttonLabel = when (field) {
                is IEditableField.Text -> "Edit Text"
                is IEditableField.TextWithAttachment -> "Edit Text with File"
                is IEditableField.Dropdown -> "Edit Dropdown"
                is IEditableField.MultiSelect -> "Edit Multiselect"
                else -> "Edit"
            }
            Column {
                Text("$label: $value")
                // The field instance itself is passed on, so the editor state holds exactly the
                // field that was tapped.
                Button(onClick = { onFieldEdit(field) }) { Text(buttonLabel) }
            }
        }
    }
}

/**
 * Retry only runs the dismiss callback, so it returns to the field list rather than repeating any
 * request.
 */
@Composable
private fun ErrorMessage(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("An error occurred")
        Button(onClick = onRetry) { Text("Retry") }
    }
}

@Composable
private fun MultiSelectScreen(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Multi Select Screen")
        Text("(Not implemented yet)")
        // Back returns to the list without changing the field.
        Button(onClick = onClick) { Text("Back") }
    }
}

@Composable
private fun EditorButtons(onCancel: () -> Unit, onSave: () -> Unit) {
    // Both buttons sit at the right, Cancel before Save.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onCancel) { Text("Cancel") }
        Button(onClick = onSave) { Text("Save") }
    }
}

@Composable
private fun TextEditor(label: String, initial: String, onCancel: () -> Unit, onSave: (String) -> Unit) {
    // Keyed on the initial value: the draft is reset only when a different initial value arrives,
    // so typing survives recomposition.
    val text = remember(initial) { mutableStateOf(initial) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Save hands over the draft, not the initial value.
        EditorButtons(onCancel = onCancel, onSave = { onSave(text.value) })
    }
}

@Composable
private fun OptionsEditor(label: String, options: List<String>, initial: String?, onCancel: () -> Unit, onSave: (String) -> Unit) {
    // A field with no value starts with no choice, so no radio button is selected.
    val choice = remember(initial) { mutableStateOf(initial) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label)
        options.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Options are matched by string equality, so two identical option strings are both
                // shown selected.
                RadioButton(selected = choice.value == option, onClick = { choice.value = option })
                Text(option)
            }
        }
        // With nothing chosen, Save acts as Cancel: onSave is skipped and onCancel runs instead.
        EditorButtons(onCancel = onCancel, onSave = { choice.value?.let(onSave) ?: onCancel() })
    }
}

/** Text plus an attached file: the text is edited in place, the file picked with the system picker. */
@Composable
private fun TextWithFileEditor(
    field: IEditableField.TextWithAttachment,
    onCancel: () -> Unit,
    onSave: (IEditableField.TextWithAttachment) -> Unit,
) {
    val resources = LocalContext.current.resources
    // The text, file and file name drafts are all keyed on the field, so a new field instance
    // resets all three together.
    val text = remember(field) { mutableStateOf(field.value) }
    val file = remember(field) { mutableStateOf(field.fileSelected) }
    val fileName = remember(field) { mutableStateOf(field.fileName) }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            file.value = uri
            fileName.value = uri.lastPathSegment
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(field.fieldName.getDisplayName(resources, field.hasValue()) ?: "") },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(fileName.value ?: "No file", modifier = Modifier.weight(1f))
            TextButton(onClick = { pickFile.launch("*/*") }) { Text("Attach file") }
        }
        // copy keeps every other property of the original field and replaces only the text, file
        // name and file.
        EditorButtons(
            onCancel = onCancel,
            onSave = { onSave(field.copy(value = text.value, fileName = fileName.value, fileSelected = file.value)) },
        )
    }
}
