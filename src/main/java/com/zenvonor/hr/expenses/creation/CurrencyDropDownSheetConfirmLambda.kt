/*
 * Confirm handler that gives onConfirm the tag's id as text, its flexiValue as text (an empty
 * string when flexiValue is null) and its label.
 */
package com.zenvonor.hr.expenses.creation

import expenses.ExpenseTagState
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownSheetConfirmLambda(
    val onConfirm: (String, String, String) -> Unit,
    val item: ExpenseTagState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onConfirm(
            item.id.toString(),
            item.flexiValue?.toString() ?: "",
            item.label
        )
    }
}
