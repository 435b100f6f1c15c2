/*
 * Builds the personal information edit screen in Compose by observing the edit view model's
 * LiveData as state. One coroutine scope, one bottom sheet state and one focus requester are
 * shared between the sheet content and the field list. Results from the sheet go back through
 * FieldValueChangeListener and FieldUpdateCallback. A date picker that opens on today writes the
 * chosen date into the field being edited. Each change of the view model's error text is handed to
 * the fragment to show.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import android.app.DatePickerDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.ui.text.EmptyString
import app.employeeprofile.EditableField
import personalinfo.EditFieldSheetContent
import app.employeeprofile2.PersonalInfoSheet
import personalinfo.PersonalInformationFieldList
import java.time.LocalDate

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonalInformationContent(fragment: EmployeePersonalInformationEditFragment) {

    val viewModel = fragment.viewModel
    val fieldErrors by viewModel.getFieldErrors().observeAsState(initial = emptyList())
    val pendingText by viewModel.getPendingText().observeAsState(initial = "")
    // rememberSaveable takes only the first pendingText value, which is empty until the LiveData
    // emits, and keeps it across recreation, so later pendingText changes never reach searchText.
    val searchText = rememberSaveable { mutableStateOf(pendingText) }
    val isFormValid by viewModel.getIsFormValid().observeAsState(initial = false)
    val hasChanges by viewModel.getHasChanges().observeAsState(initial = false)
    val searchQuery by viewModel.getSearchQuery().observeAsState(initial = "")
    val fieldList by viewModel.getFieldList().observeAsState(initial = emptyList())
    val editedField by viewModel.getEditedField().observeAsState(initial = EditableField())
    val optionsModel by viewModel.getOptionsModel().observeAsState(initial = EmployeePersonalInformationOptionsModel())

    val scope = rememberCoroutineScope()
    // With skipHalfExpanded, the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Months are zero-based for DatePickerDialog, so a day in March gives month 2.
    val (year, month, day) = LocalDate.now().let { Triple(it.year, it.monthValue - 1, it.dayOfMonth) }
    val displayValue by viewModel.getDisplayValue().observeAsState(initial = "")
    // Stores the picked date as ISO yyyy-MM-dd text through updateDetailValue, which also sets the
    // edited field's valueKey to its valueId.
    val onDateChangeListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        // DatePickerDialog months are zero-based
        fragment.viewModel.updateDetailValue(LocalDate.of(year, month + 1, day).toString(), editedField.valueId)
    }
    // A new dialog is built on every recomposition, and it always starts on today's date.
    val dateDialog = DatePickerDialog(fragment.requireContext(), onDateChangeListener, year, month, day)

    val errors by viewModel.error.observeAsState(initial = EmptyString)
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Runs again whenever the error text changes, and once at first composition with EmptyString.
    LaunchedEffect(errors) {
        fragment.showError(errors)
    }

    PersonalInfoSheet(isFormValid, sheetState, {
        // Each recomposition creates new listener instances bound to the current scope, focus
        // manager and sheet state.
        EditFieldSheetContent(
            field = editedField,
            options = optionsModel,
            fieldErrors = fieldErrors,
            searchText = searchText,
            searchQuery = searchQuery,
            focusRequester = focusRequester,
            onFieldValueChange = FieldValueChangeListener(fragment, scope, focusManager, sheetState),
            onFieldUpdate = FieldUpdateCallback(scope, fragment, sheetState)
        )
    }) {
        PersonalInformationFieldList(
            fragment = fragment,
            dateDialog = dateDialog,
            scope = scope,
            sheetState = sheetState,
            hasChanges = hasChanges,
            fieldList = fieldList,
            focusRequester = focusRequester
        )
    }
}
