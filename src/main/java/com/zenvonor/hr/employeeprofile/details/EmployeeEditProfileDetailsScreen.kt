/*
 * Shows the employment fields from EmployeeEditProfileDetailsViewModel and routes each tap by
 * field kind. The e-mail field opens the change dialog when that is enabled. An editable date
 * opens a platform date picker whose result goes back through updateField. Other editable fields
 * go to onFieldClick. All state comes from the view model's LiveData through observeAsState, and
 * each dialog is driven by a Boolean LiveData that the screen sets back to false when the dialog
 * closes. The default onSave sets isSaving before calling save with the current field list, which
 * keeps the save button disabled while isSaving stays true.
 */
package com.zenvonor.hr.employeeprofile.details

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography
import java.time.LocalDate

/*
 * The edit employment details screen, written from its callers (the fragment's content and
 * EmployeeEditProfileDetailsContent): the editable fields with their names and values, the
 * save action (enabled while the fields differ from the loaded ones), the e-mail change dialog and
 * the instructions alert.
 */

/**
 * @param onFieldClick opens the field editor for a field (EditDetailFragment).
 * @param onSaveProfileDiscarded leaves the screen without saving.
 */
@Composable
fun EmployeeEditProfileDetailsScreen(
    viewModel: EmployeeEditProfileDetailsViewModel,
    onSaveProfileDiscarded: () -> Unit,
    onFieldClick: (IEditableField) -> Unit = {},
    onSave: () -> Unit = {
        viewModel.isSaving.value = true
        viewModel.save(viewModel.editableFields.value)
    },
) {
    val context = LocalContext.current
    val resources = context.resources
    // Each initial value applies until its LiveData has a value: an empty list, no changes,
    // loading on, not saving, both dialogs hidden and e-mail change off.
    val editableFields by viewModel.editableFields.observeAsState(emptyList())
    val hasChanges by viewModel.hasChanges.observeAsState(false)
    val isLoading by viewModel.isLoading.observeAsState(true)
    val isSaving by viewModel.isSaving.observeAsState(false)
    val showChangeEmailDialog by viewModel.showChangeEmailDialog.observeAsState(false)
    // The change dialog needs both this value and the showChangeEmailDialog flag. With the flag
    // set but no dialog data, nothing is shown.
    val changeEmailDialog by viewModel.changeEmailDialog.observeAsState()
    val showEmailChangeAlert by viewModel.showEmailChangeAlert.observeAsState(false)
    val emailChangeEnabled by viewModel.isEmailChangeEnabledVisibility.observeAsState(false)

    Column(modifier = Modifier.fillMaxSize().background(appColors().background).testTag("edit_employment_details")) {
        Row(
            modifier = Modifier.fillMaxWidth().background(appColors().primary).padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onSaveProfileDiscarded, modifier = Modifier.testTag("edit_details_back")) {
                Text(text = "<", color = appColors().onPrimary)
            }
            Text(
                text = stringResource(R.string.edit_employment_details),
                style = appTypography().headerTitle,
                color = appColors().onPrimary,
                modifier = Modifier.weight(1f)
            )
            // Enabled only when hasChanges is true and isSaving is not true, so a tap while a save
            // is running does nothing.
            TextButton(
                onClick = onSave,
                enabled = hasChanges == true && isSaving != true,
                modifier = Modifier.testTag("edit_details_save")
            ) {
                // The text colour follows hasChanges alone, so it keeps the enabled colour during
                // a save even though the button is disabled.
                Text(
                    text = stringResource(R.string.save),
                    color = if (hasChanges == true) appColors().onPrimary else appColors().textSecondary
                )
            }
        }
        // One progress bar covers both the initial load and a save in progress.
        if (isLoading == true || isSaving == true) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("edit_details_progress"))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(editableFields.orEmpty()) { field ->
                val name = field.fieldName.getDisplayName(resources, field.hasValue()).orEmpty()
                // The e-mail check comes first, so the e-mail row never reaches the date picker or
                // onFieldClick, whatever its editable flag.
                val isEmail = field is IEditableField.Email
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(appColors().surface)
                        .clickable {
                            if (isEmail) {
                                // The work e-mail is changed through the change request, not edited here.
                                if (emailChangeEnabled == true) viewModel.showChangeEmailDialog.value = true
                            } else if (field is IEditableField.Date && field.editable) {
                                // Dates are picked in place.
                                val date = field.localDate ?: LocalDate.now()
                                // DatePickerDialog months are zero-based while LocalDate months
                                // run 1 to 12. A LocalDate month of 3 is passed as 2, and a picked
                                // index of 2 comes back as 3 through month + 1. With no stored
                                // date, the picker opens on today.
                                DatePickerDialog(context, { _, year, month, day ->
                                    viewModel.updateField(IEditableField.Date.copyWithDate(field, LocalDate.of(year, month + 1, day)))
                                }, date.year, date.monthValue - 1, date.dayOfMonth).show()
                            } else if (field.editable) {
                                // A field that is neither e-mail nor date and not editable does
                                // nothing when tapped.
                                onFieldClick(field)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .testTag("edit_field_${field.fieldId}")
                ) {
                    // name comes from getDisplayName, given the field's hasValue() result, and a
                    // null name shows as a blank label.
                    Text(text = name, style = appTypography().small_m, color = appColors().textSecondary)
                    // An empty displayValue shows as a dash. Read-only fields use the secondary
                    // colour.
                    Text(
                        text = field.displayValue.ifEmpty { "-" },
                        style = appTypography().body,
                        color = if (field.editable) appColors().textPrimary else appColors().textSecondary
                    )
                }
                HorizontalDivider()
            }
        }
    }

    // Copied into a local val because changeEmailDialog is a delegated property and cannot be
    // smart cast. The null check then holds inside the dialog lambdas.
    val dialog = changeEmailDialog
    if (showChangeEmailDialog == true && dialog != null) {
        // Dismissing, tapping outside or the dismiss button only clears the flag. Confirm clears
        // it first and then runs confirmAction with the view model's employeeId.
        AlertDialog(
            onDismissRequest = { viewModel.showChangeEmailDialog.value = false },
            title = { Text(dialog.title.resolve(resources)) },
            text = { Text(dialog.content.resolve(resources)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.showChangeEmailDialog.value = false
                        dialog.confirmAction(viewModel.employeeId)
                    },
                    modifier = Modifier.testTag("email_change_confirm")
                ) { Text(dialog.confirmText.resolve(resources)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.showChangeEmailDialog.value = false }) {
                    Text(dialog.dismissText.resolve(resources))
                }
            }
        )
    }
    if (showEmailChangeAlert == true) {
        // Uses the value of the first e-mail field in the list for the message, or an empty string
        // when there is none.
        val email = editableFields.orEmpty().filterIsInstance<IEditableField.Email>().firstOrNull()?.value.orEmpty()
        // This alert has only a close button, which, like a dismissal, sets showEmailChangeAlert
        // to false.
        AlertDialog(
            onDismissRequest = { viewModel.showEmailChangeAlert.value = false },
            title = { Text(stringResource(R.string.change_email_instructions_alert_title)) },
            text = { Text(stringResource(R.string.change_email_instructions_alert_message, email)) },
            confirmButton = {
                TextButton(
                    onClick = { viewModel.showEmailChangeAlert.value = false },
                    modifier = Modifier.testTag("email_change_alert_close")
                ) { Text(stringResource(R.string.doc_delete_alert_close)) }
            }
        )
    }
}
