/*
 * Handles results and edits from the new-expense screen, one action per kind. Kind 0 reacts to the
 * save result by navigating and, on success, showing a toast. Kinds 1 and 2 clear a tag or a field
 * value, kind 3 stores the employee name, and any other kind selects a currency. Every change to
 * state goes through the fragment's view model.
 */
package app.cookies

import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.status.EditableField

class ExpenseAddNewLambda(private val fragment: ExpenseAddNewFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // On success the claim opens in the summary screen with the "newExpense" source
                // and a success toast. On any failure the user is sent to the history screen with
                // no message.
                val result = p1 as Result<*>
                val data = result.getOrNull()
                val error = result.exceptionOrNull()
                if (error == null) {
                    val expense = data as ExpenseClaimModel
                    val id = expense.id
                    // The claimant is the signed-in employee, so the summary can submit the claim.
                    fragment.findNavController().navigate(ActionExpenseFragmentToExpenseSummaryFragment("newExpense", id, fragment.viewModel.employeeId, expense))
                    fragment.showToast(
                        CustomToastView.Type.SUCCESS,
                        CustomToastView.Align.TOP,
                        fragment.resources.getString(R.string.expenses_submitted)
                    )
                } else {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_expenseFragment_to_expensesHistoryFragment))
                }
            }
            1 -> {
                val value = p1 as String
                val viewModel = fragment.viewModel
                val isValidState = viewModel.isFormValidState
                val fieldValues = viewModel.expenseFieldValues
                // If the list of field values is null, it becomes an empty list after the update.
                val data = fieldValues.value as List<EditableField>?
                val updated = data?.map { field ->
                    if (field.type == "CustomTags") {
                        // Removes one occurrence of the tag from every CustomTags field, and
                        // fields of other types are left as they are. For example, ["a", "b", "a"]
                        // minus "a" gives ["b", "a"], and a field with no tags stays empty.
                        val tags = field.value?.asStringListOrNull() ?: emptyList<String>()
                        field.copy(value = FlexiValue.StringList(tags - value))
                    } else field
                }
                fieldValues.value = updated ?: emptyList<EditableField>()
                // The description text is cleared along with the tag.
                viewModel.descriptionText.value = ""
                // The form counts as valid only while the fields differ from the initial expense.
                // So if removing the tag brings them back to that initial value, the flag goes
                // back to false.
                val isValidEqualTo = fieldValues.value == viewModel.initialExpense.value
                isValidState.value = !isValidEqualTo
            }
            2 -> {
                val field = p1 as EditableField
                // Date fields are cleared through setExpenseDate. Every other field is cleared by
                // its key, with an empty value and null as the third argument.
                if (field.type == "expense_date") {
                    fragment.viewModel.setExpenseDate("")
                } else {
                    fragment.viewModel.updateFieldValue(field.field.toString(), "", null)
                }
            }
            3 -> {
                val value = p1 as String
                val viewModel = fragment.viewModel
                viewModel.employeeName.value = value
            }
            else -> {
                val currency = p1 as CurrencyModel
                fragment.viewModel.selectCurrency(currency)
            }
        }
        return Unit
    }
}
