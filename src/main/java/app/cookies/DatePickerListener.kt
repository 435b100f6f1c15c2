/*
 * Receives a date from a DatePickerDialog and writes it into the view model of one of two
 * fragments, chosen by kind. Kind 0 casts the fragment to ExpenseAddNewFragment and any other kind
 * casts it to EmployeePersonalInformationEditFragment, so a mismatched kind and fragment throws
 * ClassCastException. Both paths build the text with LocalDate.toString, which gives the ISO
 * yyyy-MM-dd form.
 */
package app.cookies

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import personalinfo.EditableField
import java.time.LocalDate

/**
 * Listener that receives the date selected in a DatePickerDialog.
 */
class DatePickerListener(
    fragment: BaseFragmentMigrationToCompose,
    dateState: MutableState<*>,
    valueState: MutableState<*>,
    kind: Int,
) : DatePickerDialog.OnDateSetListener {
    val kind: Int = kind
    val fragment: BaseFragmentMigrationToCompose = fragment
    val dateState: State<*> = dateState
    val valueState: State<*> = valueState

    override fun onDateSet(
        picker: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        when (kind) {
            0 -> {
                val fragment = this.fragment as ExpenseAddNewFragment
                val dateText = fragment.viewModel.currencyText
                // DatePicker months are zero-based
                val selectedMonth = month + 1
                // The ISO text is passed to currencyText.k on every selection, before the field
                // type decides which view model update follows.
                dateText.k(LocalDate.of(year, selectedMonth, dayOfMonth).toString())

                // Only a field whose type is exactly "expense_date" goes through setExpenseDate;
                // any other field is updated by its field code with the current valueState text
                // rather than the picked date.
                if (ExpenseAddNewFragment.editableFieldFor(dateState).type == "expense_date") {
                    val viewModel = fragment.viewModel
                    val selectedDate = LocalDate.of(year, selectedMonth, dayOfMonth).toString()
                    viewModel.setExpenseDate(selectedDate)
                } else {
                    val viewModel = fragment.viewModel
                    val fieldCode = ExpenseAddNewFragment.editableFieldFor(dateState).field.toString()
                    viewModel.updateFieldValue(
                        fieldCode,
                        valueState.value as String,
                        null,
                    )
                }
            }
            else -> {
                val fragment = this.fragment as EmployeePersonalInformationEditFragment
                // Same month shift as kind 0, so picker month 11 becomes 12 before LocalDate.of,
                // which throws for an impossible day and month pair.
                fragment.viewModel.displayValue.k(LocalDate.of(year, month + 1, dayOfMonth).toString())

                val viewModel = fragment.viewModel
                // dateState must hold an EditableField here, or the cast throws; its field code
                // keys the update.
                val field = dateState.value as EditableField
                val fieldCode = field.field.toString()
                viewModel.updateFieldValue(
                    fieldCode,
                    valueState.value as String,
                    null,
                )
            }
        }
    }
}
