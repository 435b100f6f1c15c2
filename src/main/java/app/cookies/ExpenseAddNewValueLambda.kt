/*
 * Applies two-argument edits from the new-expense screen. Kind 0 toggles a tag on the selected
 * field, and any other kind passes a new value and an optional key to updateField.
 */
package app.cookies

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import app.status.EditableField

class ExpenseAddNewValueLambda(private val fragment: ExpenseAddNewFragment, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val checked = p1 as Boolean
                val tag = p2 as String
                val viewModel = fragment.viewModel
                val selectedField = viewModel.expense
                // If no field is selected, the toggle is ignored.
                val field = selectedField.value as EditableField?
                if (field != null) {
                    val value = field.value
                    val currentTags = value?.asStringListOrNull() ?: emptyList<String>()
                    // Checking appends the tag even if it is already present, and unchecking
                    // removes its first occurrence. For example, with ["a"], checking "b" gives
                    // ["a", "b"].
                    val updatedTags = if (checked) currentTags + tag else currentTags - tag
                    selectedField.value = field.copy(value = FlexiValue.StringList(updatedTags))
                }
            }
            else -> {
                val newValue = p1 as String
                val fieldKey = p2 as String?
                fragment.viewModel.updateField(newValue, fieldKey)
            }
        }
        return Unit
    }
}
