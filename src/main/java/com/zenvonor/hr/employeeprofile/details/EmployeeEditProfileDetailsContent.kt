/*
 * Draws the edit-details screen from the fragment's view model by observing its LiveData values as
 * Compose state. Until isLoading turns false only a full-screen loader is shown. After that, the
 * change-email dialog and the instructions alert are shown when their flags are set, and the edit
 * screen is always shown, with its callbacks wired to view-model calls and LiveData writes. Errors
 * appear as a short toast.
 */
package com.zenvonor.hr.employeeprofile.details

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.NotProvided
import components.SageHRAlertDialog
import app.employeeprofile.ChangeEmailDialogResources
import loading.LoadingIndicator
import progress.ProgressModifiers

@Composable
internal fun EmployeeEditProfileDetailsFragment.EmployeeEditProfileDetailsContent() {
    // The EmptyString default means no toast appears before the view model reports an error.
    val error by viewModel.error.observeAsState(EmptyString)

    // Keyed on error, so the effect reruns only when the value changes; the same error set twice
    // in a row does not show a second toast.
    LaunchedEffect(error) {
        if (error != EmptyString) {
            Toast.makeText(requireContext(), error.asString(resources), Toast.LENGTH_SHORT).show()
        }
    }

    val editableFields by viewModel.editableFields.observeAsState(emptyList())
    val hasChanges by viewModel.hasChanges.observeAsState(false)
    // The default true keeps the loader on the first frame, before any value is observed.
    val isLoading by viewModel.isLoading.observeAsState(true)
    val isRefreshing by viewModel.isRefreshing.observeAsState(false)
    val showChangeEmailDialog by viewModel.showChangeEmailDialog.observeAsState(false)
    // changeEmailDialog starts with no value, so these NotProvided placeholders fill the dialog until
    // the view model sets real resources.
    val changeEmailDialog by viewModel.changeEmailDialog.observeAsState(
        ChangeEmailDialogResources(
            title = NotProvided,
            message = NotProvided,
            closeTextRes = NotProvided,
            errorMessageRes = NotProvided,
            onClose = {}
        )
    )
    val showEmailChangeAlert by viewModel.showEmailChangeAlert.observeAsState(false)
    val newEmail by viewModel.newEmail.observeAsState("")

    // While loading, neither dialog nor the edit screen is composed, so their flags take effect
    // only once loading ends.
    if (isLoading) {
        LoadingIndicator(ProgressModifiers(Modifier.fillMaxSize(), Modifier.size(64.dp)))
    } else {
        if (showChangeEmailDialog) {
            // Confirm hands the fragment's Context to the dialog's onClose; dismiss only clears
            // showChangeEmailDialog.
            SageHRAlertDialog(
                title = changeEmailDialog.title.asString(resources),
                message = changeEmailDialog.message.asString(resources),
                confirmText = changeEmailDialog.closeTextRes.asString(resources),
                dismissText = changeEmailDialog.errorMessageRes.asString(resources),
                onConfirm = { changeEmailDialog.onClose(requireContext()) },
                onDismiss = { viewModel.showChangeEmailDialog.value = false }
            )
        }

        // The single-button alert puts newEmail into its message, and both confirm and dismiss
        // just clear showEmailChangeAlert.
        if (showEmailChangeAlert) {
            SageHRAlertDialog(
                isSingleButton = true,
                title = stringResource(R.string.change_email_instructions_alert_title),
                message = stringResource(R.string.change_email_instructions_alert_message, newEmail),
                confirmText = stringResource(R.string.doc_delete_alert_close),
                onConfirm = { viewModel.showEmailChangeAlert.value = false },
                onDismiss = { viewModel.showEmailChangeAlert.value = false }
            )
        }

        // hasChanges becomes isEditing, so the save action turns on only after updateField finds
        // the fields differ from the originals; back pops the navigation stack.
        EditProfileScreen(
            onNavigationIconClick = { findNavController().popBackStack() },
            editableFields = editableFields,
            onFieldClick = { field -> viewModel.selectedField.value = field },
            onClearDateClick = { field -> viewModel.updateField(field) },
            isEditing = hasChanges,
            onTagClick = { field, _ -> viewModel.updateField(field) },
            onSaveClick = { viewModel.pendingFields.value = viewModel.editableFields.value },
            isRefreshing = isRefreshing
        )
    }
}
