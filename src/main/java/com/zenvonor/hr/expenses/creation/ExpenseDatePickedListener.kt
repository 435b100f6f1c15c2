package com.zenvonor.hr.expenses.creation

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.State
import app.status.EditableField
import java.time.LocalDate

/**
 * The new-claim form's date picker listener: kind 0 of the R8-merged app/cookies/DatePickerListener
 * (its other kind belongs to the personal-information editor). [dateState] holds the field being
 * edited (the view model's expense field), [valueState] the text shown for it.
 */
class ExpenseDatePickedListener(
    val fragment: ExpenseAddNewFragment,
    val dateState: State<*>,
    val valueState: State<*>,
) : DatePickerDialog.OnDateSetListener {

    /**
     * The dialog reports zero-based months, so 1 is added before building the date. toString
     * gives ISO yyyy-MM-dd.
     */
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val dateText = fragment.viewModel.currencyText
        // DatePicker months are zero-based
        val selectedMonth = month + 1
        // This runs before the type check, so the shown text updates for every field type.
        dateText.setValue(LocalDate.of(year, selectedMonth, dayOfMonth).toString())

        // Only the "expense_date" field stores the picked date itself. Other fields pass the
        // current valueState string on, not the picked date.
        val field = dateState.value as EditableField
        if (field.type == "expense_date") {
            fragment.viewModel.setExpenseDate(LocalDate.of(year, selectedMonth, dayOfMonth).toString())
        } else {
            fragment.viewModel.updateFieldValue(field.field.toString(), valueState.value as String, null)
        }
    }
}
