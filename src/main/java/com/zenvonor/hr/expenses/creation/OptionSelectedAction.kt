/*
 * Click handler that passes a tag's fieldId as text, its value as text (an empty string when
 * null), and its raw tag to on_Selected.
 */
package com.zenvonor.hr.expenses.creation

import state.ExpenseTagState

private class OptionSelectedAction(
    val on_Selected: (String, String, Any?) -> Unit,
    val option: ExpenseTagState
) : () -> Unit {
    override fun invoke() {
        on_Selected(
            "${option.fieldId}",
            "${option.value ?: ""}",
            option.tag
        )
    }
}
