/*
 * Clear handler that empties both the title and search states and then calls onSelect with an
 * empty string, so the callback runs after both states are already cleared.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownSheetClearLambda(
    val titleState: MutableState<String>,
    val searchState: MutableState<String>,
    val onSelect: (String) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        titleState.value = ""
        searchState.value = ""
        onSelect("")
    }
}
