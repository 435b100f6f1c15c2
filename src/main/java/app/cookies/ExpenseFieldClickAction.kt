/*
 * Hands a tapped editable field to the expense form callback as its key, a display string and its
 * label. Indexes 0 to 2 all send the field's value, with a null value becoming an empty string.
 */
package app.cookies

import app.status.EditableField

class ExpenseFieldClickAction(
    val expenseFormContent: (String, String, String) -> (Unit),
    val field: EditableField,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        // Indexes 0 to 2 behave identically; only other indexes check the field name.
        when(index) {
            0 -> {
                expenseFormContent.invoke(field.valueKey.toString(), field.value?.toString() ?: "", field.label.orEmpty())
            }
            1 -> {
                expenseFormContent.invoke(field.valueKey.toString(), field.value?.toString() ?: "", field.label.orEmpty())
            }
            2 -> {
                expenseFormContent.invoke(field.valueKey.toString(), field.value?.toString() ?: "", field.label.orEmpty())
            }
            else -> {
                // Amount fields report their label instead of the value
                expenseFormContent.invoke(field.valueKey.toString(), if (field.field == "amount" || field.field == "vat_amount") field.label.orEmpty() else field.value?.toString() ?: "", field.label.orEmpty())
            }
        }
    }
}
