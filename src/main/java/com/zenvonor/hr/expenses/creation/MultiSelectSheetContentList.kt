/*
 * Fills the sheet's lazy list with two items. The first holds an optional info banner and one
 * checkbox row for each option that matches the search query. The second holds the shared trailing
 * content.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import expenseform.ExpenseTagState

private class MultiSelectSheetContentList(
    private val item: ExpenseTagState,
    private val query: String,
    private val onToggle: (Boolean, String) -> Unit,
    private val changedFlags: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            if (item.showInfo && item.infoText != null) {
                PrimaryButton(
                    text = item.infoText,
                    iconId = R.drawable.ic_info_blue_24,
                    iconColor = AppTheme.colors.iconInfo,
                )
                Divider(modifier = Modifier.padding(AppSpacing.m))
            }
            // Null options produce no rows.
            item.options.orEmpty()
                .filter { query.isEmpty() || it.contains(query, ignoreCase = true) }
                .forEach { option ->
                    val checked = item.flexiValue?.asStringListOrNull()?.contains(option) == true
                    // The lambda is keyed on onToggle and option, so it stays the same across
                    // recompositions.
                    val onChange = remember(onToggle, option) {
                        { isChecked: Boolean -> onToggle(isChecked, option) }
                    }
                    MultiSelectItem(checked, option, onChange = onChange)
                }
        }
        lazyColumn.item(content = ExpenseMultiSelectComposables.trailingItem)
    }
}
