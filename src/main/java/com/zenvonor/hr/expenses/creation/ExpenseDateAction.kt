/*
 * Handles actions on one form field through the view model's shared LiveData. A tap, built with
 * the dialog constructor, stores the field in expense and opens either the date picker or the
 * bottom sheet. A submit, built with the focus manager constructor, closes the sheet, clears focus
 * and input, and appends descriptionText to the matching field's string list. The secondary
 * constructor used fixes which branch runs, and invoke casts target and extra back to the types
 * that constructor supplied.
 */
package com.zenvonor.hr.expenses.creation

import android.app.DatePickerDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asStringListOrNull
import app.status.EditableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.showDatePicker

/**
 * Callback for a form field. Built with a [DatePickerDialog] it opens the editor that fits the
 * field's type; built with a [FocusManager] it appends the typed text to the field's list value.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ExpenseDateAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val fragment: ExpenseAddNewFragment,
    private val target: Any,
    private val sheetState: ModalBottomSheetState,
    private val extra: Any,
) : (EditableField) -> Unit {

    /**
     * Sets kind 0, with the dialog as target and the focus requester as extra.
     */
    constructor(
        fragment: ExpenseAddNewFragment,
        datePickerDialog: DatePickerDialog,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        focusRequester: FocusRequester,
    ) : this(0, scope, fragment, datePickerDialog, sheetState, focusRequester)

    /**
     * Sets kind 1, with the focus manager as target and the input state as extra.
     */
    constructor(
        scope: CoroutineScope,
        focusManager: FocusManager,
        fragment: ExpenseAddNewFragment,
        sheetState: ModalBottomSheetState,
        inputState: MutableState<String>,
    ) : this(1, scope, fragment, focusManager, sheetState, inputState)

    override fun invoke(field: EditableField) {
        when (kind) {
            0 -> {
                val datePickerDialog = target as DatePickerDialog
                val focusRequester = extra as FocusRequester
                val value = field.value
                with(fragment.viewModel) {
                    // Every tap clears employeeName before the field type is checked.
                    employeeName.value = ""
                    when (field.type) {
                        "date", "CustomDate", "expense_date" -> {
                            expense.value = field
                            showDatePicker(datePickerDialog, value.toString())
                        }
                        "attachment", "payment_type", "category", "currency" -> {
                            expense.value = field
                            scope.launch {
                                sheetState.show()
                            }
                        }
                        else -> {
                            expense.value = field
                            scope.launch {
                                sheetState.show()
                                // show() suspends until the sheet has finished expanding, so focus
                                // is requested only after the sheet's content is on screen.
                                focusRequester.requestFocus()
                            }
                        }
                    }
                }
            }
            else -> {
                val focusManager = target as FocusManager
                // The type argument is erased at runtime, so this cast cannot be checked.
                @Suppress("UNCHECKED_CAST")
                val inputState = extra as MutableState<String>
                // The hide runs in its own coroutine, and the steps below do not wait for the
                // animation.
                scope.launch { sheetState.hide() }
                focusManager.clearFocus()
                // Only the sheet's input is cleared here; the text appended below comes from
                // descriptionText.
                inputState.value = ""
                with(fragment.viewModel) {
                    // Only the entry whose field key matches changes; for example, value ["a"]
                    // with descriptionText "b" becomes ["a", "b"], and a null value or a value
                    // that is not a string list starts from an empty list. A null descriptionText
                    // appends "".
                    val updated = expenseFieldValues.value?.map {
                        if (it.field == field.field) {
                            val text = descriptionText.value ?: ""
                            val current = it.value?.asStringListOrNull() ?: emptyList()
                            it.copy(value = FlexiValue.StringList(current + text))
                        } else {
                            it
                        }
                    }
                    // A null field list is stored as an empty list.
                    expenseFieldValues.value = updated ?: emptyList()
                    descriptionText.value = ""
                    // True when the edited list no longer equals the initial one, compared with
                    // list equality.
                    isFormValidState.value = expenseFieldValues.value != initialExpense.value
                }
            }
        }
    }
}
